/*
 * Holds one decoded PBGuardian protobuf message with seven optional fields, and converts it to and
 * from the protobuf binary format. Each field pairs a value with a has-flag. writeTo and
 * getSerializedSize emit a field only when its flag is set, then append any unknown fields kept
 * from parsing. Every parse method creates a Socket0000$PBGuardian$Builder with newBuilder(),
 * merges the input into it and finishes with buildChecked(). Descriptors and reflection tables
 * come from the outer Socket0000 class, which the static block forces to initialize.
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

public final class Socket0000$PBGuardian extends GeneratedMessage
{
    /**
     * Wire field numbers. writeTo and getSerializedSize use literal numbers instead of these
     * constants, so the two must be kept in step by hand.
     */
    public static final int ENDTIMESTR_FIELD_NUMBER = 6;
    public static final int ENDTIME_FIELD_NUMBER = 5;
    public static final int GUARDLEVEL_FIELD_NUMBER = 4;
    public static final int HEAD_FIELD_NUMBER = 3;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int ONLINE_FIELD_NUMBER = 7;
    public static final int USERID_FIELD_NUMBER = 1;
    /**
     * The shared empty instance is built with the constructor that skips initFields. Its string
     * fields get their empty defaults later, in the static block at the end of the class.
     */
    private static final Socket0000$PBGuardian defaultInstance = new Socket0000$PBGuardian(true);

    Socket0000$PBGuardian()
    {
        this.memoizedSerializedSize = -1;

        // Sets the four string fields to empty strings, so their getters return "" rather than
        // null when the field is unset.
        initFields();
    }

    /**
     * Used only for defaultInstance. That runs during static field initialization, before the
     * static block that fills in its strings.
     */
    private Socket0000$PBGuardian(boolean noInit)
    {
        this.memoizedSerializedSize = -1;
    }

    public static Socket0000$PBGuardian getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Socket0000$PBGuardian getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_PBGuardian_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_PBGuardian_fieldAccessorTable;
    }

    /**
     * Package-private, so code in this package can write the value and its flag directly. A set
     * flag means the field is emitted even when its value is 0 or empty.
     */
    boolean hasUserId;
    long userId;

    public boolean hasUserId()
    {
        return this.hasUserId;
    }

    public long getUserId() {
        return this.userId;
    }

    boolean hasNickname;
    String nickname;

    public boolean hasNickname()
    {
        return this.hasNickname;
    }

    public String getNickname() {
        return this.nickname;
    }

    boolean hasHead;
    String head;

    public boolean hasHead()
    {
        return this.hasHead;
    }

    public String getHead() {
        return this.head;
    }

    boolean hasGuardLevel;
    int guardLevel;

    public boolean hasGuardLevel()
    {
        return this.hasGuardLevel;
    }

    public int getGuardLevel() {
        return this.guardLevel;
    }

    /**
     * Field 5 is a string in this message, while PBMedal's field 1 named endTime is an sint64.
     */
    boolean hasEndTime;
    String endTime;

    public boolean hasEndTime()
    {
        return this.hasEndTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    boolean hasEndTimeStr;
    String endTimeStr;

    public boolean hasEndTimeStr()
    {
        return this.hasEndTimeStr;
    }

    public String getEndTimeStr() {
        return this.endTimeStr;
    }

    boolean hasOnline;
    int online;

    public boolean hasOnline()
    {
        return this.hasOnline;
    }

    public int getOnline() {
        return this.online;
    }

    /**
     * Runs for each instance made with the no-arg constructor, and once for defaultInstance. The
     * numeric fields keep Java's default 0.
     */
    private void initFields() {
        this.nickname = "";
        this.head = "";
        this.endTime = "";
        this.endTimeStr = "";
    }
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written. The returned value is not used here.
        getSerializedSize();
        // Fields go out in ascending field-number order. Field 1 is ZigZag-encoded as sint64, so a
        // userId of -1 is written as the varint 1.
        if (hasUserId())
        {
            output.writeSInt64(1, getUserId());
        }

        if (hasNickname())
        {
            output.writeString(2, getNickname());
        }

        if (hasHead())
        {
            output.writeString(3, getHead());
        }

        if (hasGuardLevel()) {
            // uint32 writes the int as an unsigned varint, so a negative guardLevel takes the full
            // 5 bytes.
            output.writeUInt32(4, getGuardLevel());
        }

        if (hasEndTime())
        {
            output.writeString(5, getEndTime());
        }

        if (hasEndTimeStr())
        {
            output.writeString(6, getEndTimeStr());
        }

        if (hasOnline()) {
            output.writeUInt32(7, getOnline());
        }

        // Re-emits fields this class does not recognize, so they survive a parse followed by a
        // write.
        getUnknownFields().writeTo(output);
    }

    // Cached result of getSerializedSize(); -1 until computed.
    private int memoizedSerializedSize;
    @Override
    public int getSerializedSize()
    {
        // The size is computed once and then cached. A field changed on this object after the
        // first call is not reflected in the cached size.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (hasUserId())
        {
            // Each term counts the tag plus the value. For example, userId 1 ZigZag-encodes to 2,
            // giving 1 tag byte + 1 value byte = 2.
            size += CodedOutputStream.computeSInt64Size(1, getUserId());
        }

        if (hasNickname())
        {
            // A string costs tag + length varint + UTF-8 bytes. For example, nickname "abc" adds 1
            // + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(2, getNickname());
        }

        if (hasHead())
        {
            size += CodedOutputStream.computeStringSize(3, getHead());
        }

        if (hasGuardLevel()) {
            size += CodedOutputStream.computeUInt32Size(4, getGuardLevel());
        }

        if (hasEndTime())
        {
            size += CodedOutputStream.computeStringSize(5, getEndTime());
        }

        if (hasEndTimeStr())
        {
            size += CodedOutputStream.computeStringSize(6, getEndTimeStr());
        }

        if (hasOnline()) {
            size += CodedOutputStream.computeUInt32Size(7, getOnline());
        }

        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Socket0000$PBGuardian parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        // Merges all of data into a fresh builder, then finishes it with buildChecked(). Malformed
        // bytes surface as InvalidProtocolBufferException from the merge.
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(data)).buildChecked();
    }

    public static Socket0000$PBGuardian parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildChecked();
    }

    public static Socket0000$PBGuardian parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(data)).buildChecked();
    }

    public static Socket0000$PBGuardian parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildChecked();
    }

    public static Socket0000$PBGuardian parseFrom(InputStream input)
            throws IOException
    {
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(input)).buildChecked();
    }

    public static Socket0000$PBGuardian parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildChecked();
    }

    public static Socket0000$PBGuardian parseDelimitedFrom(InputStream input) throws IOException
    {
        Socket0000$PBGuardian$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length prefix and then that many bytes. It returns
        // false when the stream is already at its end, which becomes a null result rather than an
        // exception.
        return (builder.mergeDelimitedFrom(input)) ? builder.buildChecked() : null;
    }

    public static Socket0000$PBGuardian parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        Socket0000$PBGuardian$Builder builder = newBuilder();
        return (builder.mergeDelimitedFrom(input, extensionRegistry)) ? builder.buildChecked() : null;
    }

    public static Socket0000$PBGuardian parseFrom(CodedInputStream input) throws IOException
    {
        return ((Socket0000$PBGuardian$Builder)newBuilder().mergeFrom(input)).buildChecked();
    }

    public static Socket0000$PBGuardian parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildChecked();
    }
    public static Socket0000$PBGuardian$Builder newBuilder() {
        return Socket0000$PBGuardian$Builder.create(); }

    @Override
    public Socket0000$PBGuardian$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Socket0000$PBGuardian$Builder newBuilder(Socket0000$PBGuardian prototype) {
        // Copies the set fields and unknown fields of prototype into a fresh builder. toBuilder
        // relies on this to give an editable copy of this message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Socket0000$PBGuardian$Builder toBuilder() {
        return newBuilder(this);
    }

    static
    {
        // Forces the outer Socket0000 class to finish its descriptor setup first, then completes
        // the default instance's string fields.
        Socket0000.internalForceInit();
        defaultInstance.initFields();
    }
}
