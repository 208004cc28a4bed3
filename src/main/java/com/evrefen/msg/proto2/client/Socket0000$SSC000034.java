/*
 * Immutable message with up to three optional fields: a nested useItem message, a nested player
 * message and a signed 64-bit charm value, each with a has-flag that records whether it was set.
 * Instances come from the builder returned by newBuilder(), and every parseFrom and
 * parseDelimitedFrom variant goes through that builder before calling buildParsed. Serialization
 * writes only flagged fields, in field-number order, then any unknown fields kept from parsing.
 * The byte count is computed once and cached, and the descriptor and accessor table are statics
 * held by Socket0000.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Socket0000$SSC000034 extends
        GeneratedMessage {
    // Use Socket0000$SSC000034.newBuilder() to construct.
    Socket0000$SSC000034() {
        // Points both nested-message fields at their types' default instances, so the getters
        // return an empty message rather than null when nothing was set.
        initFields();
    }

    /**
     * Leaves every field untouched; it is used only for the shared default instance, whose nested
     * fields the static block below fills in.
     */
    private Socket0000$SSC000034(boolean noInit) {
    }

    private static final Socket0000$SSC000034 defaultInstance = new Socket0000$SSC000034(true);

    static {
        // Runs Socket0000's static setup before initFields reads the nested types' default
        // instances; the default instance was created without initFields so that this order holds.
        Socket0000.internalForceInit();
        defaultInstance.initFields();
    }

    public static Socket0000$SSC000034 getDefaultInstance() {
        return defaultInstance;
    }

    public Socket0000$SSC000034 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000034_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000034_fieldAccessorTable;
    }

    // optional SCS000033 useItem = 1;
    public static final int USEITEM_FIELD_NUMBER = 1;
    /**
     * Package-private so the builder can write it directly; true means useItem was given
     * explicitly, even when it equals the default message.
     */
    boolean hasUseItem;
    Socket0000$SCS000033 useItem;

    public boolean hasUseItem() {
        return hasUseItem;
    }

    public Socket0000$SCS000033 getUseItem() {
        return useItem;
    }

    // optional PBPlayer player = 2;
    public static final int PLAYER_FIELD_NUMBER = 2;
    boolean hasPlayer;
    Socket0000$PBPlayer player;

    public boolean hasPlayer() {
        return hasPlayer;
    }

    public Socket0000$PBPlayer getPlayer() {
        return player;
    }

    // optional sint64 charm = 3;
    public static final int CHARM_FIELD_NUMBER = 3;
    boolean hasCharm;
    long charm = 0L;

    public boolean hasCharm() {
        return hasCharm;
    }

    public long getCharm() {
        return charm;
    }

    private void initFields() {
        useItem = Socket0000$SCS000033.getDefaultInstance();
        player = Socket0000$PBPlayer.getDefaultInstance();
    }

    /**
     * Only a present useItem is checked recursively: if its own isInitialized() is false, this
     * message is uninitialized too, and buildParsed turns that into a parse error.
     */
    public final boolean isInitialized() {
        if (hasUseItem()) {
            if (!getUseItem().isInitialized()) return false;
        }
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computing the size first fills the cached sizes of the nested messages, which
        // writeMessage needs for the length prefix it writes before each one.
        getSerializedSize();
        if (hasUseItem()) {
            output.writeMessage(1, getUseItem());
        }
        if (hasPlayer()) {
            output.writeMessage(2, getPlayer());
        }
        if (hasCharm()) {
            // sint64 is ZigZag-encoded before the varint is written, so -1 becomes 1 and 1 becomes
            // 2, which keeps small negative values short.
            output.writeSInt64(3, getCharm());
        }
        // Unknown fields kept from parsing are written after the known ones, so re-serializing
        // preserves data this class has no field for.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks a size that has not been computed yet, because a real size is never negative.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cache is never reset, so the size is only correct if the message does not change
        // after the first call.
        if (size != -1) return size;

        size = 0;
        if (hasUseItem()) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream.computeMessageSize(1, getUseItem());
        }
        if (hasPlayer()) {
            size += CodedOutputStream.computeMessageSize(2, getPlayer());
        }
        if (hasCharm()) {
            size += CodedOutputStream.computeSInt64Size(3, getCharm());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Socket0000$SSC000034 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000034 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000034 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000034 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000034 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000034 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000034 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Socket0000$SSC000034$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream ends before a length prefix is read, so
        // null here means end of input, not an empty message.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000034 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Socket0000$SSC000034$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Socket0000$SSC000034 parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000034 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Socket0000$SSC000034$Builder newBuilder() {
        return Socket0000$SSC000034$Builder.create();
    }

    public Socket0000$SSC000034$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Socket0000$SSC000034$Builder newBuilder(Socket0000$SSC000034 prototype) {
        // Copies only the prototype's set fields and unknown fields into a fresh builder; passing
        // the default instance yields an empty builder.
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000034$Builder toBuilder() {
        return newBuilder(this);
    }
}
