/*
 * Holds one required string field, content, with a flag that records whether it was set, and
 * converts it to and from the protobuf wire format. Instances are filled only through
 * Socket0000$SCS000016$Builder, which writes the package-private fields directly. Each parseFrom
 * and parseDelimitedFrom variant runs newBuilder, a builder mergeFrom, then buildParsed.
 * Descriptor and field accessor lookups go to static fields of Socket0000, and the static block
 * creates a shared default instance whose content is unset.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SCS000016 extends com.google.protobuf.GeneratedMessage {
  // Use Socket0000$SCS000016.newBuilder() to construct.
  Socket0000$SCS000016() {
    initFields();
  }
  /**
   * Skips initFields; it is used only for the default instance, whose initFields call comes later
   * in the static block.
   */
  private Socket0000$SCS000016(boolean noInit) {}

  private static final Socket0000$SCS000016 defaultInstance;
  public static Socket0000$SCS000016 getDefaultInstance() {
    return defaultInstance;
  }

  public Socket0000$SCS000016 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000016_descriptor;
  }

  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000016_fieldAccessorTable;
  }

  // required string content = 1;
  public static final int CONTENT_FIELD_NUMBER = 1;
  /**
   * Tracks presence apart from content_, because the value alone cannot tell an unset field from
   * one set to its default.
   */
  boolean contentSet;
  String content_ = "";
  public boolean hasContent() { return contentSet; }
  public String getContent() { return content_; }

  private void initFields() {
  }
  public final boolean isInitialized() {
    // Only presence counts here, so content explicitly set to the default value still makes the
    // message initialized.
    return contentSet;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before writing; the returned size is not used here.
    getSerializedSize();
    // Unset content is left out of the output altogether, so parsing that output gives a message
    // with hasContent false.
    if (hasContent()) {
      output.writeString(1, getContent());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The value -1 marks the size as not yet computed; nothing resets the cache, so the fields are
   * assumed not to change once the size has been read.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (hasContent()) {
      // For example, content "abc" costs 5 bytes: one tag byte, one length byte and three UTF-8
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getContent());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // buildParsed turns a missing content into an InvalidProtocolBufferException, so callers see
    // one checked exception type for both bad bytes and an absent required field.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream ends before a length prefix, so null here
    // means no further message, not an empty one.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }

  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder newBuilder() {
    return com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder.create();
  }
  public com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder newBuilderForType() {
    return newBuilder();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder newBuilder(com.evrefen.msg.proto2.client.Socket0000$SCS000016 prototype) {
    // Starts from a copy of the prototype's set fields; toBuilder relies on this, so editing the
    // builder never changes this instance.
    return newBuilder().mergeFrom(prototype);
  }
  public com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder toBuilder() { return newBuilder(this); }

  static {
    // defaultInstance is assigned before Socket0000.internalForceInit is called, so
    // getDefaultInstance already returns it during that call.
    defaultInstance = new Socket0000$SCS000016(true);
    com.evrefen.msg.proto2.client.Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
