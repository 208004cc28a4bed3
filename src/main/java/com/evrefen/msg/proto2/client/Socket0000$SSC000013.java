/*
 * Represents a protocol buffers message with a required room id, two optional 64-bit ids and two
 * optional strings. Each value sits in a package-private field paired with a set flag, so code in
 * the same package can fill them; the has* methods read the flags and the get* methods read the
 * values. Serialization writes only flagged fields, in field-number order, followed by any unknown
 * fields kept from parsing. Every parse method merges its input into a fresh builder and finishes
 * with that builder's buildChecked. The descriptor and the accessor table are static fields of
 * Socket0000.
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

public final class Socket0000$SSC000013 extends
        GeneratedMessage {

    /**
     * These numbers match the field numbers passed to the write and compute calls below; roomId is
     * declared last here but is written first, as field 1.
     */
    public static final int MANAGERID_FIELD_NUMBER = 2;
    public static final int MANAGERNAME_FIELD_NUMBER = 3;
    public static final int PLAYERID_FIELD_NUMBER = 4;
    public static final int PLAYERNAME_FIELD_NUMBER = 5;
    public static final int ROOMID_FIELD_NUMBER = 1;
    /**
     * Built with the no-op constructor, so every flag is false, the numbers are 0 and the strings
     * are "". Because roomId is unset, isInitialized is false for this instance.
     */
    private static final Socket0000$SSC000013 DEFAULT_INSTANCE = new Socket0000$SSC000013(true);
    /**
     * A value is written only when its flag is set, so an explicitly set 0 or "" is still sent,
     * while an unset field is skipped even though the getter returns the same default.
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
    /**
     * -1 means "not yet computed". The first getSerializedSize call stores its total here, and
     * later calls return that total without summing again.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Calling a static method of Socket0000 forces that class to initialize first, so the
        // descriptor fields read below exist before this class is used.
        Socket0000.internalForceInit();
        DEFAULT_INSTANCE.initFields();
    }

    public static Socket0000$SSC000013 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Only DEFAULT_INSTANCE uses this constructor; the boolean just selects the overload and is
     * ignored.
     */
    private Socket0000$SSC000013(boolean noInit) {
    }

    Socket0000$SSC000013() {
        this.initFields();
    }

    public Socket0000$SSC000013 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000013_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000013_fieldAccessorTable;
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

    private void initFields() {
    }

    // roomId is the only required field
    public final boolean isInitialized() {
        return this.roomIdSet;
    }

    /**
     * The size is computed and cached before any bytes are written. Field 1 is plain int64, so a
     * negative room id takes ten bytes; fields 2 and 4 use ZigZag sint64, where -1 becomes 1 and
     * fits in one byte.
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

        // Fields that parsing did not recognize are written last, unchanged, so they survive a
        // read-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * For example, with only roomId = 5 set, computeInt64Size(1, 5) is 1 tag byte plus 1 value
     * byte, giving 2. Adding managerName "ab" adds 1 tag byte, 1 length byte and 2 data bytes,
     * giving 6 in total.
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

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * All parseFrom overloads follow the same path: a new builder, a mergeFrom on the given
     * source, then buildChecked to produce the message.
     */
    public static Socket0000$SSC000013 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(data)).buildChecked();
    }

    public static Socket0000$SSC000013 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildChecked();
    }

    public static Socket0000$SSC000013 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(data)).buildChecked();
    }

    public static Socket0000$SSC000013 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildChecked();
    }

    public static Socket0000$SSC000013 parseFrom(InputStream input) throws IOException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(input)).buildChecked();
    }

    public static Socket0000$SSC000013 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildChecked();
    }

    /**
     * Returns null instead of a message when mergeDelimitedFrom returns false, which happens when
     * the stream ends before any length prefix is read.
     */
    public static Socket0000$SSC000013 parseDelimitedFrom(InputStream input) throws IOException {
        Socket0000$SSC000013$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildChecked() : null;
    }

    public static Socket0000$SSC000013 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Socket0000$SSC000013$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildChecked() : null;
    }

    public static Socket0000$SSC000013 parseFrom(CodedInputStream input) throws IOException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(input)).buildChecked();
    }

    public static Socket0000$SSC000013 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((Socket0000$SSC000013$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildChecked();
    }

    public static Socket0000$SSC000013$Builder newBuilder() {
        return Socket0000$SSC000013$Builder.create();
    }

    public Socket0000$SSC000013$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only the flagged fields and the unknown fields of prototype into a new builder;
     * toBuilder passes this message as the prototype.
     */
    public static Socket0000$SSC000013$Builder newBuilder(Socket0000$SSC000013 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Socket0000$SSC000013$Builder toBuilder() {
        return newBuilder(this);
    }
}
