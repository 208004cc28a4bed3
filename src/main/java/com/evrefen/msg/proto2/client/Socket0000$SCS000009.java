/*
 * Holds one SCS000009 message: required goodsId and goodsCount plus optional goodsIndex, each an
 * unsigned 32-bit value stored in a Java int beside a flag recording presence. Only
 * Socket0000$SCS000009$Builder writes the values, through the package-private fields.
 * isInitialized links the two required flags to parsing: each parseFrom and parseDelimitedFrom
 * overload runs a fresh builder's merge and then buildParsed, which throws when either is absent.
 * writeTo emits set fields in field-number order followed by unknown fields, with the size
 * computed once and cached.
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

public final class Socket0000$SCS000009 extends GeneratedMessage {
	// Use Socket0000$SCS000009.newBuilder() to construct.
	Socket0000$SCS000009() {
		initFields();
	}

	private Socket0000$SCS000009(boolean noInit) {
	}

	/**
	 * Shared empty instance with no flags set, so it is itself not initialized; builders compare
	 * against it by identity.
	 */
	private static final Socket0000$SCS000009 defaultInstance = new Socket0000$SCS000009(true);

	public static Socket0000$SCS000009 getDefaultInstance() {
		return defaultInstance;
	}

	public Socket0000$SCS000009 getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000009_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000009_fieldAccessorTable;
	}

	// required uint32 goodsId = 1;
	public static final int GOODSID_FIELD_NUMBER = 1;
	/**
	 * Presence is tracked apart from the value, so goodsId 0 set explicitly still counts as
	 * present.
	 */
	boolean hasGoodsId;
	int goodsId_ = 0;

	public boolean hasGoodsId() {
		return hasGoodsId;
	}

	public int getGoodsId() {
		return goodsId_;
	}

	// required uint32 goodsCount = 2;
	public static final int GOODSCOUNT_FIELD_NUMBER = 2;
	boolean hasGoodsCount;
	int goodsCount_ = 0;

	public boolean hasGoodsCount() {
		return hasGoodsCount;
	}

	public int getGoodsCount() {
		return goodsCount_;
	}

	// optional uint32 goodsIndex = 3;
	public static final int GOODSINDEX_FIELD_NUMBER = 3;
	boolean hasGoodsIndex;
	int goodsIndex_ = 0;

	public boolean hasGoodsIndex() {
		return hasGoodsIndex;
	}

	public int getGoodsIndex() {
		return goodsIndex_;
	}

	private void initFields() {
	}

	public final boolean isInitialized() {
		// goodsIndex is optional and plays no part; an empty message returns false.
		return hasGoodsId && hasGoodsCount;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache before writing; the returned value is not used.
		getSerializedSize();
		if (hasGoodsId()) {
			output.writeUInt32(1, getGoodsId());
		}
		if (hasGoodsCount()) {
			output.writeUInt32(2, getGoodsCount());
		}
		if (hasGoodsIndex()) {
			output.writeUInt32(3, getGoodsIndex());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; real sizes are zero or more.
	 */
	private int memoizedSerializedSize = -1;

	/**
	 * Example: goodsId 5 and goodsCount 2 each take a 1-byte tag and a 1-byte varint, giving 4; a
	 * negative int, i.e. a uint32 above 2147483647, needs a 5-byte varint.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (hasGoodsId()) {
			size += CodedOutputStream.computeUInt32Size(1, getGoodsId());
		}
		if (hasGoodsCount()) {
			size += CodedOutputStream.computeUInt32Size(2, getGoodsCount());
		}
		if (hasGoodsIndex()) {
			size += CodedOutputStream.computeUInt32Size(3, getGoodsIndex());
		}
		// Unknown fields count too, since writeTo writes them back out.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Socket0000$SCS000009 parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SCS000009 parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SCS000009 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SCS000009 parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SCS000009 parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SCS000009 parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Returns null when the stream holds no further message.
	 */
	public static Socket0000$SCS000009 parseDelimitedFrom(InputStream input)
			throws IOException {
		Socket0000$SCS000009$Builder builder = newBuilder();

		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SCS000009 parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		Socket0000$SCS000009$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SCS000009 parseFrom(CodedInputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SCS000009 parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SCS000009$Builder newBuilder() {
		return Socket0000$SCS000009$Builder.create();
	}

	public Socket0000$SCS000009$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Socket0000$SCS000009$Builder newBuilder(
			Socket0000$SCS000009 prototype) {
		// Copies the prototype, so changes to the returned builder leave it untouched.
		return newBuilder().mergeFrom(prototype);
	}

	public Socket0000$SCS000009$Builder toBuilder() {
		return newBuilder(this);
	}

	static {
		// Makes Socket0000 load first, so the descriptor fields used by getDescriptor are set.
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}
}
