/*
 * Immutable protobuf message with an optional zigzag-encoded int as field 1 and a repeated string
 * list as field 2. Each parseFrom and parseDelimitedFrom variant creates a fresh builder, merges
 * the input into it and calls buildParsed, so all parsing goes through the builder. Writing first
 * fills the memoized size. It then writes field 1, then each string of field 2 in list order, then
 * any unknown fields kept from parsing. The size cache is never reset, so the fields must not
 * change once it is filled.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class Socket0000$SSC000018 extends
		GeneratedMessage {
	// Use SSC000018.newBuilder() to construct.
	Socket0000$SSC000018() {
		initFields();
	}

	/**
	 * Used only to create defaultInstance, so its initFields call can wait for the static block
	 * after internalForceInit.
	 */
	private Socket0000$SSC000018(boolean noInit) {
	}

	private static final Socket0000$SSC000018 defaultInstance = new Socket0000$SSC000018(true);

	public static Socket0000$SSC000018 getDefaultInstance() {
		return defaultInstance;
	}

	public Socket0000$SSC000018 getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000018_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000018_fieldAccessorTable;
	}

	public static final int TYPE_FIELD_NUMBER = 1;
	/**
	 * The presence flag is kept apart from type_, so a value of 0 that was set is still written,
	 * while an unset field is skipped.
	 */
	boolean hasType;
	int type_ = 0;

	public boolean hasType() {
		return hasType;
	}

	public int getType() {
		return type_;
	}

	public static final int CONTENT_FIELD_NUMBER = 2;
	/**
	 * Starts as the shared immutable empty list, which rejects add, so code that fills it must
	 * swap in a mutable list first.
	 */
	java.util.List<String> content = java.util.Collections.emptyList();

	public java.util.List<String> getContentList() {
		return content;
	}

	public int getContentCount() {
		return content.size();
	}

	public String getContent(int index) {
		return content.get(index);
	}

	private void initFields() {
	}

	/**
	 * No field is required here, so the isInitialized checks in buildParsed pass for any field
	 * state.
	 */
	public final boolean isInitialized() {
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Called only to fill memoizedSerializedSize before writing; the returned value is not
		// used here.
		getSerializedSize();
		if (hasType()) {
			// sint32 uses zigzag encoding, so small negative values stay short: -1 is encoded as 1
			// and takes one byte after the one-byte tag.
			output.writeSInt32(1, getType());
		}
		for (String element : getContentList()) {
			output.writeString(2, element);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet; any real size is zero or more.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (hasType()) {
			size += CodedOutputStream.computeSInt32Size(1, getType());
		}
		{
			int dataSize = 0;
			for (String element : getContentList()) {
				dataSize += CodedOutputStream.computeStringSizeNoTag(element);
			}
			size += dataSize;
			// Field 2 with wire type 2 has tag value 18, which fits in one byte, so each element
			// adds exactly one tag byte. For content ["ab", "c"], dataSize is (1+2)+(1+1)=5, and 2
			// tag bytes bring the total to 7.
			size += 1 * getContentList().size();
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Socket0000$SSC000018 parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SSC000018 parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000018 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SSC000018 parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000018 parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SSC000018 parseFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000018 parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		Socket0000$SSC000018$Builder builder = newBuilder();
		// mergeDelimitedFrom returns false when the stream ends before a message starts, and this
		// method turns that into null instead of an exception.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SSC000018 parseDelimitedFrom(
			java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		Socket0000$SSC000018$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SSC000018 parseFrom(CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SSC000018 parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000018$Builder newBuilder() {
		return Socket0000$SSC000018$Builder.create();
	}

	public Socket0000$SSC000018$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Socket0000$SSC000018$Builder newBuilder(Socket0000$SSC000018 prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Socket0000$SSC000018$Builder toBuilder() {
		return newBuilder(this);
	}

	static {
		// Runs before initFields on the default instance, so the outer class's static setup is
		// complete before any field default is read.
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}
}
