/*
 * Builds Socket0000$SSC000034 messages with three optional fields: a nested Socket0000$SCS000033
 * useItem, a nested Socket0000$PBPlayer player and a signed 64-bit charm. Each field pairs a value
 * with a has-flag on the message; setters raise the flag, clear methods lower it and restore the
 * default, and the has accessors report it. Nested messages merge field by field when one is
 * already present, while charm is simply overwritten. Parsing reads tags 10, 18 and 24 into these
 * fields and keeps everything else as unknown fields; building hands the message to the caller and
 * leaves the builder unusable.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000034$Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000034$Builder> {
    // Construct using Socket0000$SSC000034.newBuilder()
    private Socket0000$SSC000034$Builder() {}

    /**
     * Null once the message has been handed out; clear and buildPartial use that to reject reuse.
     */
    private Socket0000$SSC000034 message;

    @Override
    protected com.google.protobuf.GeneratedMessage internalGetResult() {
      return getMessage();
    }

    static Socket0000$SSC000034$Builder create() {
      Socket0000$SSC000034$Builder builder = new Socket0000$SSC000034$Builder();
      builder.message = new Socket0000$SSC000034();
      return builder;
    }

    protected Socket0000$SSC000034 getMessage() {
      return message;
    }

    @Override
    public Socket0000$SSC000034$Builder clear() {
      if (message == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      message = new Socket0000$SSC000034();
      return this;
    }

    @Override
    public Socket0000$SSC000034$Builder clone() {
      return create().mergeFrom(message);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Socket0000$SSC000034.getDescriptor();
    }

    @Override
    public Socket0000$SSC000034 getDefaultInstanceForType() {
      return Socket0000$SSC000034.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
      return message.isInitialized();
    }

    @Override
    public Socket0000$SSC000034 build() {
      if (message != null && !isInitialized()) {
        throw newUninitializedMessageException(message);
      }
      return buildPartial();
    }

    final Socket0000$SSC000034 buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          message).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }

    @Override
    public Socket0000$SSC000034 buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // No field holds a mutable collection, so the message is handed over as it is.
      Socket0000$SSC000034 returnMe = message;
      message = null;
      return returnMe;
    }

    @Override
    public Socket0000$SSC000034$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Socket0000$SSC000034) {
        return mergeFrom((Socket0000$SSC000034)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Socket0000$SSC000034$Builder mergeFrom(Socket0000$SSC000034 other) {
      if (other == Socket0000$SSC000034.getDefaultInstance()) return this;
      // Present nested messages merge into the existing value, but the scalar charm takes other's
      // value outright: charm 5 merged with charm 9 gives 9.
      if (other.hasUseItem()) {
        mergeUseItem(other.getUseItem());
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
    public Socket0000$SSC000034$Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder(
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
          // 10 = (1 << 3) | 2: field 1, a length-delimited message.
          case 10: {
            Socket0000$SCS000033$Builder subBuilder = Socket0000$SCS000033.newBuilder();
            // An already-set useItem seeds the sub-builder, so a field that appears twice on the
            // wire combines both occurrences instead of keeping only the last.
            if (hasUseItem()) {
              subBuilder.mergeFrom(getUseItem());
            }
            input.readMessage(subBuilder, extensionRegistry);
            setUseItem(subBuilder.buildPartial());
            break;
          }
          // 18 = (2 << 3) | 2: field 2, read the same way into player.
          case 18: {
            Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
            if (hasPlayer()) {
              subBuilder.mergeFrom(getPlayer());
            }
            input.readMessage(subBuilder, extensionRegistry);
            setPlayer(subBuilder.buildPartial());
            break;
          }
          // 24 = (3 << 3) | 0: field 3 as a varint; readSInt64 undoes ZigZag encoding, so wire
          // values 0, 1, 2, 3 decode to 0, -1, 1, -2.
          case 24: {
            setCharm(input.readSInt64());
            break;
          }
        }
      }
    }


    // optional .SCS000033 useItem = 1;
    public boolean hasUseItem() {
      return message.hasUseItem();
    }
    public Socket0000$SCS000033 getUseItem() {
      return message.getUseItem();
    }
    public Socket0000$SSC000034$Builder setUseItem(Socket0000$SCS000033 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      message.hasUseItem = true;
      message.useItem = value;
      return this;
    }
    public Socket0000$SSC000034$Builder setUseItem(Socket0000$SCS000033$Builder builderForValue) {
      message.hasUseItem = true;
      // Unlike the parser, which uses buildPartial, this calls build, so an uninitialized nested
      // useItem throws here.
      message.useItem = builderForValue.build();
      return this;
    }
    public Socket0000$SSC000034$Builder mergeUseItem(Socket0000$SCS000033 value) {
      // A merge happens only over a non-default value; otherwise value is stored as given, so
      // merging into an empty field keeps the caller's instance.
      if (message.hasUseItem() &&
          message.useItem != Socket0000$SCS000033.getDefaultInstance()) {
        // The merged result is a new instance; the earlier useItem object is left unchanged.
        message.useItem =
          Socket0000$SCS000033.newBuilder(message.useItem).mergeFrom(value).buildPartial();
      } else {
        message.useItem = value;
      }
      message.hasUseItem = true;
      return this;
    }
    public Socket0000$SSC000034$Builder clearUseItem() {
      message.hasUseItem = false;
      // Resets to the default instance rather than null, so the field never holds null after a
      // clear.
      message.useItem = Socket0000$SCS000033.getDefaultInstance();
      return this;
    }

    // optional .PBPlayer player = 2;
    public boolean hasPlayer() {
      return message.hasPlayer();
    }
    public Socket0000$PBPlayer getPlayer() {
      return message.getPlayer();
    }
    public Socket0000$SSC000034$Builder setPlayer(Socket0000$PBPlayer value) {
      if (value == null) {
        throw new NullPointerException();
      }
      message.hasPlayer = true;
      message.player = value;
      return this;
    }
    public Socket0000$SSC000034$Builder setPlayer(Socket0000$PBPlayer$Builder builderForValue) {
      message.hasPlayer = true;
      message.player = builderForValue.build();
      return this;
    }
    public Socket0000$SSC000034$Builder mergePlayer(Socket0000$PBPlayer value) {
      // Same merge rule as mergeUseItem, applied to player.
      if (message.hasPlayer() &&
          message.player != Socket0000$PBPlayer.getDefaultInstance()) {
        message.player =
          Socket0000$PBPlayer.newBuilder(message.player).mergeFrom(value).buildPartial();
      } else {
        message.player = value;
      }
      message.hasPlayer = true;
      return this;
    }
    public Socket0000$SSC000034$Builder clearPlayer() {
      message.hasPlayer = false;
      message.player = Socket0000$PBPlayer.getDefaultInstance();
      return this;
    }

    // optional sint64 charm = 3;
    public boolean hasCharm() {
      return message.hasCharm();
    }
    public long getCharm() {
      return message.getCharm();
    }
    public Socket0000$SSC000034$Builder setCharm(long value) {
      // Any long is accepted, including 0; hasCharm tells an explicit 0 apart from an unset field.
      message.hasCharm = true;
      message.charm = value;
      return this;
    }
    public Socket0000$SSC000034$Builder clearCharm() {
      message.hasCharm = false;
      // The lowered flag makes hasCharm false, so a later merge from this message skips charm.
      message.charm = 0L;
      return this;
    }
  }
