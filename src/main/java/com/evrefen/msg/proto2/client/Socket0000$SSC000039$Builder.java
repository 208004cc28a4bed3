/*
 * Collects field values for one SSC000039 message by writing straight into a single private result
 * instance, then hands that instance over when a build method is called. Values arrive through
 * setters, through mergeFrom from another message, or through mergeFrom from a CodedInputStream.
 * The stream merge decodes the player sub-message on tag 10 and the zigzag 64-bit charm on tag 16,
 * and keeps every other field as unknown. buildPartial nulls the result reference, so a builder
 * yields one message and must not be used afterwards.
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

public final class Socket0000$SSC000039$Builder extends
    GeneratedMessage.Builder<Socket0000$SSC000039$Builder> {
  /**
   * Owned by this builder until buildPartial returns it, and null afterwards; clear and
   * buildPartial use the null to detect reuse.
   */
  private Socket0000$SSC000039 result;
  
  // Construct using com.evrefen.msg.proto2.client.Socket0000$SSC000039.newBuilder()
  private Socket0000$SSC000039$Builder() {}
  
  static Socket0000$SSC000039$Builder create() {
    Socket0000$SSC000039$Builder builder = new Socket0000$SSC000039$Builder();
    builder.result = new com.evrefen.msg.proto2.client.Socket0000$SSC000039();
    return builder;
  }
  
  protected com.evrefen.msg.proto2.client.Socket0000$SSC000039 internalGetResult() {
    return result;
  }
  
  public Socket0000$SSC000039$Builder clear() {
    if (result == null) {
      throw new IllegalStateException(
        "Cannot call clear() after build().");
    }
    result = new com.evrefen.msg.proto2.client.Socket0000$SSC000039();
    return this;
  }
  
  public Socket0000$SSC000039$Builder clone() {
    return create().mergeFrom(result);
  }
  
  public Descriptor getDescriptorForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SSC000039.getDescriptor();
  }
  
  public com.evrefen.msg.proto2.client.Socket0000$SSC000039 getDefaultInstanceForType() {
    return com.evrefen.msg.proto2.client.Socket0000$SSC000039.getDefaultInstance();
  }
  
  public boolean isInitialized() {
    return result.isInitialized();
  }
  public com.evrefen.msg.proto2.client.Socket0000$SSC000039 build() {
    if (result != null && !isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return buildPartial();
  }
  
  final com.evrefen.msg.proto2.client.Socket0000$SSC000039 buildParsed()
      throws InvalidProtocolBufferException {
    // SSC000039.isInitialized always returns true, so this check never throws here.
    if (!isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }
  
  public com.evrefen.msg.proto2.client.Socket0000$SSC000039 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    com.evrefen.msg.proto2.client.Socket0000$SSC000039 returnMe = result;
    result = null;
    return returnMe;
  }
  
  public Socket0000$SSC000039$Builder mergeFrom(Message other) {
    if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SSC000039) {
      return mergeFrom((com.evrefen.msg.proto2.client.Socket0000$SSC000039)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public Socket0000$SSC000039$Builder mergeFrom(com.evrefen.msg.proto2.client.Socket0000$SSC000039 other) {
    // This is an identity check against the shared empty message; merging that message would
    // change nothing, so the work is skipped.
    if (other == com.evrefen.msg.proto2.client.Socket0000$SSC000039.getDefaultInstance()) return this;
    // Player is merged field by field, while charm below simply overwrites the current value.
    if (other.hasPlayer()) {
      mergePlayer(other.getPlayer());
    }
    if (other.hasCharm()) {
      setCharm(other.getCharm());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public Socket0000$SSC000039$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Seeded with the unknown fields already held, so fields this message does not know survive
    // repeated merges.
    UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which ends the parse normally.
        case 0:
          this.setUnknownFields(unknownFields.build());
          return this;
        default: {
          // parseUnknownField returns false on an end-group tag, which also ends this message. A
          // known field number with an unexpected wire type also lands here and is kept as
          // unknown; for example, field 1 sent as a varint arrives as tag 8.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited sub-message. Seeding
        // the sub-builder with the current player makes a second occurrence merge into the first
        // instead of replacing it.
        case 10: {
          Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
          if (hasPlayer()) {
            subBuilder.mergeFrom(getPlayer());
          }
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
        case 16: {
          // Tag 16 is field 2 as a varint (2 << 3 | 0). readSInt64 undoes the zigzag mapping, and
          // a repeated occurrence replaces the earlier value.
          setCharm(input.readSInt64());
          break;
        }
      }
    }
  }
  
  
  // optional PBPlayer player = 1;
  public boolean hasPlayer() {
    return result.hasPlayer();
  }
  public com.evrefen.msg.proto2.client.Socket0000$PBPlayer getPlayer() {
    return result.getPlayer();
  }
  public Socket0000$SSC000039$Builder setPlayer(com.evrefen.msg.proto2.client.Socket0000$PBPlayer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasPlayer = true;
    result.player_ = value;
    return this;
  }
  public Socket0000$SSC000039$Builder setPlayer(com.evrefen.msg.proto2.client.Socket0000$PBPlayer$Builder builderForValue) {
    result.hasPlayer = true;
    result.player_ = builderForValue.build();
    return this;
  }
  public Socket0000$SSC000039$Builder mergePlayer(com.evrefen.msg.proto2.client.Socket0000$PBPlayer value) {
    // A real merge happens only when a player is already set and is not the shared default.
    // Otherwise the incoming value is stored as it is, which avoids building a copy of an empty
    // message.
    if (result.hasPlayer() &&
        result.player_ != com.evrefen.msg.proto2.client.Socket0000$PBPlayer.getDefaultInstance()) {
      result.player_ =
        com.evrefen.msg.proto2.client.Socket0000$PBPlayer.newBuilder(result.player_).mergeFrom(value).buildPartial();
    } else {
      result.player_ = value;
    }
    result.hasPlayer = true;
    return this;
  }
  public Socket0000$SSC000039$Builder clearPlayer() {
    result.hasPlayer = false;
    // Resets to the shared default rather than null, so getPlayer still returns a usable message
    // after a clear.
    result.player_ = com.evrefen.msg.proto2.client.Socket0000$PBPlayer.getDefaultInstance();
    return this;
  }
  
  // optional sint64 charm = 2;
  public boolean hasCharm() {
    return result.hasCharm();
  }
  public long getCharm() {
    return result.getCharm();
  }
  public Socket0000$SSC000039$Builder setCharm(long value) {
    result.hasCharm = true;
    result.charm_ = value;
    return this;
  }
  public Socket0000$SSC000039$Builder clearCharm() {
    result.hasCharm = false;
    result.charm_ = 0L;
    return this;
  }
}
