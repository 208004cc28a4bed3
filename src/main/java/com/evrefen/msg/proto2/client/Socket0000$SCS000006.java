/*
 * Holds one SCS000006 message: three optional fields, a zigzag int type, a string content and a
 * zigzag long playerId, each paired with a flag recording whether it was set. Only
 * Socket0000$SCS000006$Builder fills an instance, writing the package-private fields directly; the
 * message itself offers only getters. Every parseFrom and parseDelimitedFrom overload makes a
 * fresh builder, merges the input into it and finishes with buildParsed. writeTo emits the set
 * fields in field-number order, then any unknown fields, using a size computed once and cached.
 * The descriptor and accessor table are static fields of Socket0000, which the static initializer
 * forces to load.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Socket0000$SCS000006 extends GeneratedMessage {
	// Use Socket0000$SCS000006.newBuilder() to construct.
	Socket0000$SCS000006() {
		initFields();
	}

	/**
	 * Used only for the shared default instance; the static block runs initFields on it
	 * afterwards.
	 */
	private Socket0000$SCS000006(boolean noInit) {}

	/**
	 * Shared empty message; builders compare against it by identity to skip no-op merges.
	 */
	private static final Socket0000$SCS000006 defaultInstance = new Socket0000$SCS000006(
			true);

	public static Socket0000$SCS000006 getDefaultInstance() {
		return defaultInstance;
	}

	public Socket0000$SCS000006 getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000006_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000006_fieldAccessorTable;
	}

	// optional sint32 type = 1;
	public static final int TYPE_FIELD_NUMBER = 1;
	/**
	 * The flag is kept apart from the value, so an explicit 0 can be told from an unset field.
	 */
	boolean hasType;

	int type_ = 0;

	public boolean hasType() {
		return hasType;
	}

	public int getType() {
		return type_;
	}

	// optional string content = 2;
	public static final int CONTENT_FIELD_NUMBER = 2;
	boolean hasContent;

	String content_ = "";

	public boolean hasContent() {
		return hasContent;
	}

	public String getContent() {
		return content_;
	}

	// optional sint64 playerId = 3;
	public static final int PLAYERID_FIELD_NUMBER = 3;
	boolean hasPlayerId;

	long playerId_ = 0L;

	public boolean hasPlayerId() {
		return hasPlayerId;
	}

	public long getPlayerId() {
		return playerId_;
	}

	private void initFields() {
	}

	/**
	 * No field is required, so every instance, even an empty one, counts as complete.
	 */
	public final boolean isInitialized() {
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache before writing; the return value is not needed here.
		getSerializedSize();
		if (hasType()) {
			output.writeSInt32(1, getType());
		}
		if (hasContent()) {
			output.writeString(2, getContent());
		}
		if (hasPlayerId()) {
			output.writeSInt64(3, getPlayerId());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 marks the size as not yet computed, since any real size is zero or more.
	 */
	private int memoizedSerializedSize = -1;

	/**
	 * Example: with only type set to -1, the tag takes 1 byte and the zigzag value 1 takes 1 byte,
	 * giving 2.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (hasType()) {
			size += CodedOutputStream.computeSInt32Size(1, getType());
		}
		if (hasContent()) {
			size += CodedOutputStream.computeStringSize(2, getContent());
		}
		if (hasPlayerId()) {
			size += CodedOutputStream.computeSInt64Size(3, getPlayerId());
		}
		// Unknown fields kept from parsing are counted because writeTo writes them back out.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Socket0000$SCS000006 parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SCS000006 parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SCS000006 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SCS000006 parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SCS000006 parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SCS000006 parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Returns null when the stream holds no further message, rather than throwing.
	 */
	public static Socket0000$SCS000006 parseDelimitedFrom(InputStream input)
			throws IOException {
		Socket0000$SCS000006$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SCS000006 parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		Socket0000$SCS000006$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SCS000006 parseFrom(CodedInputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SCS000006 parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SCS000006$Builder newBuilder() {
		return Socket0000$SCS000006$Builder.create();
	}

	public Socket0000$SCS000006$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Socket0000$SCS000006$Builder newBuilder(
			Socket0000$SCS000006 prototype) {
		// Copies the prototype into a new builder, so later builder changes leave the prototype
		// untouched.
		return newBuilder().mergeFrom(prototype);
	}

	public Socket0000$SCS000006$Builder toBuilder() {
		return newBuilder(this);
	}

	static {
		// Forces Socket0000 to load, so the descriptor fields read by getDescriptor are set before
		// use.
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}
}
