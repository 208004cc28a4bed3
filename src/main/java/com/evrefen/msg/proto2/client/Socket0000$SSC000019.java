/*
 * Immutable protobuf message carrying one optional nested PBPlayer as field 1. Parsing goes
 * through a new builder, which fills this object and returns it through buildParsed. The builder
 * writes hasPlayer and player_ directly, which is why those fields are package-private. Writing
 * emits the player as a length-prefixed nested message followed by unknown fields kept from
 * parsing, and the total size is computed once and cached.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class Socket0000$SSC000019 extends
		GeneratedMessage {
	// Use SSC000019.newBuilder() to construct.
	Socket0000$SSC000019() {
		// Sets player_ to PBPlayer's default instance, so getPlayer is never null for instances
		// built this way.
		initFields();
	}

	/**
	 * Used only for defaultInstance. Its initFields call is deferred to the static block, so
	 * PBPlayer's default instance is read only after internalForceInit.
	 */
	private Socket0000$SSC000019(boolean noInit) {
	}

	private static final Socket0000$SSC000019 defaultInstance = new Socket0000$SSC000019(true);

	public static Socket0000$SSC000019 getDefaultInstance() {
		return defaultInstance;
	}

	public Socket0000$SSC000019 getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000019_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000019_fieldAccessorTable;
	}

	// optional .PBPlayer player = 1;
	public static final int PLAYER_FIELD_NUMBER = 1;
	/**
	 * Presence is tracked apart from player_, which holds the default instance when unset, so
	 * hasPlayer, not a null check, decides whether field 1 is written.
	 */
	boolean hasPlayer;
	Socket0000$PBPlayer player_;

	public boolean hasPlayer() {
		return hasPlayer;
	}

	public Socket0000$PBPlayer getPlayer() {
		return player_;
	}

	private void initFields() {
		player_ = Socket0000$PBPlayer.getDefaultInstance();
	}

	public final boolean isInitialized() {
		// Nothing is required at this level, and the nested player's fields are not checked here.
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache before writing; writeMessage needs the nested player's size for its
		// length prefix.
		getSerializedSize();
		if (hasPlayer()) {
			output.writeMessage(1, getPlayer());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet; the cache is never cleared, so the message must
	 * not change after it is filled.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (hasPlayer()) {
			// Counts the tag, the varint length and the player's bytes, so a 5-byte player adds 1
			// + 1 + 5 = 7.
			size += CodedOutputStream.computeMessageSize(1, getPlayer());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Socket0000$SSC000019 parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SSC000019 parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000019 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SSC000019 parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000019 parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SSC000019 parseFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000019 parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		Socket0000$SSC000019$Builder builder = newBuilder();
		// A false result means the stream ended before any message began, and the method returns
		// null instead of throwing.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SSC000019 parseDelimitedFrom(
			java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		Socket0000$SSC000019$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SSC000019 parseFrom(CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SSC000019 parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000019$Builder newBuilder() {
		return Socket0000$SSC000019$Builder.create();
	}

	public Socket0000$SSC000019$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Socket0000$SSC000019$Builder newBuilder(Socket0000$SSC000019 prototype) {
		// Copies the prototype's set fields into a fresh builder; passing the default instance
		// leaves the builder empty.
		return newBuilder().mergeFrom(prototype);
	}

	public Socket0000$SSC000019$Builder toBuilder() {
		return newBuilder(this);
	}

	static {
		// Must run before initFields on the default instance, because initFields reads PBPlayer's
		// default instance.
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}
}
