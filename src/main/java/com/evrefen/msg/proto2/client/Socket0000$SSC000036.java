/*
 * Protobuf message carrying three optional fields: a nickname string as field 1, a nobleId as a
 * ZigZag-encoded sint32 in field 2, and a head string as field 3. Each field pairs its value with
 * a package-private "set" flag, and hasX() reports that flag, so a field counts as present only
 * when its flag is true, whatever its value. writeTo and getSerializedSize emit and size only the
 * present fields, plus any retained unknown fields. Every parseFrom variant decodes through a
 * fresh builder's mergeFrom and finishes with buildParsed.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.GeneratedMessage;

public  final class Socket0000$SSC000036 extends
        GeneratedMessage {
    // Use Socket0000$SSC000036.newBuilder() to construct.
    Socket0000$SSC000036() {
        initFields();
    }

    private Socket0000$SSC000036(boolean noInit) {
    }

    /**
     * Shared instance created in the static block with all three flags false, so it writes no
     * field bytes of its own.
     */
    private static final Socket0000$SSC000036 defaultInstance;

    public static Socket0000$SSC000036 getDefaultInstance() {
        return defaultInstance;
    }

    public Socket0000$SSC000036 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000036_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000036_fieldAccessorTable;
    }

    /**
     * Presence flag for nickname: an empty nickname with this flag true is still written, while a
     * false flag skips the field even if nickname_ holds text.
     */
    boolean nicknameSet;
    String nickname_ = "";

    public boolean hasNickname() {
        return nicknameSet;
    }

    public String getNickname() {
        return nickname_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 1;

    boolean nobleIdSet;
    int nobleId_ = 0;

    public boolean hasNobleId() {
        return nobleIdSet;
    }

    public int getNobleId() {
        return nobleId_;
    }

    public static final int NOBLEID_FIELD_NUMBER = 2;

    boolean headSet;
    String head_ = "";

    public boolean hasHead() {
        return headSet;
    }

    public String getHead() {
        return head_;
    }

    public static final int HEAD_FIELD_NUMBER = 3;

    private void initFields() {
    }

    /**
     * No field is required, so every instance counts as initialized and buildParsed never rejects
     * a message for missing fields.
     */
    public final boolean isInitialized() {
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills memoizedSerializedSize before any bytes are written; the returned value itself is
        // not used here.
        getSerializedSize();
        if (hasNickname()) {
            output.writeString(1, getNickname());
        }
        if (hasNobleId()) {
            // sint32 ZigZag-maps signed values before varint encoding, so a nobleId of -1 becomes
            // 1 and takes one byte instead of the ten a negative plain int32 would need.
            output.writeSInt32(2, getNobleId());
        }
        if (hasHead()) {
            output.writeString(3, getHead());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cache for getSerializedSize; -1 means not yet computed, and once a size is stored it is
     * returned without looking at the fields again.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (hasNickname()) {
            // Worked example: nickname "abc" costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5;
            // adding nobleId -1 (1 tag byte + 1 value byte = 2) gives 7 before unknown fields.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getNickname());
        }
        if (hasNobleId()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(2, getNobleId());
        }
        if (hasHead()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getHead());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Socket0000$SSC000036 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000036 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000036 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000036 parseFrom(byte[] data,
                                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000036 parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000036 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Reads a varint length prefix and then that many bytes; null is returned when the stream is
     * already at its end, so callers reading a sequence of messages can stop on null.
     */
    public static Socket0000$SSC000036 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Socket0000$SSC000036$Builder builder = Socket0000$SSC000036.newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000036 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Socket0000$SSC000036$Builder builder = Socket0000$SSC000036.newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000036 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000036 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return Socket0000$SSC000036.newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000036$Builder newBuilder() {
        return Socket0000$SSC000036$Builder.create();
    }

    public Socket0000$SSC000036$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder receives only the fields whose flags are set on prototype, plus its unknown
     * fields.
     */
    public static Socket0000$SSC000036$Builder newBuilder(Socket0000$SSC000036 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000036$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Forces the outer Socket0000 class to initialize, which builds the descriptor and
        // accessor table that getDescriptor returns, before the default instance exists.
        Socket0000.internalForceInit();
        // The boolean constructor skips initFields, so it is called separately on the next line;
        // here it does nothing because initFields is empty.
        defaultInstance = new Socket0000$SSC000036(true);
        defaultInstance.initFields();
    }

}
