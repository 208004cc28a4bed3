/*
 * Accumulates field values for a Socket0000$SSC000024 by writing straight into the package-private
 * fields of one message object kept in result. Values arrive through the setters, through
 * mergeFrom from another message, or through the tag loop that reads wire data. build, buildParsed
 * and buildPartial all hand over that same object and set result to null. Each builder therefore
 * yields one message; any setter or getter called after that reaches a null result.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class Socket0000$SSC000024$Builder extends
    GeneratedMessage.Builder<Socket0000$SSC000024$Builder> {
  // Construct using Socket0000$SSC000024.newBuilder()
  private Socket0000$SSC000024$Builder() {}
  
  /**
   * The message under construction; null once buildPartial has handed it out.
   */
  private Socket0000$SSC000024 result;
  
  // Create a new builder.
  static Socket0000$SSC000024$Builder create() {
    Socket0000$SSC000024$Builder builder = new Socket0000$SSC000024$Builder();
    builder.result = new Socket0000$SSC000024();
    return builder;
  }
  
  protected Socket0000$SSC000024 internalGetResult() {
    return result;
  }
  
  public Socket0000$SSC000024$Builder clear() {
    // After build, result is null, so clear refuses to run rather than quietly starting a new
    // message.
    if (result == null) {
      throw new IllegalStateException(
        "Cannot call clear() after build().");
    }
    result = new Socket0000$SSC000024();
    return this;
  }
  
  public Socket0000$SSC000024$Builder clone() {
    return create().mergeFrom(result);
  }
  
  public Descriptors.Descriptor
      getDescriptorForType() {
    return Socket0000$SSC000024.getDescriptor();
  }
  
  public Socket0000$SSC000024 getDefaultInstanceForType() {
    return Socket0000$SSC000024.getDefaultInstance();
  }
  
  public boolean isInitialized() {
    return result.isInitialized();
  }
  public Socket0000$SSC000024 build() {
    // The result null check lets a second build fall through to buildPartial's
    // IllegalStateException instead of a NullPointerException here.
    if (result != null && !isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return buildPartial();
  }
  
  final Socket0000$SSC000024 buildParsed()
      throws InvalidProtocolBufferException {
    // The message's isInitialized always returns true, so this branch is never taken for this
    // type.
    if (!isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }
  
  public Socket0000$SSC000024 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Socket0000$SSC000024 returnMe = result;
    // Dropping the reference keeps later setter calls from changing a message that has already
    // been returned.
    result = null;
    return returnMe;
  }
  
  public Socket0000$SSC000024$Builder mergeFrom(Message other) {
    // A message of this exact class takes the typed path below; any other Message goes through the
    // library's field-by-field merge.
    if (other instanceof Socket0000$SSC000024) {
      return mergeFrom((Socket0000$SSC000024)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public Socket0000$SSC000024$Builder mergeFrom(Socket0000$SSC000024 other) {
    // An identity check with the default instance: merging it would change nothing.
    if (other == Socket0000$SSC000024.getDefaultInstance()) return this;
    // Only fields set in other are copied; player is merged field by field, while scalars and
    // anchorName overwrite the current value.
    if (other.hasPlayer()) {
      mergePlayer(other.getPlayer());
    }
    if (other.hasGuardLevel()) {
      setGuardLevel(other.getGuardLevel());
    }
    if (other.hasCharm()) {
      setCharm(other.getCharm());
    }
    if (other.hasGuardMonth()) {
      setGuardMonth(other.getGuardMonth());
    }
    if (other.hasAnchorName()) {
      setAnchorName(other.getAnchorName());
    }
    // Unknown fields from other are added to this builder's unknown fields.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public Socket0000$SSC000024$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the builder's current unknown fields, so earlier ones are kept while new ones
    // are added.
    UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // A tag is the field number shifted left by 3, OR'd with the wire type; 0 means the input is
      // exhausted.
      int tag = input.readTag();
      switch (tag) {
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
        // Tag 10 = field 1, length-delimited. A second occurrence of player is merged into the
        // first instead of replacing it.
        case 10: {
          Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
          if (hasPlayer()) {
            subBuilder.mergeFrom(getPlayer());
          }
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          
          break;
        }
        // Tag 16 = field 2 as a varint; 32 is field 4 the same way.
        case 16: {
          setGuardLevel(input.readUInt32());
          break;
        }
        // Tag 24 = field 3 as a zigzag varint: a raw value of 3 decodes to -2.
        case 24: {
          setCharm(input.readSInt64());
          break;
        }
        case 32: {
          setGuardMonth(input.readUInt32());
          break;
        }
        // Tag 42 = field 5, length-delimited UTF-8 text.
        case 42: {
          setAnchorName(input.readString());
          break;
        }
      }
    }
  }
  
  
  // optional .PBPlayer player = 1;
  public boolean hasPlayer() {
    return result.hasPlayer();
  }
  public Socket0000$PBPlayer getPlayer() {
    return result.getPlayer();
  }
  public Socket0000$SSC000024$Builder setPlayer(Socket0000$PBPlayer value) {
    // Null is rejected here; use clearPlayer to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasPlayer = true;
    result.player_ = value;
    return this;
  }
  public Socket0000$SSC000024$Builder setPlayer(Socket0000$PBPlayer$Builder builderForValue) {
    result.hasPlayer = true;
    result.player_ = builderForValue.build();
    return this;
  }
  public Socket0000$SSC000024$Builder mergePlayer(Socket0000$PBPlayer value) {
    // Merges only into a player that is set and is not the default instance; otherwise value is
    // stored as it is, without building a copy.
    if (result.hasPlayer() &&
        result.player_ != Socket0000$PBPlayer.getDefaultInstance()) {
      result.player_ =
        Socket0000$PBPlayer.newBuilder(result.player_).mergeFrom(value).buildPartial();
    } else {
      result.player_ = value;
    }
    result.hasPlayer = true;
    return this;
  }
  public Socket0000$SSC000024$Builder clearPlayer() {
    result.hasPlayer = false;
    // Resets to the default instance rather than null, so getPlayer still returns an object.
    result.player_ = Socket0000$PBPlayer.getDefaultInstance();
    return this;
  }
  
  // optional uint32 guardLevel = 2;
  public boolean hasGuardLevel() {
    return result.hasGuardLevel();
  }
  public int getGuardLevel() {
    return result.getGuardLevel();
  }
  public Socket0000$SSC000024$Builder setGuardLevel(int value) {
    result.hasGuardLevel = true;
    result.guardLevel_ = value;
    return this;
  }
  public Socket0000$SSC000024$Builder clearGuardLevel() {
    result.hasGuardLevel = false;
    result.guardLevel_ = 0;
    return this;
  }
  
  // optional sint64 charm = 3;
  public boolean hasCharm() {
    return result.hasCharm();
  }
  public long getCharm() {
    return result.getCharm();
  }
  public Socket0000$SSC000024$Builder setCharm(long value) {
    result.hasCharm = true;
    result.charm_ = value;
    return this;
  }
  public Socket0000$SSC000024$Builder clearCharm() {
    result.hasCharm = false;
    result.charm_ = 0L;
    return this;
  }
  
  // optional uint32 guardMonth = 4;
  public boolean hasGuardMonth() {
    return result.hasGuardMonth();
  }
  public int getGuardMonth() {
    return result.getGuardMonth();
  }
  public Socket0000$SSC000024$Builder setGuardMonth(int value) {
    result.hasGuardMonth = true;
    result.guardMonth_ = value;
    return this;
  }
  public Socket0000$SSC000024$Builder clearGuardMonth() {
    result.hasGuardMonth = false;
    result.guardMonth_ = 0;
    return this;
  }
  
  // optional string anchorName = 5;
  public boolean hasAnchorName() {
    return result.hasAnchorName();
  }
  public String getAnchorName() {
    return result.getAnchorName();
  }
  public Socket0000$SSC000024$Builder setAnchorName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAnchorName = true;
    result.anchorName_ = value;
    return this;
  }
  public Socket0000$SSC000024$Builder clearAnchorName() {
    result.hasAnchorName = false;
    // Resets to the value the default instance holds, which is also the field's initial value.
    result.anchorName_ = Socket0000$SSC000024.getDefaultInstance().getAnchorName();
    return this;
  }
}
