/*
 * Holds two required unsigned 32-bit fields, packageId and goodsCount, each with a presence flag,
 * and converts them to and from the protobuf wire format. Only Socket0000$SCS000033$Builder fills
 * instances, by writing the package-private fields directly. Each parse method runs newBuilder, a
 * builder mergeFrom, then buildParsed, so input without both fields is rejected. Descriptor and
 * accessor lookups go to static fields of Socket0000, and the static block creates a shared
 * default instance with both fields unset.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SCS000033 extends com.google.protobuf.GeneratedMessage {
  // Use Socket0000$SCS000033.newBuilder() to construct.
  Socket0000$SCS000033() {
    initFields();
  }
  /**
   * Skips initFields; it is used only for the default instance, which the static block initializes
   * later.
   */
  private Socket0000$SCS000033(boolean noInit) {}

  private static final Socket0000$SCS000033 defaultInstance;
  public static Socket0000$SCS000033 getDefaultInstance() {
    return defaultInstance;
  }

  public Socket0000$SCS000033 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000033_descriptor;
  }

  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_SCS000033_fieldAccessorTable;
  }

  // required uint32 packageId = 1;
  public static final int PACKAGEID_FIELD_NUMBER = 1;
  /**
   * Presence is kept apart from packageId_ because a stored 0 cannot show whether the field was
   * set.
   */
  boolean packageIdSet;
  int packageId_ = 0;
  public boolean hasPackageId() { return packageIdSet; }
  public int getPackageId() { return packageId_; }

  // required uint32 goodsCount = 2;
  public static final int GOODSCOUNT_FIELD_NUMBER = 2;
  boolean goodsCountSet;
  int goodsCount_ = 0;
  public boolean hasGoodsCount() { return goodsCountSet; }
  public int getGoodsCount() { return goodsCount_; }

  private void initFields() {
  }
  public final boolean isInitialized() {
    // Both required fields must be present; a 0 that was set explicitly counts, while an unset
    // field does not.
    return packageIdSet && goodsCountSet;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before writing; the returned size is not used here.
    getSerializedSize();
    // Fields are written in field-number order and only when set, followed by any unknown fields
    // kept from parsing.
    if (hasPackageId()) {
      output.writeUInt32(1, getPackageId());
    }
    if (hasGoodsCount()) {
      output.writeUInt32(2, getGoodsCount());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The value -1 means the size has not been computed yet; nothing resets the cache, so the fields
   * are assumed fixed once the size has been read.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (hasPackageId()) {
      // For example, packageId 300 costs 3 bytes: one tag byte and a two-byte varint, since 300 is
      // above the 127 that fits in one byte; an int that is negative as a Java int takes 5 varint
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, getPackageId());
    }
    if (hasGoodsCount()) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, getGoodsCount());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // A payload that lacks either required field fails in buildParsed with
    // InvalidProtocolBufferException.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder builder = newBuilder();
    // A false result means the stream ended before a length prefix, so null signals no further
    // message rather than an empty one.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }

  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder newBuilder() {
    return com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder.create();
  }
  public com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder newBuilderForType() {
    return newBuilder();
  }
  public static com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder newBuilder(com.evrefen.msg.proto2.client.Socket0000$SCS000033 prototype) {
    // Copies the prototype's set fields and unknown fields; toBuilder uses this, so changes made
    // through the builder never reach this instance.
    return newBuilder().mergeFrom(prototype);
  }
  public com.evrefen.msg.proto2.client.Socket0000$SCS000033$Builder toBuilder() { return newBuilder(this); }

  static {
    // defaultInstance is assigned before Socket0000.internalForceInit is called, so
    // getDefaultInstance already returns it while that call runs.
    defaultInstance = new Socket0000$SCS000033(true);
    com.evrefen.msg.proto2.client.Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
