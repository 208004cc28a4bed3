/*
 * Holds one decoded PBCar message with three optional scalar fields, each stored as a value plus a
 * has-flag. The paired builder writes these package-private fields directly. writeTo and
 * getSerializedSize both emit or count a field only when its flag is set, then add any unknown
 * fields kept from parsing. Every static parseFrom overload creates a builder, merges the input
 * and finishes with buildParsed; the descriptor and accessor table come from static fields of
 * Socket0000 for reflection-based access.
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

public final class Socket0000$PBCar extends
      GeneratedMessage {
    // Use Socket0000$PBCar.newBuilder() to construct.
    Socket0000$PBCar() {
      initFields();
    }
    /**
     * Skips initFields and serves only the shared default instance, which the static block below
     * finishes setting up.
     */
    private Socket0000$PBCar(boolean noInit) {}

    private static final Socket0000$PBCar defaultInstance = new Socket0000$PBCar(true);
    static {
      // Calling a static method of Socket0000 makes the JVM initialize that class first, before
      // initFields runs on the default instance.
      Socket0000.internalForceInit();
      defaultInstance.initFields();
    }
    public static Socket0000$PBCar getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Socket0000$PBCar getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_PBCar_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_PBCar_fieldAccessorTable;
    }

    // optional sint64 endTime = 1;
    public static final int ENDTIME_FIELD_NUMBER = 1;
    /**
     * Package-private so the builder can set value and flag together. A default of 0 with the flag
     * false means unset.
     */
    boolean hasEndTime;
    long endTime_ = 0L;
    public boolean hasEndTime() { return hasEndTime; }
    public long getEndTime() { return endTime_; }

    // optional uint32 goodsId = 2;
    public static final int GOODSID_FIELD_NUMBER = 2;
    boolean hasGoodsId;
    int goodsId_ = 0;
    public boolean hasGoodsId() { return hasGoodsId; }
    public int getGoodsId() { return goodsId_; }

    // optional uint32 isUse = 3;
    public static final int ISUSE_FIELD_NUMBER = 3;
    boolean hasIsUse;
    int isUse_ = 0;
    public boolean hasIsUse() { return hasIsUse; }
    public int getIsUse() { return isUse_; }

    private void initFields() {
    }
    @Override
    public final boolean isInitialized() {
      // No field is required, so this always reports initialized, and build or buildParsed never
      // reject a message for missing fields.
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing; the returned number itself is not used here.
      getSerializedSize();
      if (hasEndTime()) {
        output.writeSInt64(1, getEndTime());
      }
      if (hasGoodsId()) {
        output.writeUInt32(2, getGoodsId());
      }
      if (hasIsUse()) {
        output.writeUInt32(3, getIsUse());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * The value -1 marks the size as not yet computed, since a real size is never negative.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      // Computed once and cached. For example, with only goodsId 5 set, the size is 1 tag byte
      // plus 1 value byte, giving 2 plus any unknown-field bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasEndTime()) {
        // The ZigZag form is what gets counted: endTime -1 encodes as 1, so the field takes 1 tag
        // byte plus 1 value byte.
        size += CodedOutputStream.computeSInt64Size(1, getEndTime());
      }
      if (hasGoodsId()) {
        size += CodedOutputStream.computeUInt32Size(2, getGoodsId());
      }
      if (hasIsUse()) {
        size += CodedOutputStream.computeUInt32Size(3, getIsUse());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload follows the same path. The builder decodes the bytes, and
     * buildParsed turns a missing-field failure into InvalidProtocolBufferException.
     */
    public static Socket0000$PBCar parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Socket0000$PBCar parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$PBCar parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Socket0000$PBCar parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$PBCar parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Socket0000$PBCar parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$PBCar parseDelimitedFrom(InputStream input)
        throws IOException {
      Socket0000$PBCar$Builder builder = newBuilder();
      // Reads a varint length prefix and then that many bytes. It returns null when
      // mergeDelimitedFrom reports that the stream was already at its end.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Socket0000$PBCar parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Socket0000$PBCar$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Socket0000$PBCar parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Socket0000$PBCar parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Socket0000$PBCar$Builder newBuilder() { return Socket0000$PBCar$Builder.create(); }
    @Override
    public Socket0000$PBCar$Builder newBuilderForType() { return newBuilder(); }
    public static Socket0000$PBCar$Builder newBuilder(Socket0000$PBCar prototype) {
      // Copies the prototype's set fields and unknown fields. A default-instance prototype yields
      // an empty builder, through the identity check in mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Socket0000$PBCar$Builder toBuilder() { return newBuilder(this); }

  }
