/*
 * Builds one message with three optional string fields by writing straight into a single message
 * object, whose has-flags and values each setter sets together. Values come from the setters, from
 * another message through mergeFrom, or from a protobuf stream, where any tag other than 10, 18
 * and 26 is kept among the unknown fields. buildPartial hands that same object out and drops the
 * builder's reference, so the builder is then spent: clear or a second build throws
 * IllegalStateException. build and buildParsed only add an initialization check, which this
 * message always passes.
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

/**
 * Builder for a message with three string fields. It fills one message object and gives it up on
 * the first build.
 */
public final class Socket0000$SSC000041$Builder extends
    GeneratedMessage.Builder<Socket0000$SSC000041$Builder> {
  /**
   * The one message this builder fills; null once buildPartial has handed it out, which is how
   * clear and buildPartial tell that the builder is spent.
   */
  private Socket0000$SSC000041 result;
  
  // Construct using com.evrefen.msg.proto2.client.Socket0000$SSC000041.newBuilder()
  private Socket0000$SSC000041$Builder() {}
  
  /**
   * The private constructor leaves result null, so each usable builder comes from here with a
   * fresh message that has no field set.
   */
  static Socket0000$SSC000041$Builder create() {
    Socket0000$SSC000041$Builder builder = new Socket0000$SSC000041$Builder();
    builder.result = new Socket0000$SSC000041();
    return builder;
  }
  
  protected Socket0000$SSC000041 internalGetResult() {
    return result;
  }
  
  /**
   * Swaps in a brand-new message instead of resetting fields one by one, so unknown fields are
   * dropped as well.
   */
  public Socket0000$SSC000041$Builder clear() {
    if (result == null) {
      throw new IllegalStateException(
        "Cannot call clear() after build().");
    }
    result = new Socket0000$SSC000041();
    return this;
  }
  
  /**
   * The copy owns a separate message, filled with this one's set fields and unknown fields, so
   * later changes to either builder don't reach the other.
   */
  public Socket0000$SSC000041$Builder clone() {
    return create().mergeFrom(result);
  }
  
  public Descriptor getDescriptorForType() {
    return Socket0000$SSC000041.getDescriptor();
  }
  
  public Socket0000$SSC000041 getDefaultInstanceForType() {
    return Socket0000$SSC000041.getDefaultInstance();
  }
  
  public boolean isInitialized() {
    return result.isInitialized();
  }
  /**
   * The null check sends a spent builder on to buildPartial's IllegalStateException rather than
   * letting it fail inside isInitialized.
   */
  public Socket0000$SSC000041 build() {
    if (result != null && !isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return buildPartial();
  }
  
  /**
   * Used by the message's parseFrom methods, so a failed check comes out as the checked exception
   * those methods declare.
   */
  final Socket0000$SSC000041 buildParsed()
      throws InvalidProtocolBufferException {
    if (!isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }
  
  public Socket0000$SSC000041 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // The same object is returned, not a copy; dropping the reference keeps this builder from
    // changing a message that someone else now holds.
    Socket0000$SSC000041 returnMe = result;
    result = null;
    return returnMe;
  }
  
  public Socket0000$SSC000041$Builder mergeFrom(Message other) {
    if (other instanceof Socket0000$SSC000041) {
      return mergeFrom((Socket0000$SSC000041)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public Socket0000$SSC000041$Builder mergeFrom(Socket0000$SSC000041 other) {
    // The default instance has nothing set, so merging it changes nothing. Only fields set in
    // other overwrite: if this has title A and other has only body B, the result has title A and
    // body B.
    if (other == Socket0000$SSC000041.getDefaultInstance()) return this;
    if (other.hasAlertTitle()) {
      setAlertTitle(other.getAlertTitle());
    }
    if (other.hasAlertBody()) {
      setAlertBody(other.getAlertBody());
    }
    if (other.hasCustomProperty()) {
      setCustomProperty(other.getCustomProperty());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Reads tags until tag 0 at the end of input, or until parseUnknownField returns false at an
   * end-group tag. A field seen twice keeps its last value. Unknown fields start from those
   * already held, so a merge adds to them.
   */
  public Socket0000$SSC000041$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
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
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            return this;
          }
          break;
        }
        // 10, 18 and 26 are fields 1, 2 and 3 as length-delimited UTF-8 bytes.
        case 10: {
          setAlertTitle(input.readString());
          break;
        }
        case 18: {
          setAlertBody(input.readString());
          break;
        }
        case 26: {
          setCustomProperty(input.readString());
          break;
        }
      }
    }
  }
  
  
  // string alertTitle = 1;
  public boolean hasAlertTitle() {
    return result.hasAlertTitle();
  }
  public String getAlertTitle() {
    return result.getAlertTitle();
  }
  /**
   * Rejects null so that a set flag never pairs with a null value.
   */
  public Socket0000$SSC000041$Builder setAlertTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAlertTitle = true;
    result.alertTitle_ = value;
    return this;
  }
  /**
   * Takes the value from the default instance, so a cleared field reads the same as one that was
   * never set.
   */
  public Socket0000$SSC000041$Builder clearAlertTitle() {
    result.hasAlertTitle = false;
    result.alertTitle_ = Socket0000$SSC000041.getDefaultInstance().getAlertTitle();
    return this;
  }
  
  // string alertBody = 2;
  public boolean hasAlertBody() {
    return result.hasAlertBody();
  }
  public String getAlertBody() {
    return result.getAlertBody();
  }
  public Socket0000$SSC000041$Builder setAlertBody(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAlertBody = true;
    result.alertBody_ = value;
    return this;
  }
  public Socket0000$SSC000041$Builder clearAlertBody() {
    result.hasAlertBody = false;
    result.alertBody_ = Socket0000$SSC000041.getDefaultInstance().getAlertBody();
    return this;
  }
  
  // string customProperty = 3;
  public boolean hasCustomProperty() {
    return result.hasCustomProperty();
  }
  public String getCustomProperty() {
    return result.getCustomProperty();
  }
  public Socket0000$SSC000041$Builder setCustomProperty(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasCustomProperty = true;
    result.customProperty_ = value;
    return this;
  }
  public Socket0000$SSC000041$Builder clearCustomProperty() {
    result.hasCustomProperty = false;
    result.customProperty_ = Socket0000$SSC000041.getDefaultInstance().getCustomProperty();
    return this;
  }
}
