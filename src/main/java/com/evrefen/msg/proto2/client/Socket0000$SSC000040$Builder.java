/*
 * Collects the three fields of one SSC000040 message, two zigzag-encoded 32-bit integers and a
 * string, by writing straight into a private result instance. buildPartial later hands that
 * instance over and drops the builder's reference to it. mergeFrom with a CodedInputStream maps
 * tags 8, 16 and 26 to msgType, opType and content, and keeps every other field as unknown.
 * mergeFrom with another SSC000040 copies only the fields flagged as set. After any build call the
 * builder holds no result and must not be used again.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Socket0000$SSC000040$Builder extends
    GeneratedMessage.Builder<Socket0000$SSC000040$Builder> {
  /**
   * Null once buildPartial has returned it; clear and buildPartial check for this to refuse reuse.
   */
  private Socket0000$SSC000040 result;
  
  // Construct using com.evrefen.msg.proto2.client.Socket0000$SSC000040.newBuilder()
  private Socket0000$SSC000040$Builder() {}
  
  static Socket0000$SSC000040$Builder create() {
    Socket0000$SSC000040$Builder builder = new Socket0000$SSC000040$Builder();
    builder.result = new com.evrefen.msg.proto2.client.Socket0000$SSC000040();
    return builder;
  }
  
  protected com.evrefen.msg.proto2.client.Socket0000$SSC000040 internalGetResult() {
    return result;
  }
  
  public Socket0000$SSC000040$Builder clear() {
    if (result == null) {
      throw new IllegalStateException(
        "Cannot call clear() after build().");
    }
    result = new com.evrefen.msg.proto2.client.Socket0000$SSC000040();
    return this;
  }
  
  public Socket0000$SSC000040$Builder clone() {
    return create().mergeFrom(result);
  }
  
  public Descriptor getDescriptorForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SSC000040.getDescriptor();
  }
  
  public com.evrefen.msg.proto2.client.Socket0000$SSC000040 getDefaultInstanceForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SSC000040.getDefaultInstance();
  }
  
  public boolean isInitialized() {
    return result.isInitialized();
  }
  public com.evrefen.msg.proto2.client.Socket0000$SSC000040 build() {
    if (result != null && !isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return buildPartial();
  }
  
  final com.evrefen.msg.proto2.client.Socket0000$SSC000040 buildParsed()
      throws InvalidProtocolBufferException {
    // On this parse path a failed check surfaces as InvalidProtocolBufferException, not as the
    // unchecked exception that build throws.
    if (!isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }
  
  public com.evrefen.msg.proto2.client.Socket0000$SSC000040 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    com.evrefen.msg.proto2.client.Socket0000$SSC000040 returnMe = result;
    // Dropping the reference makes the builder single-use, because later calls find no result to
    // work on.
    result = null;
    return returnMe;
  }
  
  public Socket0000$SSC000040$Builder mergeFrom(Message other) {
    if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SSC000040) {
      return mergeFrom((com.evrefen.msg.proto2.client.Socket0000$SSC000040)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public Socket0000$SSC000040$Builder mergeFrom(com.evrefen.msg.proto2.client.Socket0000$SSC000040 other) {
    // Merging the shared empty instance cannot change anything, so the method returns at once.
    if (other == com.evrefen.msg.proto2.client.Socket0000$SSC000040.getDefaultInstance()) return this;
    // All three fields are scalars or strings, so a field set in other overwrites the value here.
    // For example, merging opType = 3 onto opType = 7 leaves 3.
    if (other.hasMsgType()) {
      setMsgType(other.getMsgType());
    }
    if (other.hasOpType()) {
      setOpType(other.getOpType());
    }
    if (other.hasContent()) {
      setContent(other.getContent());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public Socket0000$SSC000040$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so they are kept across merges.
    UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          return this;
        default: {
          // Returns false on an end-group tag. Any other unrecognised tag, including a known field
          // number with a different wire type, is stored as unknown and parsing continues.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint (1 << 3 | 0). readSInt32 reverses the zigzag mapping, so a
        // varint value of 3 reads back as -2.
        case 8: {
          setMsgType(input.readSInt32());
          break;
        }
        // Tag 16 is field 2 as a varint; a later occurrence of the same tag overwrites the earlier
        // value.
        case 16: {
          setOpType(input.readSInt32());
          break;
        }
        // Tag 26 is field 3 as a length-delimited value (3 << 3 | 2), and readString decodes its
        // bytes as UTF-8.
        case 26: {
          setContent(input.readString());
          break;
        }
      }
    }
  }
  
  
  // sint32 msgType = 1;
  public boolean hasMsgType() {
    return result.hasMsgType();
  }
  public int getMsgType() {
    return result.getMsgType();
  }
  public Socket0000$SSC000040$Builder setMsgType(int value) {
    result.hasMsgType = true;
    result.msgType_ = value;
    return this;
  }
  public Socket0000$SSC000040$Builder clearMsgType() {
    result.hasMsgType = false;
    result.msgType_ = 0;
    return this;
  }
  
  // sint32 opType = 2;
  public boolean hasOpType() {
    return result.hasOpType();
  }
  public int getOpType() {
    return result.getOpType();
  }
  public Socket0000$SSC000040$Builder setOpType(int value) {
    result.hasOpType = true;
    result.opType_ = value;
    return this;
  }
  public Socket0000$SSC000040$Builder clearOpType() {
    result.hasOpType = false;
    result.opType_ = 0;
    return this;
  }
  
  // string content = 3;
  public boolean hasContent() {
    return result.hasContent();
  }
  public String getContent() {
    return result.getContent();
  }
  public Socket0000$SSC000040$Builder setContent(String value) {
    // Rejecting null keeps content_ a real string whenever hasContent is true.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasContent = true;
    result.content_ = value;
    return this;
  }
  public Socket0000$SSC000040$Builder clearContent() {
    result.hasContent = false;
    // Resets to whatever the default instance holds for content, so a cleared builder and a
    // never-set builder read the same value.
    result.content_ = com.evrefen.msg.proto2.client.Socket0000$SSC000040.getDefaultInstance().getContent();
    return this;
  }
}
