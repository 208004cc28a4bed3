/*
 * Assembles one SCS000006 message by writing straight into the package-private fields of a single
 * mutable instance held in result, then handing that instance over on build. The constructor is
 * private, so create() is the only way to get a builder, and it seeds result so every accessor can
 * dereference it. buildPartial() nulls result, which makes the builder single-use: clear, build
 * and every accessor fail after it. Data arrives either from another message through
 * mergeFrom(SCS000006), which copies only fields whose presence flag is set, or from the wire
 * through mergeFrom(CodedInputStream), which decodes tags into the same setters and keeps
 * unrecognised tags as unknown fields.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Socket0000$SCS000006$Builder extends GeneratedMessage.Builder<Socket0000$SCS000006$Builder> {
  /**
   * The message under construction, shared with the caller once built; null after buildPartial.
   */
  private Socket0000$SCS000006 result;
  
  private Socket0000$SCS000006$Builder() {}
  
  static Socket0000$SCS000006$Builder create() {
    Socket0000$SCS000006$Builder builder = new Socket0000$SCS000006$Builder();
    builder.result = new Socket0000$SCS000006();
    return builder;
  }
  
  @Override
  protected Socket0000$SCS000006 internalGetResult() {
    return result;
  }
  
  @Override
  public Socket0000$SCS000006$Builder clear() {
    if (result == null) {
      throw new IllegalStateException(
        "Cannot call clear() after build().");
    }
    // Swaps in a fresh instance rather than resetting fields, so presence flags and unknown fields
    // all start over.
    result = new Socket0000$SCS000006();
    return this;
  }
  
  @Override
  public Socket0000$SCS000006$Builder clone() {
    // Goes through mergeFrom, so the clone owns a separate instance; after build, result is null
    // and this call fails.
    return Socket0000$SCS000006$Builder.create().mergeFrom(result);
  }
  
  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return Socket0000$SCS000006.getDescriptor();
  }
  
  @Override
  public Socket0000$SCS000006 getDefaultInstanceForType() {
    return Socket0000$SCS000006.getDefaultInstance();
  }
  
  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }
  @Override
  public Socket0000$SCS000006 build() {
    // A null result skips the check and falls through to buildPartial, which reports the
    // single-use error; SCS000006 reports itself initialized in every case, so the check itself
    // never throws.
    if (result != null && !isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return buildPartial();
  }
  
  /**
   * Used by the static parse methods; the missing-field error becomes an
   * InvalidProtocolBufferException, so parse callers see one exception type.
   */
  final Socket0000$SCS000006 buildParsed()
      throws InvalidProtocolBufferException {
    if (!isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }
  
  @Override
  public Socket0000$SCS000006 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Socket0000$SCS000006 returnMe = result;
    // Dropping the reference means later builder calls cannot alter the message just returned.
    result = null;
    return returnMe;
  }
  
  @Override
  public Socket0000$SCS000006$Builder mergeFrom(Message other) {
    if (other instanceof Socket0000$SCS000006) {
      return mergeFrom((Socket0000$SCS000006)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public Socket0000$SCS000006$Builder mergeFrom(Socket0000$SCS000006 other) {
    // Identity check against the shared empty instance skips a merge that would change nothing.
    if (other == Socket0000$SCS000006.getDefaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasContent()) {
      setContent(other.getContent());
    }
    if (other.hasPlayerId()) {
      setPlayerId(other.getPlayerId());
    }
    // Unknown fields are merged, not replaced, so those from both sides are kept.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  @Override
  public Socket0000$SCS000006$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the builder's existing unknown fields, so repeated merges add to them.
    UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder(this.getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // A tag is the field number shifted left three bits, OR the wire type: 8 is field 1 as
      // varint, 18 is field 2 length-delimited (2<<3|2), 24 is field 3 as varint. Case order is
      // irrelevant; default catches only tags not listed.
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          this.setUnknownFields(unknownFields.build());
          return this;
        default: {
          // parseUnknownField returns false on an end-group tag, which ends this message inside an
          // enclosing group.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            return this;
          }
          break;
        }
        case 8: {
          // sint32 is zigzag-decoded, so a small negative such as -1 travels as the single byte 1.
          setType(input.readSInt32());
          break;
        }
        case 18: {
          setContent(input.readString());
          break;
        }
        case 24: {
          setPlayerId(input.readSInt64());
          break;
        }
      }
    }
  }
  
  // optional sint32 type = 1;
  public boolean hasType() {
    return result.hasType();
  }
  public int getType() {
    return result.getType();
  }
  public Socket0000$SCS000006$Builder setType(int value) {
    result.hasType = true;
    result.type_ = value;
    return this;
  }
  public Socket0000$SCS000006$Builder clearType() {
    result.hasType = false;
    result.type_ = 0;
    return this;
  }
  
  // optional string content = 2;
  public boolean hasContent() {
    return result.hasContent();
  }
  public String getContent() {
    return result.getContent();
  }
  public Socket0000$SCS000006$Builder setContent(String value) {
    // Rejects null, so content always holds a string.
    if (value == null) {
    throw new NullPointerException();
  }
  result.hasContent = true;
    result.content_ = value;
    return this;
  }
  public Socket0000$SCS000006$Builder clearContent() {
    result.hasContent = false;
    // Restores the default instance's value, the field's initial empty string.
    result.content_ = Socket0000$SCS000006.getDefaultInstance().getContent();
    return this;
  }
  
  // optional sint64 playerId = 3;
  public boolean hasPlayerId() {
    return result.hasPlayerId();
  }
  public long getPlayerId() {
    return result.getPlayerId();
  }
  public Socket0000$SCS000006$Builder setPlayerId(long value) {
    result.hasPlayerId = true;
    result.playerId_ = value;
    return this;
  }
  public Socket0000$SCS000006$Builder clearPlayerId() {
    result.hasPlayerId = false;
    result.playerId_ = 0L;
    return this;
  }
}
