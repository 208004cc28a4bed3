/*
 * Immutable message with one optional unsigned 32-bit status value and a has-flag that records
 * whether it was set. It is built through the builder from newBuilder(), which every parseFrom and
 * parseDelimitedFrom variant uses before calling buildParsed. Serialization writes status only
 * when it is flagged, then any unknown fields kept from parsing, and the byte count is cached
 * after it is first computed. The descriptor and accessor table are statics held by Socket0000.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class Socket0000$SSC000035 extends
        com.google.protobuf.GeneratedMessage {
    // Use Socket0000$SSC000035.newBuilder() to construct.
    Socket0000$SSC000035() {
        initFields();
    }

    /**
     * Skips initFields; it is used only for the shared default instance.
     */
    private Socket0000$SSC000035(boolean noInit) {
    }

    private static final Socket0000$SSC000035 defaultInstance = new Socket0000$SSC000035(true);

    static {
        // Socket0000's static setup runs before the default instance's initFields call.
        Socket0000.internalForceInit();
        defaultInstance.initFields();
    }

    public static Socket0000$SSC000035 getDefaultInstance() {
        return defaultInstance;
    }

    public Socket0000$SSC000035 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000035_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000035_fieldAccessorTable;
    }

    // optional uint32 status = 1;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Package-private so the builder can write it directly; only setStatus and clearStatus change
     * it.
     */
    boolean hasStatus;
    /**
     * Holds 0 when unset, so getStatus() returns 0 either way; hasStatus() is what tells an unset
     * value from an explicit 0.
     */
    int status_ = 0;

    public boolean hasStatus() {
        return hasStatus;
    }

    public int getStatus() {
        return status_;
    }

    private void initFields() {
    }

    /**
     * The message has no required fields, so every instance counts as initialized and buildParsed
     * never rejects one.
     */
    public final boolean isInitialized() {
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Called first to fill the size cache; the returned value is not used here.
        getSerializedSize();
        if (hasStatus()) {
            // uint32 is written as a plain varint, so status 300 takes two value bytes plus one
            // tag byte for field 1.
            output.writeUInt32(1, getStatus());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 is the marker for a size not yet computed; once a size is stored it is never
        // recomputed.
        if (size != -1) return size;

        size = 0;
        if (hasStatus()) {
            // For example, status 5 gives 1 tag byte + 1 value byte = 2, while a negative int,
            // read as unsigned 32-bit, takes 5 value bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, getStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Socket0000$SSC000035 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000035 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000035 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000035 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000035 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000035 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000035 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Socket0000$SSC000035$Builder builder = newBuilder();
        // A false result means the stream ended before any length prefix, so null means end of
        // input.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000035 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Socket0000$SSC000035$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000035 parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000035 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000035$Builder newBuilder() {
        return Socket0000$SSC000035$Builder.create();
    }

    public Socket0000$SSC000035$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Socket0000$SSC000035$Builder newBuilder(Socket0000$SSC000035 prototype) {
        // Merges only the prototype's set fields and unknown fields into a fresh builder; the
        // default instance yields an empty one.
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000035$Builder toBuilder() {
        return newBuilder(this);
    }
}
