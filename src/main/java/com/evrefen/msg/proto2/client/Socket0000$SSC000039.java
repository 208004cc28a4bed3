/*
 * Defines an immutable protobuf message with two optional fields, each paired with a has-flag: a
 * PBPlayer sub-message as field 1 and a zigzag-encoded 64-bit integer as field 2. The companion
 * builder writes these package-private fields directly before handing the instance out. Every
 * parse overload runs newBuilder().mergeFrom(...).buildParsed(). Serialization writes only the
 * flagged fields, in field-number order, then the unknown fields kept from parsing. The byte size
 * it relies on is computed once and cached.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Socket0000$SSC000039 extends
    GeneratedMessage {
  // Use SSC000039.newBuilder() to construct.
  Socket0000$SSC000039() {
    initFields();
  }
  private Socket0000$SSC000039(boolean noInit) {}
  
  private static final Socket0000$SSC000039 defaultInstance;
  public static Socket0000$SSC000039 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Socket0000$SSC000039 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptor getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000039_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000039_fieldAccessorTable;
  }
  
  // optional PBPlayer player = 1;
  public static final int PLAYER_FIELD_NUMBER = 1;
  boolean hasPlayer;
  /**
   * initFields fills this with the PBPlayer default instance, so getPlayer returns that default
   * rather than null when the field is unset.
   */
  com.evrefen.msg.proto2.client.Socket0000$PBPlayer player_;
  public boolean hasPlayer() { return hasPlayer; }
  public com.evrefen.msg.proto2.client.Socket0000$PBPlayer getPlayer() { return player_; }
  
  // optional sint64 charm = 2;
  public static final int CHARM_FIELD_NUMBER = 2;
  boolean hasCharm;
  /**
   * hasCharm separates an explicit 0 from an unset field; only the flag decides whether the value
   * is written.
   */
  long charm_ = 0L;
  public boolean hasCharm() { return hasCharm; }
  public long getCharm() { return charm_; }
  
  private void initFields() {
    // Runs from the package constructor and, for the default instance, from the static block.
    player_ = com.evrefen.msg.proto2.client.Socket0000$PBPlayer.getDefaultInstance();
  }
  public final boolean isInitialized() {
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before writing; writeMessage prefixes the player with its own length,
    // so that size is needed as well.
    getSerializedSize();
    if (hasPlayer()) {
      output.writeMessage(1, getPlayer());
    }
    if (hasCharm()) {
      output.writeSInt64(2, getCharm());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means the size has not been computed yet. The cached value is never cleared, so it assumes
   * no field changes once the size has been asked for.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasPlayer()) {
      // Counts the tag, the length prefix and the sub-message bytes. For example, a player whose
      // serialized size is 5 costs 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeMessageSize(1, getPlayer());
    }
    if (hasCharm()) {
      // Zigzag keeps small negative values short. charm = -2 becomes 3, a single varint byte, so
      // the field takes 2 bytes; as a plain varint, a negative long would take 10 bytes.
      size += CodedOutputStream.computeSInt64Size(2, getCharm());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Socket0000$SSC000039 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000039 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000039 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000039 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000039 parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000039 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000039 parseDelimitedFrom(InputStream input)
      throws IOException {
    Socket0000$SSC000039$Builder builder = newBuilder();
    // A false return means the stream held no further message, which is reported as null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000039 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Socket0000$SSC000039$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000039 parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000039 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Socket0000$SSC000039$Builder newBuilder() { return Socket0000$SSC000039$Builder.create(); }
  public Socket0000$SSC000039$Builder newBuilderForType() { return newBuilder(); }
  public static Socket0000$SSC000039$Builder newBuilder(Socket0000$SSC000039 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Socket0000$SSC000039$Builder toBuilder() { return newBuilder(this); }
  
  
  static {
    // The noInit constructor skips initFields, so player_ is filled only after
    // Socket0000.internalForceInit() has returned.
    defaultInstance = new Socket0000$SSC000039(true);
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
