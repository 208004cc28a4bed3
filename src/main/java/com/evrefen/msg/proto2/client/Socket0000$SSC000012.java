/*
 * Represents one message with three optional fields, presentGift, player and charm, each paired
 * with a boolean recording presence apart from its value. Instances are filled through
 * Socket0000$SSC000012$Builder, which writes these package-private fields directly, and every
 * parseFrom and parseDelimitedFrom runs a fresh builder's mergeFrom followed by buildParsed.
 * Serialization emits only flagged fields in field-number order, then retained unknown fields, and
 * relies on a size cached the first time it is computed.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Socket0000$SSC000012 extends GeneratedMessage {
  /**
   * These match the tags the builder decodes and writeTo emits: 1 presentGift, 2 player, 3 charm.
   */
  public static final int CHARM_FIELD_NUMBER = 3;
  public static final int PLAYER_FIELD_NUMBER = 2;
  public static final int PRESENTGIFT_FIELD_NUMBER = 1;

  /**
   * Shared empty instance; the builder's merge and clear methods compare against it by identity.
   */
  private static final Socket0000$SSC000012 defaultInstance;

  /**
   * Presence is tracked separately because presentGift always holds at least the default instance,
   * so a null test cannot tell set from unset.
   */
  boolean presentGiftSet;
  Socket0000$SCS000009 presentGift;

  boolean playerSet;
  Socket0000$PBPlayer player;

  boolean charmSet;
  long charm = 0L;

  /**
   * -1 means not computed yet; once computed, the value is returned unchanged, so fields must not
   * change after the first size request.
   */
  private int memoizedSerializedSize = -1;

  static {
    // The noInit constructor delays initFields until after Socket0000.internalForceInit has run.
    defaultInstance = new Socket0000$SSC000012(true);
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }

    /**
     * initFields gives both sub-message fields default instances, so their getters never return
     * null.
     */
    Socket0000$SSC000012() {
      initFields();
    }
    /**
     * Skips initFields; only the static initializer uses it.
     */
    private Socket0000$SSC000012(boolean noInit) {}

  public static Socket0000$SSC000012 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Socket0000$SSC000012 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000012_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000012_fieldAccessorTable;
  }

    public boolean hasPresentGift() { return presentGiftSet; }
    public Socket0000$SCS000009 getPresentGift() { return presentGift; }

    public boolean hasPlayer() {
      return playerSet;
    }
    public Socket0000$PBPlayer getPlayer() {
      return player;
    }

    public boolean hasCharm() { return charmSet; }
    public long getCharm() { return charm; }
    
    private void initFields() {
    	presentGift = Socket0000$SCS000009.getDefaultInstance();
    	player = Socket0000$PBPlayer.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
      // Only presentGift, and only when set, is checked recursively; player and charm never make
      // the message uninitialised.
      if (hasPresentGift() && !getPresentGift().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Caches sizes up front, including nested ones reached through computeMessageSize, so the
      // length prefixes written below reuse them.
      getSerializedSize();
      if (hasPresentGift()) {
        output.writeMessage(1, getPresentGift());
      }
      if (hasPlayer()) {
        output.writeMessage(2, getPlayer());
      }
      if (hasCharm()) {
        output.writeSInt64(3, getCharm());
      }
      // Unknown fields kept from parsing are written back, so unrecognised field numbers survive a
      // round trip.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Example: with only charm set to -1, ZigZag maps -1 to 1, so one tag byte plus one value
      // byte gives 2.
      if (size != -1) return size;

      size = 0;
      if (hasPresentGift()) {
        size += CodedOutputStream.computeMessageSize(1, getPresentGift());
      }
      if (hasPlayer()) {
        size += CodedOutputStream
          .computeMessageSize(2, getPlayer());
      }
      if (hasCharm()) {
        size += CodedOutputStream
          .computeSInt64Size(3, getCharm());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload finishes with buildParsed, so input leaving presentGift incomplete
     * fails with InvalidProtocolBufferException.
     */
    public static Socket0000$SSC000012 parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Socket0000$SSC000012 parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$SSC000012 parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Socket0000$SSC000012 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$SSC000012 parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Socket0000$SSC000012 parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$SSC000012 parseDelimitedFrom(InputStream input)
        throws IOException {
      Socket0000$SSC000012$Builder builder = newBuilder();
      // mergeDelimitedFrom reads a varint length prefix first and returns false if the stream is
      // already at its end, which surfaces as null rather than an exception.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Socket0000$SSC000012 parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Socket0000$SSC000012$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Socket0000$SSC000012 parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Socket0000$SSC000012 parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Socket0000$SSC000012$Builder newBuilder() { return Socket0000$SSC000012$Builder.create(); }
    @Override
    public Socket0000$SSC000012$Builder newBuilderForType() { return newBuilder(); }
    public static Socket0000$SSC000012$Builder newBuilder(Socket0000$SSC000012 prototype) {
      // The copy is built by merging the prototype, so its sub-messages are shared by reference.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Socket0000$SSC000012$Builder toBuilder() { return newBuilder(this); }
}
