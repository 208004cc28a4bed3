/*
 * Collects the one required string field of a Socket0000$SCS000016 in a mutable instance held in
 * message, then hands that instance out on build. Setters write straight into the message's
 * package-private contentSet and content_ fields, so the builder and the message share state until
 * buildPartial drops its reference. Data comes in from another message through mergeFrom, or from
 * the wire through the CodedInputStream overload. The message class's parseFrom methods call that
 * overload and then buildParsed.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SCS000016$Builder
    extends com.google.protobuf.GeneratedMessage.Builder<
      Socket0000$SCS000016$Builder> {

  /**
   * The instance being filled in; it is null once buildPartial has returned it, and clear and
   * buildPartial check for that.
   */
  private Socket0000$SCS000016 message;

  @Override
  protected com.google.protobuf.GeneratedMessage internalGetResult() {
    return getMessage();
  }

  private Socket0000$SCS000016$Builder() {}

  /**
   * The only way to get a builder, since the constructor is private; it starts with a fresh
   * message whose content is not yet marked as set.
   */
  static Socket0000$SCS000016$Builder create() {
    Socket0000$SCS000016$Builder builder = new Socket0000$SCS000016$Builder();
    builder.message = new Socket0000$SCS000016();
    return builder;
  }

  protected Socket0000$SCS000016 getMessage() {
    return message;
  }

  public Socket0000$SCS000016$Builder clear() {
    if (message == null) {
      throw new IllegalStateException(
          "Cannot call clear() after build().");
    }
    message = new Socket0000$SCS000016();
    return this;
  }

  public Socket0000$SCS000016$Builder clone() {
    // Copies only what is currently set, plus unknown fields, into a new builder, so the copy and
    // this builder can then change apart.
    return create().mergeFrom(message);
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SCS000016.getDescriptor();
  }

  public com.evrefen.msg.proto2.client.Socket0000$SCS000016 getDefaultInstanceForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SCS000016.getDefaultInstance();
  }

  public boolean isInitialized() {
    return message.isInitialized();
  }

  public com.evrefen.msg.proto2.client.Socket0000$SCS000016 build() {
    // Fails with an uninitialized-message exception when content was never set; build and
    // buildParsed differ only in the exception type they raise for that case.
    if (message != null && !isInitialized()) {
      throw newUninitializedMessageException(message);
    }
    return buildPartial();
  }

  final com.evrefen.msg.proto2.client.Socket0000$SCS000016 buildParsed()
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Used by the parse paths, so input that lacks the required content ends up as an
    // InvalidProtocolBufferException rather than an unchecked error.
    if (!isInitialized()) {
      throw newUninitializedMessageException(
          message).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }

  public com.evrefen.msg.proto2.client.Socket0000$SCS000016 buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    com.evrefen.msg.proto2.client.Socket0000$SCS000016 returnMe = message;
    // Dropping the reference after taking it means later setters cannot change the returned
    // object, and any further build or clear throws.
    message = null;
    return returnMe;
  }

  public Socket0000$SCS000016$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SCS000016) {
      return mergeFrom((com.evrefen.msg.proto2.client.Socket0000$SCS000016)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Socket0000$SCS000016$Builder mergeFrom(com.evrefen.msg.proto2.client.Socket0000$SCS000016 other) {
    // The identity check against the default instance skips the copy when there is nothing to
    // take; an unset content in other leaves this builder's value as it was.
    if (other == com.evrefen.msg.proto2.client.Socket0000$SCS000016.getDefaultInstance()) return this;
    if (other.hasContent()) {
      setContent(other.getContent());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public Socket0000$SCS000016$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // readTag returns 0 at the end of input, which ends the loop after the unknown fields
      // collected so far are stored.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          return this;
        default: {
          // Fields this message does not know are kept in unknownFields so writeTo emits them
          // again; a false return marks an end-group tag and stops the merge.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2, the length-delimited encoding
        // used for strings.
        case 10: {
          setContent(input.readString());
          break;
        }
      }
    }
  }


  // required string content = 1;
  public boolean hasContent() {
    return message.hasContent();
  }
  public String getContent() {
    return message.getContent();
  }
  public Socket0000$SCS000016$Builder setContent(String value) {
    // Null is rejected, so getContent never returns null and serialization never meets one.
    if (value == null) { throw new NullPointerException();
      }
    message.contentSet = true;
    message.content_ = value;
    return this;
  }
  public Socket0000$SCS000016$Builder clearContent() {
    // Resetting the flag as well as the value makes isInitialized false again, so build fails
    // until content is set anew.
    message.contentSet = false;
    message.content_ = com.evrefen.msg.proto2.client.Socket0000$SCS000016.getDefaultInstance().getContent();
    return this;
  }
}
