/*
 * Builds Socket0000$SSC000032 messages, whose only field is a repeated list of Socket0000$PBPlayer
 * entries, by mutating one owned message instance and handing it over on build. Players arrive
 * through addPlayers, addAllPlayers, a merge from another message, or wire parsing, where each
 * field-1 record becomes one PBPlayer. The list starts as the shared immutable empty list and is
 * swapped for a fresh ArrayList before the first addition. buildPartial seals the list and drops
 * the builder's reference, so all changes must happen before build, buildPartial or buildParsed,
 * and the builder cannot be reused after them.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000032$Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000032$Builder> {
    // Construct using Socket0000$SSC000032.newBuilder()
    private Socket0000$SSC000032$Builder() {}

    /**
     * The message under construction; null once buildPartial has returned it, which clear and
     * buildPartial check to reject reuse.
     */
    private Socket0000$SSC000032 message;

    @Override
    protected com.google.protobuf.GeneratedMessage internalGetResult() {
      return getMessage();
    }

    /**
     * The only way to get a builder, since the constructor is private, so every builder starts
     * with a fresh, empty message rather than null.
     */
    static Socket0000$SSC000032$Builder create() {
      Socket0000$SSC000032$Builder builder = new Socket0000$SSC000032$Builder();
      builder.message = new Socket0000$SSC000032();
      return builder;
    }

    protected Socket0000$SSC000032 getMessage() {
      return message;
    }

    @Override
    public Socket0000$SSC000032$Builder clear() {
      if (message == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      message = new Socket0000$SSC000032();
      return this;
    }

    @Override
    public Socket0000$SSC000032$Builder clone() {
      return create().mergeFrom(message);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Socket0000$SSC000032.getDescriptor();
    }

    @Override
    public Socket0000$SSC000032 getDefaultInstanceForType() {
      return Socket0000$SSC000032.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
      return message.isInitialized();
    }

    @Override
    public Socket0000$SSC000032 build() {
      if (message != null && !isInitialized()) {
        throw newUninitializedMessageException(message);
      }
      return buildPartial();
    }

    final Socket0000$SSC000032 buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Used by the static parse methods; it turns an uninitialized-message failure into
      // InvalidProtocolBufferException, the checked type parse callers expect.
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          message).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }

    @Override
    public Socket0000$SSC000032 buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // The shared empty list is already immutable, so only a list that was replaced for additions
      // gets wrapped; after this the built message's players can no longer change.
      if (message.players != java.util.Collections.EMPTY_LIST) {
        message.players =
          java.util.Collections.unmodifiableList(message.players);
      }
      Socket0000$SSC000032 returnMe = message;
      // Dropping the reference means this builder can no longer reach or mutate the message it
      // just returned.
      message = null;
      return returnMe;
    }

    @Override
    public Socket0000$SSC000032$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Socket0000$SSC000032) {
        return mergeFrom((Socket0000$SSC000032)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Socket0000$SSC000032$Builder mergeFrom(Socket0000$SSC000032 other) {
      if (other == Socket0000$SSC000032.getDefaultInstance()) return this;
      // Repeated fields merge by appending: 2 players here plus 3 in other gives 5, in that order.
      if (!other.players.isEmpty()) {
        // An empty list may be the immutable shared empty list, so it is replaced with a mutable
        // ArrayList before addAll.
        if (message.players.isEmpty()) {
          message.players = new java.util.ArrayList<Socket0000$PBPlayer>();
        }
        message.players.addAll(other.players);
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public Socket0000$SSC000032$Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      while (true) {
        // A tag packs field number and wire type as (number << 3) | type; 0 means the input has
        // ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          default: {
            // Unrecognised fields are kept in unknownFields so they survive a round trip; a false
            // return ends parsing, as for an end-group tag.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // 10 = (1 << 3) | 2, field 1 as a length-delimited message; each occurrence appends one
          // player, so records accumulate in wire order.
          case 10: {
            Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            // buildPartial skips the initialization check that build would apply to the nested
            // player.
            addPlayers(subBuilder.buildPartial());
            break;
          }
        }
      }
    }


    // repeated .PBPlayer players = 1;
    public java.util.List<Socket0000$PBPlayer> getPlayersList() {
      return java.util.Collections.unmodifiableList(message.players);
    }
    public int getPlayersCount() {
      return message.getPlayersCount();
    }
    public Socket0000$PBPlayer getPlayers(int index) {
      return message.getPlayers(index);
    }
    public Socket0000$SSC000032$Builder setPlayers(int index, Socket0000$PBPlayer value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // set only replaces an existing slot, so index must be below getPlayersCount; on the shared
      // empty list any call fails.
      message.players.set(index, value);
      return this;
    }
    public Socket0000$SSC000032$Builder setPlayers(int index, Socket0000$PBPlayer$Builder builderForValue) {
      message.players.set(index, builderForValue.build());
      return this;
    }
    public Socket0000$SSC000032$Builder addPlayers(Socket0000$PBPlayer value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (message.players.isEmpty()) {
        message.players = new java.util.ArrayList<Socket0000$PBPlayer>();
      }
      message.players.add(value);
      return this;
    }
    public Socket0000$SSC000032$Builder addPlayers(Socket0000$PBPlayer$Builder builderForValue) {
      if (message.players.isEmpty()) {
        message.players = new java.util.ArrayList<Socket0000$PBPlayer>();
      }
      message.players.add(builderForValue.build());
      return this;
    }
    public Socket0000$SSC000032$Builder addAllPlayers(
        java.lang.Iterable<? extends Socket0000$PBPlayer> values) {
      if (message.players.isEmpty()) {
        message.players = new java.util.ArrayList<Socket0000$PBPlayer>();
      }
      super.addAll(values, message.players);
      return this;
    }
    public Socket0000$SSC000032$Builder clearPlayers() {
      // Reverts to the shared immutable empty list, which later additions detect through isEmpty
      // and replace.
      message.players = java.util.Collections.emptyList();
      return this;
    }
  }
