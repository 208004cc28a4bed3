/*
 * Represents a protocol buffers message with a required room id, optional manager and player ids
 * and names, and an optional count called times. Each value sits in a package-private field paired
 * with a set flag, and Socket0000$SSC000015$Builder writes into these fields directly; has* and
 * get* read them back. writeTo and getSerializedSize both walk the flagged fields in field-number
 * order and then the unknown fields, so the computed size matches the bytes written. Every parse
 * method merges its input into a fresh builder and finishes with buildParsed, which rejects input
 * that lacks roomId.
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

public final class Socket0000$SSC000015 extends
        GeneratedMessage {

    /**
     * These numbers match those used by writeTo, getSerializedSize and the builder's tag cases:
     * tag = number << 3 | wire type.
     */
    public static final int MANAGERID_FIELD_NUMBER = 2;
    public static final int MANAGERNAME_FIELD_NUMBER = 3;
    public static final int PLAYERID_FIELD_NUMBER = 4;
    public static final int PLAYERNAME_FIELD_NUMBER = 5;
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int TIMES_FIELD_NUMBER = 6;
    /**
     * Built with the no-op constructor, so every flag is false and isInitialized is false. The
     * builder's mergeFrom returns early when handed this exact object.
     */
    private static final Socket0000$SSC000015 DEFAULT_INSTANCE = new Socket0000$SSC000015(true);
    /**
     * A set flag, not a non-default value, decides whether a field is written, so an explicit 0 or
     * "" still goes on the wire.
     */
    boolean roomIdSet;
    long roomId = 0L;
    boolean managerIdSet;
    long managerId = 0L;
    boolean managerNameSet;
    String managerName = "";
    boolean playerIdSet;
    long playerId = 0L;
    boolean playerNameSet;
    String playerName = "";
    boolean timesSet;
    /**
     * Held as a signed int but sent as uint32, so a negative value reads back as a large unsigned
     * number on the wire.
     */
    int times = 0;
    /**
     * -1 means "not yet computed". getSerializedSize fills this on its first call and returns the
     * stored total after that.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Calling a static method of Socket0000 forces that class to initialize first, so the
        // descriptor fields read by getDescriptor are present.
        Socket0000.internalForceInit();
        DEFAULT_INSTANCE.initFields();
    }

    public static Socket0000$SSC000015 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Only DEFAULT_INSTANCE uses this constructor; the boolean just selects the overload.
     */
    private Socket0000$SSC000015(boolean noInit) {
    }

    /**
     * The builder's create and clear use this constructor; initFields does nothing, so the field
     * initializers set all the defaults.
     */
    Socket0000$SSC000015() {
        this.initFields();
    }

    public Socket0000$SSC000015 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000015_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000015_fieldAccessorTable;
    }

    public boolean hasRoomId() {
        return this.roomIdSet;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public boolean hasManagerId() {
        return this.managerIdSet;
    }

    public long getManagerId() {
        return this.managerId;
    }

    public boolean hasManagerName() {
        return this.managerNameSet;
    }

    public String getManagerName() {
        return this.managerName;
    }

    public boolean hasPlayerId() {
        return this.playerIdSet;
    }

    public long getPlayerId() {
        return this.playerId;
    }

    public boolean hasPlayerName() {
        return this.playerNameSet;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public boolean hasTimes() {
        return this.timesSet;
    }

    public int getTimes() {
        return this.times;
    }

    private void initFields() {
    }

    // roomId is the only required field
    public final boolean isInitialized() {
        // The builder's build and buildParsed call this check, so a message without roomId cannot
        // leave either of them.
        return this.roomIdSet;
    }

    /**
     * The size is computed and cached before writing. Field 1 is int64, where a negative value
     * takes ten bytes, while fields 2 and 4 use ZigZag sint64, where -1 becomes 1.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if (this.hasRoomId()) {
            output.writeInt64(1, this.getRoomId());
        }

        if (this.hasManagerId()) {
            output.writeSInt64(2, this.getManagerId());
        }

        if (this.hasManagerName()) {
            output.writeString(3, this.getManagerName());
        }

        if (this.hasPlayerId()) {
            output.writeSInt64(4, this.getPlayerId());
        }

        if (this.hasPlayerName()) {
            output.writeString(5, this.getPlayerName());
        }

        // As uint32, times = -1 is sent as 4294967295, which takes five value bytes after the tag.
        if (this.hasTimes()) {
            output.writeUInt32(6, this.getTimes());
        }

        // Unrecognized fields kept from parsing are written last, unchanged, so they survive a
        // round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * For example, with roomId = 5 and times = 300: field 1 takes 1 tag byte plus 1 value byte,
     * giving 2. Field 6 takes 1 tag byte plus 2 value bytes, since 300 exceeds 127. The total is
     * 5.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.hasRoomId()) {
                size += CodedOutputStream.computeInt64Size(1, this.getRoomId());
            }

            if (this.hasManagerId()) {
                size += CodedOutputStream.computeSInt64Size(2, this.getManagerId());
            }

            if (this.hasManagerName()) {
                size += CodedOutputStream.computeStringSize(3, this.getManagerName());
            }

            if (this.hasPlayerId()) {
                size += CodedOutputStream.computeSInt64Size(4, this.getPlayerId());
            }

            if (this.hasPlayerName()) {
                size += CodedOutputStream.computeStringSize(5, this.getPlayerName());
            }

            if (this.hasTimes()) {
                size += CodedOutputStream.computeUInt32Size(6, this.getTimes());
            }

            // Unknown fields are counted so that the total matches exactly what writeTo emits.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parseFrom overload builds a new builder, merges the source into it, and calls
     * buildParsed, which throws InvalidProtocolBufferException when roomId is missing.
     */
    public static Socket0000$SSC000015 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Socket0000$SSC000015 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Socket0000$SSC000015 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Socket0000$SSC000015 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Socket0000$SSC000015 parseFrom(InputStream input) throws IOException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Socket0000$SSC000015 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null when mergeDelimitedFrom returns false, which happens when the stream ends
     * before any length prefix is read.
     */
    public static Socket0000$SSC000015 parseDelimitedFrom(InputStream input) throws IOException {
        Socket0000$SSC000015$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Socket0000$SSC000015 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Socket0000$SSC000015$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Socket0000$SSC000015 parseFrom(CodedInputStream input) throws IOException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Socket0000$SSC000015 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((Socket0000$SSC000015$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static Socket0000$SSC000015$Builder newBuilder() {
        return Socket0000$SSC000015$Builder.create();
    }

    public Socket0000$SSC000015$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The builder's create() makes a new result object, so edits made through the returned builder
     * do not change prototype.
     */
    public static Socket0000$SSC000015$Builder newBuilder(Socket0000$SSC000015 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000015$Builder toBuilder() {
        return newBuilder(this);
    }
}
