/*
 * Accumulates the fields of a Socket0000$SSC000004 in one mutable message that the builder owns
 * until buildPartial hands it out and drops its reference; after that the builder can't be used.
 * Its three repeated fields start as the shared immutable empty list. Each is swapped for a fresh
 * ArrayList on first add and frozen behind an unmodifiable wrapper at build time. Values arrive
 * through the typed setters, through mergeFrom of another message, or through mergeFrom of a
 * CodedInputStream, which decodes wire tags and routes each one to the matching add or set method.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Socket0000$SSC000004$Builder extends GeneratedMessage.Builder<Socket0000$SSC000004$Builder> {
    /**
     * Null after buildPartial; methods that read it then fail with NullPointerException, while
     * clear and buildPartial throw IllegalStateException.
     */
    private Socket0000$SSC000004 message;

    @Override
    protected GeneratedMessage internalGetResult() {
        return peekResult();
    }

    private Socket0000$SSC000004$Builder() {
    }

    static Socket0000$SSC000004$Builder create() {
        Socket0000$SSC000004$Builder builder = new Socket0000$SSC000004$Builder();
        // A builder always starts with its own fresh message, never the shared default instance,
        // so its lists can be replaced and filled without touching any other message.
        builder.message = new Socket0000$SSC000004();
        return builder;
    }

    protected Socket0000$SSC000004 peekResult() {
        return this.message;
    }

    @Override
    public Socket0000$SSC000004$Builder clear() {
        if (this.message == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        this.message = new Socket0000$SSC000004();
        return this;
    }

    @Override
    public Socket0000$SSC000004$Builder clone() {
        // Copies through mergeFrom, so the clone gets its own ArrayLists holding the same element
        // objects, and adding to one builder's lists does not reach the other.
        return create().mergeFrom(this.message);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Socket0000$SSC000004.getDescriptor();
    }

    @Override
    public Socket0000$SSC000004 getDefaultInstanceForType() {
        return Socket0000$SSC000004.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        // Delegates to the message, whose isInitialized always returns true, so on a live builder
        // build and buildParsed never reach their exception branches.
        return this.message.isInitialized();
    }

    @Override
    public Socket0000$SSC000004 build() {
        // With a null message the check short-circuits into buildPartial, which raises the
        // already-built IllegalStateException instead of a NullPointerException from
        // isInitialized.
        if (this.message == null || isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.message);
    }

    /**
     * Used by the static parseFrom methods, so an uninitialized result is reported as
     * InvalidProtocolBufferException, the parse error type.
     */
    final Socket0000$SSC000004 buildParsed() throws InvalidProtocolBufferException {
        if (isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.message).asInvalidProtocolBufferException();
    }

    @Override
    public Socket0000$SSC000004 buildPartial() {
        if (this.message == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // Compares by identity with the shared empty list: a list never added to stays that
        // sentinel, while any ArrayList the builder allocated is wrapped so the built message's
        // lists can't be modified through its getters.
        if (this.message.enterPlayers != Collections.EMPTY_LIST) {
            this.message.enterPlayers = Collections.unmodifiableList(this.message.enterPlayers);
        }
        if (this.message.players != Collections.EMPTY_LIST) {
            this.message.players = Collections.unmodifiableList(this.message.players);
        }
        if (this.message.leavePlayerIds != Collections.EMPTY_LIST) {
            this.message.leavePlayerIds = Collections.unmodifiableList(this.message.leavePlayerIds);
        }
        Socket0000$SSC000004 returnMe = this.message;
        this.message = null;
        return returnMe;
    }

    @Override
    public Socket0000$SSC000004$Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed merge below; any other Message goes through
        // the superclass's descriptor-driven merge.
        if (other instanceof Socket0000$SSC000004) {
            return mergeFrom((Socket0000$SSC000004) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Socket0000$SSC000004$Builder mergeFrom(Socket0000$SSC000004 other) {
        // Merging the shared default instance would change nothing, so it is skipped by identity.
        // Repeated fields are appended, not replaced: merging leavePlayerIds [7, 8] into a builder
        // holding [5] gives [5, 7, 8].
        if (other != Socket0000$SSC000004.getDefaultInstance()) {
            if (!other.enterPlayers.isEmpty()) {
                // An empty target may still be the immutable shared empty list, so a mutable
                // ArrayList is installed before addAll.
                if (this.message.enterPlayers.isEmpty()) {
                    this.message.enterPlayers = new ArrayList();
                }
                this.message.enterPlayers.addAll(other.enterPlayers);
            }
            if (!other.players.isEmpty()) {
                if (this.message.players.isEmpty()) {
                    this.message.players = new ArrayList();
                }
                this.message.players.addAll(other.players);
            }
            if (!other.leavePlayerIds.isEmpty()) {
                if (this.message.leavePlayerIds.isEmpty()) {
                    this.message.leavePlayerIds = new ArrayList();
                }
                this.message.leavePlayerIds.addAll(other.leavePlayerIds);
            }
            // Count is copied only when the other message marks it set, so an unset count there
            // leaves this builder's count unchanged.
            if (other.hasCount()) {
                setCount(other.getCount());
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public Socket0000$SSC000004$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Starts from the unknown fields already held, so unrecognised fields accumulate across
        // merges instead of replacing earlier ones.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is the field number shifted left by three plus the wire type: 10 is field 1
            // and 18 is field 2, both length-delimited; 24 is field 3 as a varint, 26 is field 3
            // packed, and 32 is field 4 as a varint. A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 32) {
                    if (tag == 10) {
                        Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        // Each occurrence of field 1 appends a new element rather than merging
                        // into an existing entry.
                        addEnterPlayer(subBuilder.buildPartial());
                    } else if (tag == 18) {
                        Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        addPlayers(subBuilder.buildPartial());
                    } else if (tag == 24) {
                        // readSInt64 undoes zigzag encoding, so the varint 1 decodes to -1 and 2
                        // decodes to 1.
                        addLeavePlayerId(input.readSInt64());
                    } else if (tag == 26) {
                        // packed encoding of the leave player ids
                        int limit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            addLeavePlayerId(input.readSInt64());
                        }
                        input.popLimit(limit);
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        return this;
                    }
                } else {
                    // If field 4 appears more than once, the last value wins, because setCount
                    // overwrites.
                    setCount(input.readSInt64());
                }
            } else {
                setUnknownFields(unknownFields.build());
                return this;
            }
        }
    }

    public List<Socket0000$PBPlayer> getEnterPlayerList() {
        // Returns a read-only view of the list object held now; an add that replaces an empty
        // list, or a clear, installs a new list that an earlier view won't reflect.
        return Collections.unmodifiableList(this.message.enterPlayers);
    }

    public int getEnterPlayerCount() {
        return this.message.getEnterPlayerCount();
    }

    public Socket0000$PBPlayer getEnterPlayer(int index) {
        return this.message.getEnterPlayer(index);
    }

    public Socket0000$SSC000004$Builder setEnterPlayer(int index, Socket0000$PBPlayer value) {
        if (value != null) {
            // The index must name an existing element, since set never grows the list and fails on
            // the untouched shared empty list.
            this.message.enterPlayers.set(index, value);
            return this;
        }
        throw new NullPointerException();
    }

    public Socket0000$SSC000004$Builder setEnterPlayer(int index, Socket0000$PBPlayer$Builder builderForValue) {
        this.message.enterPlayers.set(index, builderForValue.build());
        return this;
    }

    public Socket0000$SSC000004$Builder addEnterPlayer(Socket0000$PBPlayer value) {
        if (value != null) {
            if (this.message.enterPlayers.isEmpty()) {
                this.message.enterPlayers = new ArrayList();
            }
            this.message.enterPlayers.add(value);
            return this;
        }
        throw new NullPointerException();
    }

    public Socket0000$SSC000004$Builder addEnterPlayer(Socket0000$PBPlayer$Builder builderForValue) {
        if (this.message.enterPlayers.isEmpty()) {
            this.message.enterPlayers = new ArrayList();
        }
        this.message.enterPlayers.add(builderForValue.build());
        return this;
    }

    public Socket0000$SSC000004$Builder addAllEnterPlayer(Iterable<? extends Socket0000$PBPlayer> values) {
        if (this.message.enterPlayers.isEmpty()) {
            this.message.enterPlayers = new ArrayList();
        }
        addAll(values, this.message.enterPlayers);
        return this;
    }

    public Socket0000$SSC000004$Builder clearEnterPlayer() {
        // Resets to the shared immutable empty list, so the next add allocates a fresh ArrayList
        // and buildPartial leaves this field unwrapped.
        this.message.enterPlayers = Collections.emptyList();
        return this;
    }

    public List<Socket0000$PBPlayer> getPlayersList() {
        return Collections.unmodifiableList(this.message.players);
    }

    public int getPlayersCount() {
        return this.message.getPlayersCount();
    }

    public Socket0000$PBPlayer getPlayers(int index) {
        return this.message.getPlayers(index);
    }

    public Socket0000$SSC000004$Builder setPlayers(int index, Socket0000$PBPlayer value) {
        if (value != null) {
            this.message.players.set(index, value);
            return this;
        }
        throw new NullPointerException();
    }

    public Socket0000$SSC000004$Builder setPlayers(int index, Socket0000$PBPlayer$Builder builderForValue) {
        this.message.players.set(index, builderForValue.build());
        return this;
    }

    public Socket0000$SSC000004$Builder addPlayers(Socket0000$PBPlayer value) {
        if (value != null) {
            if (this.message.players.isEmpty()) {
                this.message.players = new ArrayList();
            }
            this.message.players.add(value);
            return this;
        }
        throw new NullPointerException();
    }

    public Socket0000$SSC000004$Builder addPlayers(Socket0000$PBPlayer$Builder builderForValue) {
        if (this.message.players.isEmpty()) {
            this.message.players = new ArrayList();
        }
        this.message.players.add(builderForValue.build());
        return this;
    }

    public Socket0000$SSC000004$Builder addAllPlayers(Iterable<? extends Socket0000$PBPlayer> values) {
        if (this.message.players.isEmpty()) {
            this.message.players = new ArrayList();
        }
        addAll(values, this.message.players);
        return this;
    }

    public Socket0000$SSC000004$Builder clearPlayers() {
        this.message.players = Collections.emptyList();
        return this;
    }

    public List<Long> getLeavePlayerIdList() {
        return Collections.unmodifiableList(this.message.leavePlayerIds);
    }

    public int getLeavePlayerIdCount() {
        return this.message.getLeavePlayerIdCount();
    }

    public long getLeavePlayerId(int index) {
        return this.message.getLeavePlayerId(index);
    }

    public Socket0000$SSC000004$Builder setLeavePlayerId(int index, long value) {
        this.message.leavePlayerIds.set(index, Long.valueOf(value));
        return this;
    }

    public Socket0000$SSC000004$Builder addLeavePlayerId(long value) {
        if (this.message.leavePlayerIds.isEmpty()) {
            this.message.leavePlayerIds = new ArrayList();
        }
        this.message.leavePlayerIds.add(Long.valueOf(value));
        return this;
    }

    public Socket0000$SSC000004$Builder addAllLeavePlayerId(Iterable<? extends Long> values) {
        if (this.message.leavePlayerIds.isEmpty()) {
            this.message.leavePlayerIds = new ArrayList();
        }
        addAll(values, this.message.leavePlayerIds);
        return this;
    }

    public Socket0000$SSC000004$Builder clearLeavePlayerId() {
        this.message.leavePlayerIds = Collections.emptyList();
        return this;
    }

    public boolean hasCount() {
        return this.message.hasCount();
    }

    public long getCount() {
        return this.message.getCount();
    }

    public Socket0000$SSC000004$Builder setCount(long value) {
        // hasCount and writeTo check countSet, so an explicit setCount(0) is still serialized,
        // unlike a count that was never set.
        this.message.countSet = true;
        this.message.count = value;
        return this;
    }

    public Socket0000$SSC000004$Builder clearCount() {
        this.message.countSet = false;
        // Clearing both the flag and the value keeps getCount at 0 whenever hasCount is false.
        this.message.count = 0;
        return this;
    }
}
