/*
 * Defines an immutable protobuf message holding one optional zigzag-encoded 32-bit integer as
 * field number 1, with a has-flag that tells an unset value apart from an explicit zero. Instances
 * are made through the builder returned by newBuilder(), which fills the package-private fields
 * directly. Every parseFrom and parseDelimitedFrom overload runs the builder's mergeFrom and then
 * buildParsed. writeTo emits the field only when its flag is set, followed by any unknown fields
 * kept from parsing. The byte size is computed once and cached, and a shared default instance
 * built in the static block stands for the empty message.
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

public final class Socket0000$SSC000038 extends
    GeneratedMessage {
  // Use SSC000038.newBuilder() to construct.
  Socket0000$SSC000038() {
    initFields();
  }
  private Socket0000$SSC000038(boolean noInit) {}
  
  private static final Socket0000$SSC000038 defaultInstance;
  public static Socket0000$SSC000038 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Socket0000$SSC000038 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptor getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000038_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000038_fieldAccessorTable;
  }
  
  // optional sint32 flower = 1;
  public static final int FLOWER_FIELD_NUMBER = 1;
  /**
   * Set by the builder. When false, writeTo and getSerializedSize skip the field entirely, so an
   * unset field costs no bytes, while a 0 with the flag set is still written.
   */
  boolean hasFlower;
  int flower_ = 0;
  public boolean hasFlower() { return hasFlower; }
  public int getFlower() { return flower_; }
  
  /**
   * Nothing to set up here, because the only field is a primitive that already starts at 0.
   */
  private void initFields() {
  }
  public final boolean isInitialized() {
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before any bytes are written; the returned value itself is not needed
    // here.
    getSerializedSize();
    if (hasFlower()) {
      output.writeSInt32(1, getFlower());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means the size has not been computed yet. The cached value is never cleared, so it assumes
   * the message does not change after its size is first asked for.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasFlower()) {
      // The size is one tag byte plus the zigzag varint. For flower = -1, zigzag gives 1, so the
      // field takes 1 + 1 = 2 bytes. For flower = 64, zigzag gives 128, which needs two varint
      // bytes, so the field takes 3 bytes.
      size += CodedOutputStream.computeSInt32Size(1, getFlower());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Socket0000$SSC000038 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000038 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000038 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000038 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000038 parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000038 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000038 parseDelimitedFrom(InputStream input)
      throws IOException {
    Socket0000$SSC000038$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream ends before a length prefix is read, and
    // that case is reported as null rather than as an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000038 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Socket0000$SSC000038$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000038 parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000038 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Socket0000$SSC000038$Builder newBuilder() { return Socket0000$SSC000038$Builder.create(); }
  public Socket0000$SSC000038$Builder newBuilderForType() { return newBuilder(); }
  public static Socket0000$SSC000038$Builder newBuilder(Socket0000$SSC000038 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Socket0000$SSC000038$Builder toBuilder() { return newBuilder(this); }
  
  static {
    // The noInit constructor skips initFields, so initFields runs only after
    // Socket0000.internalForceInit() has returned.
    defaultInstance = new Socket0000$SSC000038(true);
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
