/*
 * Protobuf message for command 40 in the older GeneratedMessage style. Each field has a has-flag
 * that parsing sets, and only flagged fields count toward the size and are written. Instances come
 * from the static parseFrom and parseDelimitedFrom methods or from a builder. A shared default
 * instance with every field unset is created once in the static block. Writing first computes and
 * caches the size, then emits the flagged fields in field-number order, followed by any unknown
 * fields.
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
 * Message with three optional fields: msgType (1) and opType (2), both zigzag-encoded, and
 * content (3), a string that carries the JSON body the msgType names.
 */
public final class Socket0000$SSC000040 extends
    GeneratedMessage {
  // Use SSC000040.newBuilder() to construct.
  Socket0000$SSC000040() {
    initFields();
  }
  /**
   * Leaves the fields at their declared defaults; the static block uses it to build the default
   * instance.
   */
  private Socket0000$SSC000040(boolean noInit) {}
  
  private static final Socket0000$SSC000040 defaultInstance;
  public static Socket0000$SSC000040 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Socket0000$SSC000040 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptor getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000040_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000040_fieldAccessorTable;
  }
  
  // optional sint32 msgType = 1;
  public static final int MSGTYPE_FIELD_NUMBER = 1;
  /**
   * The flag tells an absent msgType apart from an explicit 0, since both read back as 0.
   */
  boolean hasMsgType;
  int msgType_ = 0;
  public boolean hasMsgType() { return hasMsgType; }
  public int getMsgType() { return msgType_; }
  
  // optional sint32 opType = 2;
  public static final int OPTYPE_FIELD_NUMBER = 2;
  boolean hasOpType;
  int opType_ = 0;
  public boolean hasOpType() { return hasOpType; }
  public int getOpType() { return opType_; }
  
  // optional string content = 3;
  public static final int CONTENT_FIELD_NUMBER = 3;
  boolean hasContent;
  /**
   * An absent content reads as the empty string, so check hasContent to tell it apart from an
   * empty value that was actually sent.
   */
  String content_ = "";
  public boolean hasContent() { return hasContent; }
  public String getContent() { return content_; }
  
  private void initFields() {
  }
  /**
   * Always true, because the message declares no required fields.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The size is computed first so the cached value is filled before any bytes go out.
    getSerializedSize();
    if (hasMsgType()) {
      output.writeSInt32(1, getMsgType());
    }
    if (hasOpType()) {
      output.writeSInt32(2, getOpType());
    }
    if (hasContent()) {
      output.writeString(3, getContent());
    }
    // Unknown fields kept from parsing are written back, so a parse followed by a write keeps
    // fields this class does not know.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * A value of -1 means not yet computed; getSerializedSize fills it on first use.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasMsgType()) {
      // Zigzag keeps small negatives short. For example, msgType -1 becomes 1 and takes one tag
      // byte plus one varint byte, 2 bytes in all. msgType 104 becomes 208, which needs two varint
      // bytes, giving 3.
      size += CodedOutputStream.computeSInt32Size(1, getMsgType());
    }
    if (hasOpType()) {
      size += CodedOutputStream.computeSInt32Size(2, getOpType());
    }
    if (hasContent()) {
      size += CodedOutputStream.computeStringSize(3, getContent());
    }
    size += getUnknownFields().getSerializedSize();
    // Later calls, including the one in writeTo, return this cached size without summing again.
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Socket0000$SSC000040 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom variant follows the same path: a new builder, a merge of the input, then
    // buildParsed.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000040 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000040 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000040 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000040 parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000040 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000040 parseDelimitedFrom(InputStream input)
      throws IOException {
    Socket0000$SSC000040$Builder builder = newBuilder();
    // When mergeDelimitedFrom returns false, the stream ended before a message started, so null is
    // returned in place of a message.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000040 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Socket0000$SSC000040$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000040 parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000040 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Socket0000$SSC000040$Builder newBuilder() { return Socket0000$SSC000040$Builder.create(); }
  public Socket0000$SSC000040$Builder newBuilderForType() { return newBuilder(); }
  public static Socket0000$SSC000040$Builder newBuilder(Socket0000$SSC000040 prototype) {
    // Copies the prototype's set fields into a fresh builder, so toBuilder gives an editable copy.
    return newBuilder().mergeFrom(prototype);
  }
  public Socket0000$SSC000040$Builder toBuilder() { return newBuilder(this); }
  
  static {
    // The default instance is created first so getDefaultInstance never sees null. Socket0000 is
    // then forced to initialize because the descriptor and accessor table come from its static
    // fields.
    defaultInstance = new Socket0000$SSC000040(true);
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
