/*
 * Holds one Socket0000$SSC000012 under construction, filled either by setters or by decoding
 * Protocol Buffers wire data, and hands it out exactly once. Every setter and merge writes
 * straight into the single result object and sets its presence flag alongside the value, so the
 * builder's has and get methods just read through to it. Parsing runs mergeFrom(CodedInputStream)
 * into those setters, then build or buildParsed checks isInitialized before buildPartial releases
 * the object. After that the builder holds null and is spent.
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

public final class Socket0000$SSC000012$Builder 
      extends GeneratedMessage.Builder<Socket0000$SSC000012$Builder> {

    // Construct using newBuilder().
    private Socket0000$SSC000012$Builder() {}

    /**
     * The message being filled; create always supplies it, and buildPartial nulls it to mark the
     * builder as used up.
     */
    private Socket0000$SSC000012 result;

    // Create a new builder.
    static Socket0000$SSC000012$Builder create() {
      // The no-argument constructor runs initFields, so the new result starts with default
      // sub-messages and no field flagged as set.
      Socket0000$SSC000012$Builder builder = new Socket0000$SSC000012$Builder();
      builder.result = new Socket0000$SSC000012();
      return builder;
    }

    /**
     * Gives the GeneratedMessage.Builder base class the message being built; this is null once the
     * builder has been built.
     */
    @Override
    protected GeneratedMessage internalGetResult() {
      return getMessage();
    }

    protected Socket0000$SSC000012 getMessage() {
    	Socket0000$SSC000012 message = result;
    	return message;
    }
    
    @Override
    public Socket0000$SSC000012$Builder clear() {
      // After buildPartial has released the message, clear refuses to start a new one.
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      // A new object, rather than reset flags, also discards stored unknown fields and any cached
      // size.
      result = new Socket0000$SSC000012();
      return this;
    }

    @Override
    public Socket0000$SSC000012$Builder clone() {
      // On an empty result, mergePresentGift and mergePlayer assign the given value directly, so
      // the clone shares sub-messages by reference and copies charm.
      return create().mergeFrom(result);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Socket0000$SSC000012.getDescriptor();
    }

    @Override
    public Socket0000$SSC000012 getDefaultInstanceForType() {
      return Socket0000$SSC000012.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
      return result.isInitialized();
    }
    @Override
    public Socket0000$SSC000012 build() {
      // A null result skips the check, so the call reaches buildPartial and its already-built
      // error; otherwise an incomplete presentGift throws here.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }

    final Socket0000$SSC000012 buildParsed()
        throws InvalidProtocolBufferException {
      // Runs the same check as build but rethrows it as InvalidProtocolBufferException, so
      // parseFrom reports incomplete input as a parse error.
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }

    @Override
    public Socket0000$SSC000012 buildPartial() {
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Returns the very object that was being mutated, not a copy; nulling the field makes later
      // setters fail instead of altering a message the caller already holds.
      Socket0000$SSC000012 returnMe = result;
      result = null;
      return returnMe;
    }

    @Override
    public Socket0000$SSC000012$Builder mergeFrom(Message other) {
      // An SSC000012 takes the typed field-by-field path; any other Message uses the base class's
      // descriptor-driven merge.
      if (other instanceof Socket0000$SSC000012) {
        return mergeFrom((Socket0000$SSC000012)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Socket0000$SSC000012$Builder mergeFrom(Socket0000$SSC000012 other) {
      // Merging the shared default would set nothing, so an identity match returns at once.
      if (other == Socket0000$SSC000012.getDefaultInstance()) return this;
      // Sub-messages are merged into what is already present, while the scalar charm simply
      // overwrites; unknown fields are appended last.
      if (other.hasPresentGift()) {
        mergePresentGift(other.getPresentGift());
      }
      if (other.hasPlayer()) {
        mergePlayer(other.getPlayer());
      }
      if (other.hasCharm()) {
        setCharm(other.getCharm());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public Socket0000$SSC000012$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Seeded with the unknown fields already held, so a second merge keeps earlier unrecognised
      // data.
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      while (true) {
        // A tag is the field number shifted left by three, OR-ed with the wire type; 0 means the
        // input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          // Unrecognised tags are kept in unknownFields; false means an end-group tag closed this
          // message, so parsing stops.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // 10 is field 1, length-delimited: 1 << 3 | 2.
          case 10: {
            // Seeding with the existing presentGift makes a repeated field 1 merge into it rather
            // than replace it, as embedded messages do on the wire.
            Socket0000$SCS000009$Builder subBuilder = Socket0000$SCS000009.newBuilder();
            if (hasPresentGift()) {
              subBuilder.mergeFrom(getPresentGift());
            }
            input.readMessage(subBuilder, extensionRegistry);
            // buildPartial skips the initialization check here; it is done once for the whole
            // message by buildParsed or build.
            setPresentGift(subBuilder.buildPartial());
            break;
          }
          // 18 is field 2, length-delimited: 2 << 3 | 2.
          case 18: {
            Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
            if (hasPlayer()) {
              subBuilder.mergeFrom(getPlayer());
            }
            input.readMessage(subBuilder, extensionRegistry);
            setPlayer(subBuilder.buildPartial());
            break;
          }
          // 24 is field 3 as a varint (3 << 3 | 0) in ZigZag form; a later occurrence overwrites
          // charm.
          case 24: {
            setCharm(input.readSInt64());
            break;
          }
        }
      }
    }


    public boolean hasPresentGift() {
      return result.hasPresentGift();
    }
    public Socket0000$SCS000009 getPresentGift() {
      return result.getPresentGift();
    }
    /**
     * A set flag paired with null would make isInitialized and serialization dereference null, so
     * null is refused.
     */
    public Socket0000$SSC000012$Builder setPresentGift(Socket0000$SCS000009 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.presentGiftSet = true;
      result.presentGift = value;
      return this;
    }
    /**
     * Calls build on the given builder, so an uninitialised sub-message throws here and that
     * builder is spent afterwards.
     */
    public Socket0000$SSC000012$Builder setPresentGift(Socket0000$SCS000009$Builder builderForValue) {
      result.presentGiftSet = true;
      result.presentGift = builderForValue.build();
      return this;
    }
    public Socket0000$SSC000012$Builder mergePresentGift(Socket0000$SCS000009 value) {
      // Only a set, non-default presentGift is merged field by field; otherwise value is taken as
      // is, skipping a merge into an empty message.
      if (result.hasPresentGift() &&
          result.presentGift !=
            Socket0000$SCS000009.getDefaultInstance()) {
        result.presentGift =
          Socket0000$SCS000009.newBuilder(result.presentGift).mergeFrom(value).buildPartial();
      } else {
        result.presentGift = value;
      }
      result.presentGiftSet = true;
      return this;
    }
    public Socket0000$SSC000012$Builder clearPresentGift() {
      result.presentGiftSet = false;
      // Restores the shared default rather than null, keeping getPresentGift non-null.
      result.presentGift = Socket0000$SCS000009.getDefaultInstance();
      return this;
    }

    public boolean hasPlayer() {
      return result.hasPlayer();
    }
    public Socket0000$PBPlayer getPlayer() {
      return result.getPlayer();
    }
    public Socket0000$SSC000012$Builder setPlayer(Socket0000$PBPlayer value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.playerSet = true;
      result.player = value;
      return this;
    }
    public Socket0000$SSC000012$Builder setPlayer(Socket0000$PBPlayer$Builder builderForValue) {
      result.playerSet = true;
      result.player = builderForValue.build();
      return this;
    }
    /**
     * Same rule as mergePresentGift: merge into a set, non-default player, otherwise take value
     * directly.
     */
    public Socket0000$SSC000012$Builder mergePlayer(Socket0000$PBPlayer value) {
      if (result.hasPlayer() &&
          result.player !=
            Socket0000$PBPlayer.getDefaultInstance()) {
        result.player =
          Socket0000$PBPlayer.newBuilder(result.player).mergeFrom(value).buildPartial();
      } else {
        result.player = value;
      }
      result.playerSet = true;
      return this;
    }
    public Socket0000$SSC000012$Builder clearPlayer() {
      result.playerSet = false;
      result.player = Socket0000$PBPlayer.getDefaultInstance();
      return this;
    }

    public boolean hasCharm() {
      return result.hasCharm();
    }
    public long getCharm() {
      return result.getCharm();
    }
    public Socket0000$SSC000012$Builder setCharm(long value) {
      result.charmSet = true;
      result.charm = value;
      return this;
    }
    public Socket0000$SSC000012$Builder clearCharm() {
      result.charmSet = false;
      // Zeroes the value as well as the flag, so getCharm reads 0 after clearing.
      result.charm = 0L;
      return this;
    }
}
