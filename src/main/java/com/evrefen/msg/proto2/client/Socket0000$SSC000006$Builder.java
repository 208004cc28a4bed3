/*
 * Builds a Socket0000$SSC000006 by mutating one message instance that it owns until buildPartial
 * hands it out and drops its reference, after which the builder can't be used. The message has two
 * optional nested message fields, a Socket0000$PBPlayer and a Socket0000$SCS000006. Each one is
 * tracked by a presence flag kept beside its value. Merging another message and parsing a stream
 * both combine an incoming nested value with any value already present instead of replacing it,
 * through mergePlayer, mergeChat or a sub-builder seeded from the current value.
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

public final class Socket0000$SSC000006$Builder extends GeneratedMessage.Builder<Socket0000$SSC000006$Builder> {
    /**
     * Null after buildPartial; methods that read it then fail, while clear and buildPartial throw
     * IllegalStateException.
     */
    private Socket0000$SSC000006 message;

    @Override
    protected GeneratedMessage internalGetResult() {
        return peekResult();
    }

    private Socket0000$SSC000006$Builder() {
    }

    static Socket0000$SSC000006$Builder create() {
        Socket0000$SSC000006$Builder builder = new Socket0000$SSC000006$Builder();
        builder.message = new Socket0000$SSC000006();
        return builder;
    }

    protected Socket0000$SSC000006 peekResult() {
        return this.message;
    }

    @Override
    public Socket0000$SSC000006$Builder clear() {
        if (this.message == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        this.message = new Socket0000$SSC000006();
        return this;
    }

    @Override
    public Socket0000$SSC000006$Builder clone() {
        return create().mergeFrom(this.message);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Socket0000$SSC000006.getDescriptor();
    }

    @Override
    public Socket0000$SSC000006 getDefaultInstanceForType() {
        return Socket0000$SSC000006.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return this.message.isInitialized();
    }

    @Override
    public Socket0000$SSC000006 build() {
        // With a null message the check short-circuits into buildPartial, which throws the
        // already-built IllegalStateException; otherwise an uninitialized message is rejected with
        // an unchecked exception.
        if (this.message == null || isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.message);
    }

    /**
     * Package-private; it reports an uninitialized result as InvalidProtocolBufferException, the
     * parse error type.
     */
    final Socket0000$SSC000006 buildParsed() throws InvalidProtocolBufferException {
        if (isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.message).asInvalidProtocolBufferException();
    }

    @Override
    public Socket0000$SSC000006 buildPartial() {
        if (this.message == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Socket0000$SSC000006 returnMe = this.message;
        this.message = null;
        return returnMe;
    }

    @Override
    public Socket0000$SSC000006$Builder mergeFrom(Message other) {
        if (other instanceof Socket0000$SSC000006) {
            return mergeFrom((Socket0000$SSC000006) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Socket0000$SSC000006$Builder mergeFrom(Socket0000$SSC000006 other) {
        // Merging the shared default instance is a no-op, so it is skipped by identity; fields
        // that are unset in other leave this builder's values alone.
        if (other != Socket0000$SSC000006.getDefaultInstance()) {
            if (other.hasPlayer()) {
                mergePlayer(other.getPlayer());
            }
            if (other.hasChat()) {
                mergeChat(other.getChat());
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public Socket0000$SSC000006$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted; 10 is field 1 and 18 is field 2, both
            // length-delimited.
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
                // Seeding the sub-builder with the current player makes a field 1 that appears
                // more than once on the wire merge into one value, instead of the last occurrence
                // replacing earlier ones.
                if (hasPlayer()) {
                    subBuilder.mergeFrom(getPlayer());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setPlayer(subBuilder.buildPartial());
            } else if (tag == 18) {
                Socket0000$SCS000006$Builder subBuilder = Socket0000$SCS000006.newBuilder();
                if (hasChat()) {
                    subBuilder.mergeFrom(getChat());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setChat(subBuilder.buildPartial());
            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                break;
            }
        }
        setUnknownFields(unknownFields.build());
        return this;
    }

    public boolean hasPlayer() {
        return this.message.hasPlayer();
    }

    public Socket0000$PBPlayer getPlayer() {
        return this.message.getPlayer();
    }

    public Socket0000$SSC000006$Builder setPlayer(Socket0000$PBPlayer value) {
        if (value != null) {
            // The flag is set together with the value, so hasPlayer reports a player even when it
            // equals the default instance.
            this.message.playerSet = true;
            this.message.player = value;
            return this;
        }
        throw new NullPointerException();
    }

    public Socket0000$SSC000006$Builder setPlayer(Socket0000$PBPlayer$Builder builderForValue) {
        this.message.playerSet = true;
        // Calls build() on the supplied builder; a null builder fails at that call.
        this.message.player = builderForValue.build();
        return this;
    }

    public Socket0000$SSC000006$Builder mergePlayer(Socket0000$PBPlayer value) {
        // When no player is set, or the current one is the shared default instance, the incoming
        // value is taken as it is. Otherwise the two are combined through a PBPlayer builder
        // seeded with the current player, then mergeFrom(value).
        if (!this.message.hasPlayer() || this.message.player == Socket0000$PBPlayer.getDefaultInstance()) {
            this.message.player = value;
        } else {
            this.message.player = Socket0000$PBPlayer.newBuilder(this.message.player).mergeFrom(value).buildPartial();
        }
        this.message.playerSet = true;
        return this;
    }

    public Socket0000$SSC000006$Builder clearPlayer() {
        this.message.playerSet = false;
        // Resets to the default instance rather than null, and hasPlayer turns false.
        this.message.player = Socket0000$PBPlayer.getDefaultInstance();
        return this;
    }

    public boolean hasChat() {
        return this.message.hasChat();
    }

    public Socket0000$SCS000006 getChat() {
        return this.message.getChat();
    }

    public Socket0000$SSC000006$Builder setChat(Socket0000$SCS000006 value) {
        if (value != null) {
            this.message.chatSet = true;
            this.message.chat = value;
            return this;
        }
        throw new NullPointerException();
    }

    public Socket0000$SSC000006$Builder setChat(Socket0000$SCS000006$Builder builderForValue) {
        this.message.chatSet = true;
        this.message.chat = builderForValue.build();
        return this;
    }

    public Socket0000$SSC000006$Builder mergeChat(Socket0000$SCS000006 value) {
        // Follows the same rule as mergePlayer: an unset or default chat is replaced by value, and
        // otherwise the two are combined through a Socket0000$SCS000006 builder seeded with the
        // current chat.
        if (!this.message.hasChat() || this.message.chat == Socket0000$SCS000006.getDefaultInstance()) {
            this.message.chat = value;
        } else {
            this.message.chat = Socket0000$SCS000006.newBuilder(this.message.chat).mergeFrom(value).buildPartial();
        }
        this.message.chatSet = true;
        return this;
    }

    public Socket0000$SSC000006$Builder clearChat() {
        this.message.chatSet = false;
        // Drops presence and restores the default chat, like clearPlayer.
        this.message.chat = Socket0000$SCS000006.getDefaultInstance();
        return this;
    }
}
