/*
 * Holds one message type with five optional fields: a nested Socket0000$PBPlayer, two uint32
 * values, an sint64 and a string. Each field has a has flag that Socket0000$SSC000024$Builder sets
 * directly. writeTo and getSerializedSize visit only the fields whose flag is set, in field-number
 * order, and share one cached size. Parsing goes through a fresh builder finished with
 * buildParsed. The static block builds the default instance, and the builder uses it for identity
 * shortcuts and reset values.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Socket0000$SSC000024 extends GeneratedMessage {
  // Use Socket0000$SSC000024.newBuilder() to construct.
  Socket0000$SSC000024() {
    initFields();
  }
  /**
   * Used only by the static block; it leaves player_ null until initFields is called.
   */
  private Socket0000$SSC000024(boolean noInit) {}
  
  private static final Socket0000$SSC000024 defaultInstance;
  public static Socket0000$SSC000024 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Socket0000$SSC000024 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000024_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000024_fieldAccessorTable;
  }
  
  // optional .PBPlayer player = 1;
  public static final int PLAYER_FIELD_NUMBER = 1;
  /**
   * The flag tells an unset field apart from one set to its default: setGuardLevel(0) still marks
   * the field, so a 0 is written.
   */
  boolean hasPlayer;
  Socket0000$PBPlayer player_;
  public boolean hasPlayer() { return hasPlayer; }
  public Socket0000$PBPlayer getPlayer() { return player_; }
  
  // optional uint32 guardLevel = 2;
  public static final int GUARDLEVEL_FIELD_NUMBER = 2;
  boolean hasGuardLevel;
  int guardLevel_ = 0;
  public boolean hasGuardLevel() { return hasGuardLevel; }
  public int getGuardLevel() { return guardLevel_; }
  
  // optional sint64 charm = 3;
  public static final int CHARM_FIELD_NUMBER = 3;
  boolean hasCharm;
  long charm_ = 0L;
  public boolean hasCharm() { return hasCharm; }
  public long getCharm() { return charm_; }
  
  // optional uint32 guardMonth = 4;
  public static final int GUARDMONTH_FIELD_NUMBER = 4;
  boolean hasGuardMonth;
  int guardMonth_ = 0;
  public boolean hasGuardMonth() { return hasGuardMonth; }
  public int getGuardMonth() { return guardMonth_; }
  
  // optional string anchorName = 5;
  public static final int ANCHORNAME_FIELD_NUMBER = 5;
  boolean hasAnchorName;
  String anchorName_ = "";
  public boolean hasAnchorName() { return hasAnchorName; }
  public String getAnchorName() { return anchorName_; }
  
  private void initFields() {
    // Gives player_ the PBPlayer default instance, so getPlayer does not return null when player
    // is unset.
    player_ = Socket0000$PBPlayer.getDefaultInstance();
  }
  public final boolean isInitialized() {
    // No field is required, so parsing never fails the initialization check.
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache first, so nested length prefixes reuse cached sizes.
    getSerializedSize();
    if (hasPlayer()) {
      output.writeMessage(1, getPlayer());
    }
    if (hasGuardLevel()) {
      // guardLevel 300 costs a tag byte plus a 2-byte varint, 3 bytes in all.
      output.writeUInt32(2, getGuardLevel());
    }
    if (hasCharm()) {
      // Zigzag encoding keeps small negatives short: -1 becomes 1, so field 3 takes 2 bytes
      // instead of the 11 a plain int64 would need.
      output.writeSInt64(3, getCharm());
    }
    if (hasGuardMonth()) {
      output.writeUInt32(4, getGuardMonth());
    }
    if (hasAnchorName()) {
      // Written as a tag, a varint byte length, then the UTF-8 bytes.
      output.writeString(5, getAnchorName());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed; nothing in this class resets it once it is set.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasPlayer()) {
      size += CodedOutputStream
        .computeMessageSize(1, getPlayer());
    }
    if (hasGuardLevel()) {
      size += CodedOutputStream
        .computeUInt32Size(2, getGuardLevel());
    }
    if (hasCharm()) {
      size += CodedOutputStream
        .computeSInt64Size(3, getCharm());
    }
    if (hasGuardMonth()) {
      size += CodedOutputStream
        .computeUInt32Size(4, getGuardMonth());
    }
    if (hasAnchorName()) {
      // "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
      size += CodedOutputStream
        .computeStringSize(5, getAnchorName());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Socket0000$SSC000024 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000024 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000024 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000024 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000024 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000024 parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000024 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    Socket0000$SSC000024$Builder builder = newBuilder();
    // A stream already at its end gives null rather than an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000024 parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Socket0000$SSC000024$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000024 parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000024 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Socket0000$SSC000024$Builder newBuilder() { return Socket0000$SSC000024$Builder.create(); }
  public Socket0000$SSC000024$Builder newBuilderForType() { return newBuilder(); }
  public static Socket0000$SSC000024$Builder newBuilder(Socket0000$SSC000024 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Socket0000$SSC000024$Builder toBuilder() { return newBuilder(this); }
  
  static {
    defaultInstance = new Socket0000$SSC000024(true);
    // Socket0000 is forced to initialize before initFields asks PBPlayer for its default instance.
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
