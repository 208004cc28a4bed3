/*
 * Holds three optional strings, each stored as a has-flag plus a value that the builder in this
 * package writes directly. Serialization writes only the fields whose flag is set, in field-number
 * order, followed by the unknown fields, and the byte size is computed once and then cached. Every
 * parseFrom and parseDelimitedFrom variant runs a fresh builder's mergeFrom and then buildParsed,
 * so each call yields a new message. A shared default instance with nothing set is built in the
 * static initializer.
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

/**
 * Message with three optional string fields: alertTitle (1), alertBody (2) and customProperty (3).
 */
public final class Socket0000$SSC000041 extends
    GeneratedMessage {
  // Use SSC000041.newBuilder() to construct.
  Socket0000$SSC000041() {
    initFields();
  }
  private Socket0000$SSC000041(boolean noInit) {}
  
  private static final Socket0000$SSC000041 defaultInstance;
  public static Socket0000$SSC000041 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Socket0000$SSC000041 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptor getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000041_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000041_fieldAccessorTable;
  }
  
  // optional string alertTitle = 1;
  public static final int ALERTTITLE_FIELD_NUMBER = 1;
  /**
   * Package-private so the builder can set flag and value directly; the flag, not the value,
   * decides whether the field is present and gets written.
   */
  boolean hasAlertTitle;
  String alertTitle_ = "";
  public boolean hasAlertTitle() { return hasAlertTitle; }
  public String getAlertTitle() { return alertTitle_; }
  
  // optional string alertBody = 2;
  public static final int ALERTBODY_FIELD_NUMBER = 2;
  boolean hasAlertBody;
  String alertBody_ = "";
  public boolean hasAlertBody() { return hasAlertBody; }
  public String getAlertBody() { return alertBody_; }
  
  // optional string customProperty = 3;
  public static final int CUSTOMPROPERTY_FIELD_NUMBER = 3;
  boolean hasCustomProperty;
  String customProperty_ = "";
  public boolean hasCustomProperty() { return hasCustomProperty; }
  public String getCustomProperty() { return customProperty_; }
  
  private void initFields() {
  }
  /**
   * There are no required fields, so this is true for every instance and build never throws for
   * missing fields.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before any byte is written.
    getSerializedSize();
    if (hasAlertTitle()) {
      output.writeString(1, getAlertTitle());
    }
    if (hasAlertBody()) {
      output.writeString(2, getAlertBody());
    }
    if (hasCustomProperty()) {
      output.writeString(3, getCustomProperty());
    }
    // Unknown fields go last, so on re-serializing, any that arrived between known fields end up
    // after field 3.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed, a value no real size can take. The cache is filled on the first
   * call and is never reset.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasAlertTitle()) {
      // The size covers the tag, the length prefix and the UTF-8 bytes: an alertTitle of "Hi"
      // takes 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream.computeStringSize(1, getAlertTitle());
    }
    if (hasAlertBody()) {
      size += CodedOutputStream.computeStringSize(2, getAlertBody());
    }
    if (hasCustomProperty()) {
      size += CodedOutputStream.computeStringSize(3, getCustomProperty());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Each variant makes a new builder, merges the input into it and hands the message out through
   * buildParsed.
   */
  public static Socket0000$SSC000041 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000041 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000041 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000041 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000041 parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000041 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000041 parseDelimitedFrom(InputStream input)
      throws IOException {
    Socket0000$SSC000041$Builder builder = newBuilder();
    // mergeDelimitedFrom reads a varint length and then that many bytes; it returns false when the
    // stream ends before the first byte, which becomes a null result instead of an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000041 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Socket0000$SSC000041$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000041 parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000041 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  /**
   * Each call gets a fresh builder with a fresh message.
   */
  public static Socket0000$SSC000041$Builder newBuilder() { return Socket0000$SSC000041$Builder.create(); }
  public Socket0000$SSC000041$Builder newBuilderForType() { return newBuilder(); }
  public static Socket0000$SSC000041$Builder newBuilder(Socket0000$SSC000041 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  /**
   * The builder copies the set fields into its own message, so changes made through it leave this
   * message as it is.
   */
  public Socket0000$SSC000041$Builder toBuilder() { return newBuilder(this); }
  
  static {
    // The noInit constructor skips initFields here, so that initFields runs only after
    // Socket0000.internalForceInit.
    defaultInstance = new Socket0000$SSC000041(true);
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
