/*
 * Holds a repeated list of Socket0000$PBPlayer values and provides size computation, field-1
 * serialization and a family of static parse entry points. Every parse method creates a fresh
 * builder, merges the input into it and finishes with buildParsed, so parsing and construction
 * share one path. The players field is package-private and written directly by the builder; once
 * built it is either the shared empty list or an unmodifiable wrapper. Descriptor and accessor
 * tables come from the enclosing Socket0000 class, and the static initializer calls
 * Socket0000.internalForceInit while setting up the default instance.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000032 extends
      com.google.protobuf.GeneratedMessage {
    // Use Socket0000$SSC000032.newBuilder() to construct.
    Socket0000$SSC000032() {
      initFields();
    }
    /**
     * Used only for the default instance; it skips initFields so the static block can run that
     * after Socket0000.internalForceInit.
     */
    private Socket0000$SSC000032(boolean noInit) {}
    
    private static final Socket0000$SSC000032 defaultInstance;
    public static Socket0000$SSC000032 getDefaultInstance() {
      return defaultInstance;
    }
    
    public Socket0000$SSC000032 getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000032_descriptor;
    }
    
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.evrefen.msg.proto2.client.Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000032_fieldAccessorTable;
    }
    
    // repeated .PBPlayer players = 1;
    public static final int PLAYERS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; builders replace it with a mutable list before
     * adding.
     */
    java.util.List<Socket0000$PBPlayer> players =
      java.util.Collections.emptyList();
    public java.util.List<Socket0000$PBPlayer> getPlayersList() {
      // Returns the field itself, not a copy; on a built message it cannot be modified through
      // this reference.
      return players;
    }
    public int getPlayersCount() { return players.size(); }
    public Socket0000$PBPlayer getPlayers(int index) {
      return players.get(index);
    }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      // With nothing to check, the initialization tests in build and buildParsed always pass for
      // this type.
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect of filling memoizedSerializedSize before any bytes are written.
      getSerializedSize();
      for (Socket0000$PBPlayer element : getPlayersList()) {
        // Each player is written as its own field-1 length-delimited record, the same tag 10 that
        // the builder's parser reads back.
        output.writeMessage(1, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks a size not yet computed; 0 is a valid cached size for a message with no players and
     * no unknown fields.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (Socket0000$PBPlayer element : getPlayersList()) {
        // computeMessageSize counts the tag, the length prefix and the player's bytes; a 5-byte
        // player costs 1 + 1 + 5 = 7.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      size += getUnknownFields().getSerializedSize();
      // Caching holds because a built message's players list can no longer change.
      memoizedSerializedSize = size;
      return size;
    }
    
    public static Socket0000$SSC000032 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Socket0000$SSC000032 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$SSC000032 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Socket0000$SSC000032 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$SSC000032 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Socket0000$SSC000032 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static Socket0000$SSC000032 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Socket0000$SSC000032$Builder builder = newBuilder();
      // mergeDelimitedFrom returns false when the stream is already at its end, so null means no
      // further message, not an empty one.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Socket0000$SSC000032 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Socket0000$SSC000032$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Socket0000$SSC000032 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Socket0000$SSC000032 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Socket0000$SSC000032$Builder newBuilder() { return Socket0000$SSC000032$Builder.create(); }
    public Socket0000$SSC000032$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges prototype into a new builder, which copies the player references into the builder's
     * own list.
     */
    public static Socket0000$SSC000032$Builder newBuilder(Socket0000$SSC000032 prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Socket0000$SSC000032$Builder toBuilder() { return newBuilder(this); }
    
    
    static {
      defaultInstance = new Socket0000$SSC000032(true);
      com.evrefen.msg.proto2.client.Socket0000.internalForceInit();
      defaultInstance.initFields();
    }
  }
