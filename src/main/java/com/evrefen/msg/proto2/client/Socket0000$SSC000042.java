/*
 * A protobuf message with one optional signed 32-bit field, field number 1, stored as `time` with
 * a presence flag `timeSet`. Every static parse method creates a fresh builder, merges the input
 * into it and finishes with `buildParsed`. `writeTo` and `getSerializedSize` share the
 * `memoizedSize` cache. The default instance skips field setup in its constructor. The static
 * block runs that setup only after the outer class's static initialization has been forced.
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

public final class Socket0000$SSC000042 extends GeneratedMessage {

    public static final int TIME_FIELD_NUMBER = 1;

    /**
     * Built through the no-init constructor; its fields are set up in the static block below,
     * after the outer class has initialized.
     */
    private static final Socket0000$SSC000042 DEFAULT_INSTANCE = new Socket0000$SSC000042(true);

    /**
     * Presence flag: `hasTime` reports it, and only a set field is written or counted in the size.
     */
    boolean timeSet;
    /**
     * `getTime` returns this 0 when the field was never set, so read `hasTime` to tell "absent"
     * from a real zero.
     */
    int time = 0;
    /**
     * -1 means the size has not been computed yet; any other value is returned by
     * `getSerializedSize` without recomputing.
     */
    private int memoizedSize = -1;

    static {
        // Forces the outer class's static initialization first, so the descriptor and accessor
        // table fields it holds are ready before anything uses this class.
        Socket0000.internalForceInit();
        DEFAULT_INSTANCE.initFields();
    }

    Socket0000$SSC000042() {
        initFields();
    }

    /**
     * Leaves fields untouched; in this class it is used only for `DEFAULT_INSTANCE`.
     */
    private Socket0000$SSC000042(boolean noInit) {
    }

    public static Socket0000$SSC000042 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Socket0000$SSC000042 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000042_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000042_fieldAccessorTable;
    }

    public boolean hasTime() {
        return timeSet;
    }

    public int getTime() {
        return time;
    }

    private void initFields() {
    }

    public final boolean isInitialized() {

        // No field is required, so every instance counts as initialized and `buildParsed` has
        // nothing to reject.
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills `memoizedSize` before any bytes are written.
        getSerializedSize();
        if (hasTime()) {
            // Zigzag encoding keeps small negative values short. For example -1 becomes 1 and is
            // written as tag byte 8, which is field 1 shifted left 3 with wire type 0, followed by
            // one value byte: 2 bytes in all.
            output.writeSInt32(1, getTime());
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasTime()) {
            size += CodedOutputStream
                    .computeSInt32Size(1, getTime());
        }
        // Unknown fields kept from parsing are counted and re-emitted, so round-tripping does not
        // drop them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static Socket0000$SSC000042 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Socket0000$SSC000042 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(data, extensionRegistry))
                .buildParsed();
    }

    public static Socket0000$SSC000042 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Socket0000$SSC000042 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(data, extensionRegistry))
                .buildParsed();
    }

    public static Socket0000$SSC000042 parseFrom(java.io.InputStream input)
            throws IOException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Socket0000$SSC000042 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(input, extensionRegistry))
                .buildParsed();
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null instead of throwing when
     * the stream is already at its end.
     */
    public static Socket0000$SSC000042 parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        Socket0000$SSC000042$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000042 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Socket0000$SSC000042$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000042 parseFrom(CodedInputStream input)
            throws IOException {
        return ((Socket0000$SSC000042$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Socket0000$SSC000042 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000042$Builder newBuilder() {
        return Socket0000$SSC000042$Builder.create();
    }

    public Socket0000$SSC000042$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a new builder and merges the prototype's fields into it; `toBuilder` goes through
     * here to give an editable copy of this message.
     */
    public static Socket0000$SSC000042$Builder newBuilder(Socket0000$SSC000042 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000042$Builder toBuilder() {
        return newBuilder(this);
    }

}
