/*
 * Holds one SSC000004 value: two repeated Socket0000$PBPlayer fields, a repeated long field and an
 * optional long count, converted to and from the protobuf wire format. Its builder writes the
 * package-private fields directly, and every static parse method runs a fresh builder's mergeFrom
 * and then buildParsed. The serialized size is computed once and cached, and writeTo fills that
 * cache before it writes any bytes.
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
import java.util.Collections;
import java.util.List;

public final class Socket0000$SSC000004 extends GeneratedMessage {
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int ENTERPLAYER_FIELD_NUMBER = 1;
    public static final int LEAVEPLAYERID_FIELD_NUMBER = 3;
    public static final int PLAYERS_FIELD_NUMBER = 2;
    /**
     * Created with the no-init constructor, and the static block calls init on it after
     * Socket0000's descriptors are forced to load. Builder mergeFrom skips this exact instance by
     * identity.
     */
    private static final Socket0000$SSC000004 defaultInstance = new Socket0000$SSC000004(true);
    /**
     * Presence is tracked apart from count, so a count explicitly set to 0 is told apart from one
     * never set.
     */
    boolean countSet;
    List<Socket0000$PBPlayer> enterPlayers = Collections.emptyList();
    /**
     * -1 marks the size as not yet computed; once computed it is never reset, so it stays correct
     * only if the fields are not changed afterwards.
     */
    private int memoizedSize = -1;
    List<Socket0000$PBPlayer> players = Collections.emptyList();
    List<Long> leavePlayerIds = Collections.emptyList();
    long count = 0;

    Socket0000$SSC000004() {
        init();
    }

    private Socket0000$SSC000004(boolean noInit) {
    }

    public static Socket0000$SSC000004 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Socket0000$SSC000004 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000004_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000004_fieldAccessorTable;
    }

    public List<Socket0000$PBPlayer> getEnterPlayerList() {
        return this.enterPlayers;
    }

    public int getEnterPlayerCount() {
        return this.enterPlayers.size();
    }

    public Socket0000$PBPlayer getEnterPlayer(int index) {
        return this.enterPlayers.get(index);
    }

    public List<Socket0000$PBPlayer> getPlayersList() {
        return this.players;
    }

    public int getPlayersCount() {
        return this.players.size();
    }

    public Socket0000$PBPlayer getPlayers(int index) {
        return this.players.get(index);
    }

    public List<Long> getLeavePlayerIdList() {
        return this.leavePlayerIds;
    }

    public int getLeavePlayerIdCount() {
        return this.leavePlayerIds.size();
    }

    public long getLeavePlayerId(int index) {
        return this.leavePlayerIds.get(index).longValue();
    }

    public boolean hasCount() {
        return this.countSet;
    }

    public long getCount() {
        return this.count;
    }

    private void init() {
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so this is always true and buildParsed never reports an
        // uninitialized message.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill memoizedSize before anything is written.
        getSerializedSize();
        for (Socket0000$PBPlayer element : getEnterPlayerList()) {
            output.writeMessage(1, element);
        }
        for (Socket0000$PBPlayer element : getPlayersList()) {
            output.writeMessage(2, element);
        }
        for (Long element : getLeavePlayerIdList()) {
            // Each id is written unpacked under its own field-3 tag, not as one packed run, so
            // parsing these bytes takes the builder's tag-24 path.
            output.writeSInt64(3, element.longValue());
        }
        if (hasCount()) {
            output.writeSInt64(4, getCount());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int dataSize = 0;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Socket0000$PBPlayer element : getEnterPlayerList()) {
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        for (Socket0000$PBPlayer element : getPlayersList()) {
            size += CodedOutputStream.computeMessageSize(2, element);
        }
        for (Long element : getLeavePlayerIdList()) {
            // Zigzag sizes without tags: 0 and -1 take one byte each, while 300 maps to 600 and
            // takes two.
            dataSize += CodedOutputStream.computeSInt64SizeNoTag(element.longValue());
        }
        // Each field-3 tag, 24, fits in one byte, so tags add one byte per id; for example, ids
        // [0, -1, 300] give 4 data bytes plus 3 tag bytes, 7 in all.
        size = (size + dataSize) + (getLeavePlayerIdList().size() * 1);
        if (hasCount()) {
            size += CodedOutputStream.computeSInt64Size(4, getCount());
        }
        // Unknown fields are counted because writeTo writes them after the known fields.
        this.memoizedSize = getUnknownFields().getSerializedSize() + size;
        return this.memoizedSize;
    }

    public static Socket0000$SSC000004 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000004 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Socket0000$SSC000004 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Socket0000$SSC000004 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Socket0000$SSC000004 parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000004 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Socket0000$SSC000004 parseDelimitedFrom(InputStream input) throws IOException {
        Socket0000$SSC000004$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length and then that many bytes, and it returns false
        // when the stream is already at its end, so null means there is no further message rather
        // than an error.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Socket0000$SSC000004 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Socket0000$SSC000004$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Socket0000$SSC000004 parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Socket0000$SSC000004 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Socket0000$SSC000004$Builder newBuilder() {
        return Socket0000$SSC000004$Builder.create();
    }

    @Override
    public Socket0000$SSC000004$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Socket0000$SSC000004$Builder newBuilder(Socket0000$SSC000004 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Socket0000$SSC000004$Builder toBuilder() {
        // The new builder gets its own lists holding the same element objects, so changes made
        // through it never reach this message.
        return newBuilder(this);
    }

    static {
        // Forces Socket0000 to set up its descriptors before getDescriptor or the accessor table
        // is read.
        Socket0000.internalForceInit();
        defaultInstance.init();
    }
}
