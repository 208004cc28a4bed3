/*
 * Protobuf message with two optional ZigZag-encoded sint32 fields, chatLength (field 1) and
 * chatSpeed (field 2). Each is paired with a package-private presence flag that SSC000037$Builder
 * sets directly. Serialization writes only the fields whose flag is true, followed by retained
 * unknown fields, and caches the byte count after the first computation. Every parse entry point
 * decodes through a new builder's mergeFrom and finishes with buildParsed.
 */
package com.evrefen.msg.proto2.client;

public  final class Socket0000$SSC000037 extends
        com.google.protobuf.GeneratedMessage {
    Socket0000$SSC000037() {
        initFields();
    }

    private Socket0000$SSC000037(boolean noInit) {
    }

    /**
     * Shared instance with both flags false, created once in the static block and returned by both
     * default-instance getters.
     */
    private static final Socket0000$SSC000037 defaultInstance;

    public static Socket0000$SSC000037 getDefaultInstance() {
        return defaultInstance;
    }

    public Socket0000$SSC000037 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000037_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000037_fieldAccessorTable;
    }

    /**
     * Written directly by SSC000037$Builder's setters and clear methods; hasChatLength reads only
     * this flag, so an explicitly set chatLength of 0 is distinguishable from an absent one.
     */
    boolean chatLengthSet;
    int chatLength_ = 0;

    public boolean hasChatLength() {
        return chatLengthSet;
    }

    public int getChatLength() {
        return chatLength_;
    }

    public static final int CHATLENGTH_FIELD_NUMBER = 1;

    boolean chatSpeedSet;
    int chatSpeed_ = 0;

    public boolean hasChatSpeed() {
        return chatSpeedSet;
    }

    public int getChatSpeed() {
        return chatSpeed_;
    }

    public static final int CHATSPEED_FIELD_NUMBER = 2;

    private void initFields() {
    }

    /**
     * Constant true because the message has no required fields.
     */
    public final boolean isInitialized() {
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Populates the cached size before output; the value is discarded here.
        getSerializedSize();
        if (hasChatLength()) {
            // ZigZag maps n to (n << 1) ^ (n >> 31), so -2 becomes 3 and is written as a single
            // varint byte.
            output.writeSInt32(1, getChatLength());
        }
        if (hasChatSpeed()) {
            output.writeSInt32(2, getChatSpeed());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; after the first getSerializedSize call, the stored
     * value is returned as is.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (hasChatLength()) {
            // Worked example: chatLength 300 ZigZags to 600, which needs two varint bytes, plus
            // one tag byte, for 3; chatSpeed -2 adds 1 + 1 = 2, giving 5 bytes with no unknown
            // fields.
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(1, getChatLength());
        }
        if (hasChatSpeed()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(2, getChatSpeed());
        }
        // Unknown fields collected during parsing are counted here and written by writeTo, so
        // fields this class does not know survive a parse-and-write round trip.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Socket0000$SSC000037 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000037 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000037 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000037 parseFrom(byte[] data,
                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000037 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000037 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Returns null rather than throwing when the stream holds no more messages, so a loop over
     * delimited messages ends on null.
     */
    public static Socket0000$SSC000037 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Socket0000$SSC000037$Builder builder = Socket0000$SSC000037.newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000037 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Socket0000$SSC000037$Builder builder = Socket0000$SSC000037.newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000037 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000037 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return Socket0000$SSC000037.newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000037$Builder newBuilder() {
        return Socket0000$SSC000037$Builder.create();
    }

    public Socket0000$SSC000037$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder pre-filled with the prototype's present fields and unknown fields.
     */
    public static Socket0000$SSC000037$Builder newBuilder(Socket0000$SSC000037 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000037$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs the outer class's initialization first, so the descriptor and accessor table read
        // by getDescriptor exist before the default instance is published.
        Socket0000.internalForceInit();
        defaultInstance = new Socket0000$SSC000037(true);
        defaultInstance.initFields();
    }

}
