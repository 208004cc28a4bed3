/*
 * Collects the two required unsigned 32-bit fields of a Socket0000$SCS000033, packageId and
 * goodsCount, in one mutable instance and hands it out on build. Each setter writes straight into
 * the message's package-private value and presence fields, so the builder and the message share
 * state until buildPartial drops its reference. Data comes in from another message through
 * mergeFrom, or from the wire through the CodedInputStream overload. The message's parse methods
 * follow that overload with buildParsed, which requires both fields.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SCS000033$Builder
    extends com.google.protobuf.GeneratedMessage.Builder<
      Socket0000$SCS000033$Builder> {

  /**
   * The instance being filled in; it is null after buildPartial, and clear and buildPartial check
   * for that.
   */
  private Socket0000$SCS000033 message;

  @Override
  protected com.google.protobuf.GeneratedMessage internalGetResult() {
    return getMessage();
  }

  private Socket0000$SCS000033$Builder() {}

  static Socket0000$SCS000033$Builder create() {
    // The private constructor leaves this factory as the only entry point, and each builder starts
    // with a fresh message in which neither field is marked set.
    Socket0000$SCS000033$Builder builder = new Socket0000$SCS000033$Builder();
    builder.message = new Socket0000$SCS000033();
    return builder;
  }

  protected Socket0000$SCS000033 getMessage() {
    return message;
  }

  public Socket0000$SCS000033$Builder clear() {
    if (message == null) {
      throw new IllegalStateException(
          "Cannot call clear() after build().");
    }
    message = new Socket0000$SCS000033();
    return this;
  }

  public Socket0000$SCS000033$Builder clone() {
    return create().mergeFrom(message);
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SCS000033.getDescriptor();
  }

  public com.evrefen.msg.proto2.client.Socket0000$SCS000033 getDefaultInstanceForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SCS000033.getDefaultInstance();
  }

  public boolean isInitialized() {
    return message.isInitialized();
  }

  public com.evrefen.msg.proto2.client.Socket0000$SCS000033 build() {
    // Throws unless packageId and goodsCount have both been set; one of them alone is not enough.
    if (message != null && !isInitialized()) {
      throw newUninitializedMessageException(message);
    }
    return buildPartial();
  }

  final com.evrefen.msg.proto2.client.Socket0000$SCS000033 buildParsed()
      throws com.google.protobuf.InvalidProtocolBufferException {
    // On the parse path a missing field becomes an InvalidProtocolBufferException, so it is
    // reported like malformed input.
    if (!isInitialized()) {
      throw newUninitializedMessageException(
          message).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }

  public com.evrefen.msg.proto2.client.Socket0000$SCS000033 buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    com.evrefen.msg.proto2.client.Socket0000$SCS000033 returnMe = message;
    // Dropping the reference means the returned message can no longer be changed through this
    // builder, and later build or clear calls throw.
    message = null;
    return returnMe;
  }

  public Socket0000$SCS000033$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SCS000033) {
      return mergeFrom((com.evrefen.msg.proto2.client.Socket0000$SCS000033)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Socket0000$SCS000033$Builder mergeFrom(com.evrefen.msg.proto2.client.Socket0000$SCS000033 other) {
    // Each field is copied only when it is set in other, so merging a message that has only
    // goodsCount keeps this builder's packageId.
    if (other == com.evrefen.msg.proto2.client.Socket0000$SCS000033.getDefaultInstance()) return this;
    if (other.hasPackageId()) {
      setPackageId(other.getPackageId());
    }
    if (other.hasGoodsCount()) {
      setGoodsCount(other.getGoodsCount());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public Socket0000$SCS000033$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // A tag of 0 means the end of input; the unknown fields gathered so far are stored before
      // returning.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          return this;
        default: {
          // Unknown tags are kept so they are written back out; a false return marks an end-group
          // tag and ends the merge.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; tag 16 below is field 2, (2 <<
        // 3) | 0.
        case 8: {
          // readUInt32 puts the raw 32 bits in an int, so values of 2^31 and up come back as
          // negative Java ints.
          setPackageId(input.readUInt32());
          break;
        }
        case 16: {
          setGoodsCount(input.readUInt32());
          break;
        }
      }
    }
  }


  // required uint32 packageId = 1;
  public boolean hasPackageId() {
    return message.hasPackageId();
  }
  public int getPackageId() {
    return message.getPackageId();
  }
  /**
   * No range check is done: any int is accepted and written out as its unsigned 32-bit bit
   * pattern.
   */
  public Socket0000$SCS000033$Builder setPackageId(int value) {
    message.packageIdSet = true;
    message.packageId_ = value;
    return this;
  }
  public Socket0000$SCS000033$Builder clearPackageId() {
    // Clearing the flag makes isInitialized false again, so build fails until packageId is set
    // once more.
    message.packageIdSet = false;
    message.packageId_ = 0;
    return this;
  }

  // required uint32 goodsCount = 2;
  public boolean hasGoodsCount() {
    return message.hasGoodsCount();
  }
  public int getGoodsCount() {
    return message.getGoodsCount();
  }
  public Socket0000$SCS000033$Builder setGoodsCount(int value) {
    message.goodsCountSet = true;
    message.goodsCount_ = value;
    return this;
  }
  public Socket0000$SCS000033$Builder clearGoodsCount() {
    // As with packageId, the message stays incomplete until goodsCount is set again.
    message.goodsCountSet = false;
    message.goodsCount_ = 0;
    return this;
  }
}
