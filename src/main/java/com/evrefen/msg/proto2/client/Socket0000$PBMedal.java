/*
 * Holds one decoded PBMedal protobuf message with three optional numeric fields, and converts it
 * to and from the protobuf binary format. Each field has a has-flag that
 * Socket0000$PBMedal$Builder sets directly. writeTo and getSerializedSize emit only the flagged
 * fields, in field-number order, followed by any unknown fields. Every parse method fills a new
 * builder through mergeFrom and returns its result via buildParsed. Descriptors come from the
 * outer Socket0000 class, which the static block forces to initialize.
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

public final class Socket0000$PBMedal extends GeneratedMessage
{
    /**
     * Wire field numbers. writeTo, getSerializedSize and the builder's tag switch use literals
     * instead of these constants, so they must match by hand.
     */
    public static final int ENDTIME_FIELD_NUMBER = 1;
    public static final int GOODSID_FIELD_NUMBER = 2;
    public static final int ISUSE_FIELD_NUMBER = 3;
    /**
     * The shared empty instance returned by getDefaultInstance. The builder compares against it by
     * reference to skip merging it.
     */
    private static final Socket0000$PBMedal defaultInstance = new Socket0000$PBMedal(true);

    Socket0000$PBMedal()
    {
        this.memoizedSerializedSize = -1;

        initFields();
    }

    /**
     * Used only for defaultInstance. It leaves initFields to the static block.
     */
    private Socket0000$PBMedal(boolean noInit) { this.memoizedSerializedSize = -1; }

    public static Socket0000$PBMedal getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Socket0000$PBMedal getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_PBMedal_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Socket0000.internal_static_com_evrefen_msg_proto2_client_PBMedal_fieldAccessorTable;
    }

    /**
     * A set hasEndTime means the field is written even when endTime is 0.
     */
    boolean hasEndTime;
    long endTime;

    public boolean hasEndTime()
    {
        return this.hasEndTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    boolean hasGoodsId;
    int goodsId;

    public boolean hasGoodsId()
    {
        return this.hasGoodsId;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    boolean hasIsUse;
    int isUse;

    public boolean hasIsUse()
    {
        return this.hasIsUse;
    }

    public int getIsUse() {
        return this.isUse;
    }

    /**
     * Empty because all three fields are numeric and keep Java's default 0. The constructor and
     * the static block still call it.
     */
    private void initFields() {
    }
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. The returned value is discarded.
        getSerializedSize();
        if (hasEndTime()) {
            // sint64 uses ZigZag encoding, so endTime -1 becomes 1 and fits in one byte after the
            // tag.
            output.writeSInt64(1, getEndTime());
        }
        if (hasGoodsId()) {
            // uint32 writes the int as an unsigned varint, so a negative goodsId or isUse takes 5
            // bytes.
            output.writeUInt32(2, getGoodsId());
        }

        if (hasIsUse()) {
            output.writeUInt32(3, getIsUse());
        }

        getUnknownFields().writeTo(output);
    }

    // Cached result of getSerializedSize(); -1 until computed.
    private int memoizedSerializedSize;
    @Override
    public int getSerializedSize()
    {
        // The builder writes into this same object, so the size should not be requested until
        // building is done. Otherwise the cache keeps a stale value.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (hasEndTime()) {
            // For example, endTime 150 ZigZag-encodes to 300, which is a 2-byte varint, so this
            // adds 1 + 2 = 3.
            size += CodedOutputStream.computeSInt64Size(1, getEndTime());
        }

        if (hasGoodsId()) {
            size += CodedOutputStream.computeUInt32Size(2, getGoodsId());
        }

        if (hasIsUse()) {
            size += CodedOutputStream.computeUInt32Size(3, getIsUse());
        }

        // Unknown fields add their own encoded size, so a parsed message carrying fields this
        // class lacks reports a larger size.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Socket0000$PBMedal parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        // isInitialized always returns true, so any InvalidProtocolBufferException here comes from
        // malformed input during the merge.
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Socket0000$PBMedal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Socket0000$PBMedal parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Socket0000$PBMedal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Socket0000$PBMedal parseFrom(InputStream input)
            throws IOException
    {
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Socket0000$PBMedal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static Socket0000$PBMedal parseDelimitedFrom(InputStream input) throws IOException
    {
        Socket0000$PBMedal$Builder builder = newBuilder();
        // A stream already at its end yields null instead of an exception. Otherwise the varint
        // length prefix bounds how much is read.
        return (builder.mergeDelimitedFrom(input)) ? builder.buildParsed() : null;
    }

    public static Socket0000$PBMedal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        Socket0000$PBMedal$Builder builder = newBuilder();
        return (builder.mergeDelimitedFrom(input, extensionRegistry)) ? builder.buildParsed() : null;
    }

    public static Socket0000$PBMedal parseFrom(CodedInputStream input) throws IOException
    {
        return ((Socket0000$PBMedal$Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Socket0000$PBMedal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        // No cast is needed here, because the builder's stream mergeFrom override already returns
        // the builder type.
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static Socket0000$PBMedal$Builder newBuilder() {
        return Socket0000$PBMedal$Builder.create(); }

    @Override
    public Socket0000$PBMedal$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Socket0000$PBMedal$Builder newBuilder(Socket0000$PBMedal prototype) {
        // Copies the fields set in prototype, plus its unknown fields, into a fresh builder.
        // toBuilder relies on this.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Socket0000$PBMedal$Builder toBuilder() {
        return newBuilder(this);
    }

    static
    {
        // Forces the outer Socket0000 class to finish its descriptor setup before the class is
        // used. It then runs initFields on the default instance, which adds nothing for this
        // message.
        Socket0000.internalForceInit();
        defaultInstance.initFields();
    }
}
