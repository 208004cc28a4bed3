/*
 * Assembles Socket0000$SSC000015 messages by writing straight into one result instance that the
 * builder owns. That instance is created by create() and then filled through the set* and clear*
 * methods, or merged from another message or from a wire stream. build checks that roomId is set
 * and hands the instance over; buildParsed does the same for the parse methods but reports a
 * missing roomId as InvalidProtocolBufferException; buildPartial skips the check. Handing the
 * instance over nulls the result field, so each builder yields one message.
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

public final class Socket0000$SSC000015$Builder extends
        GeneratedMessage.Builder<Socket0000$SSC000015$Builder> {

    /**
     * The message under construction. It is the very object build returns, and it is null once
     * buildPartial has run.
     */
    private Socket0000$SSC000015 result;

    protected GeneratedMessage internalGetResult() {
        return this.getResult();
    }

    private Socket0000$SSC000015$Builder() {
    }

    /**
     * The constructor is private, so this is the path that gives a builder a non-null result to
     * write into.
     */
    static Socket0000$SSC000015$Builder create() {
        Socket0000$SSC000015$Builder builder = new Socket0000$SSC000015$Builder();
        builder.result = new Socket0000$SSC000015();
        return builder;
    }

    protected Socket0000$SSC000015 getResult() {
        return this.result;
    }

    /**
     * Swaps in a fresh instance instead of resetting each field, which also drops unknown fields.
     * Throws IllegalStateException once build has nulled the result.
     */
    public Socket0000$SSC000015$Builder clear() {
        if (this.result == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        } else {
            this.result = new Socket0000$SSC000015();
            return this;
        }
    }

    /**
     * Copies by merging the current result's flagged fields and unknown fields into a new builder,
     * so the two builders do not share a result.
     */
    public Socket0000$SSC000015$Builder clone() {
        return create().mergeFrom(this.result);
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Socket0000$SSC000015.getDescriptor();
    }

    public Socket0000$SSC000015 getDefaultInstanceForType() {
        return Socket0000$SSC000015.getDefaultInstance();
    }

    public boolean isInitialized() {
        return this.result.isInitialized();
    }

    /**
     * When the result is already null, the initialization check is skipped, so buildPartial
     * reports the reuse with IllegalStateException instead of an uninitialized-message error.
     */
    public Socket0000$SSC000015 build() {
        if (this.result != null && !this.isInitialized()) {
            throw newUninitializedMessageException(this.result);
        } else {
            return this.buildPartial();
        }
    }

    /**
     * Used by the message's parse methods. A missing roomId is turned into
     * InvalidProtocolBufferException, the exception type those methods declare.
     */
    final Socket0000$SSC000015 buildParsed() throws InvalidProtocolBufferException {
        if (!this.isInitialized()) {
            throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
        } else {
            return this.buildPartial();
        }
    }

    /**
     * Returns the same object the builder was filling, without copying it. Clearing the field
     * means this builder can no longer reach the message it returned.
     */
    public Socket0000$SSC000015 buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        } else {
            Socket0000$SSC000015 returnMe = this.result;
            this.result = null;
            return returnMe;
        }
    }

    /**
     * Uses the typed overload when other is an SSC000015; any other Message type goes through the
     * superclass's generic merge.
     */
    public Socket0000$SSC000015$Builder mergeFrom(Message other) {
        return other instanceof Socket0000$SSC000015 ? this.mergeFrom((Socket0000$SSC000015) other) : super.mergeFrom(other);
    }

    /**
     * A reference check against the default instance skips merging a message with nothing set.
     * Flagged fields overwrite the builder's values and unflagged ones leave them alone, so
     * merging {roomId=7} into a builder holding playerName "x" keeps "x".
     */
    public Socket0000$SSC000015$Builder mergeFrom(Socket0000$SSC000015 other) {
        if (other == Socket0000$SSC000015.getDefaultInstance()) {
            return this;
        } else {
            if (other.hasRoomId()) {
                this.setRoomId(other.getRoomId());
            }

            if (other.hasManagerId()) {
                this.setManagerId(other.getManagerId());
            }

            if (other.hasManagerName()) {
                this.setManagerName(other.getManagerName());
            }

            if (other.hasPlayerId()) {
                this.setPlayerId(other.getPlayerId());
            }

            if (other.hasPlayerName()) {
                this.setPlayerName(other.getPlayerName());
            }

            if (other.hasTimes()) {
                this.setTimes(other.getTimes());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    public Socket0000$SSC000015$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the unknown fields already held, so unknown data from an earlier merge is
        // kept, not replaced.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

        while (true) {
            // Each tag is the field number shifted left by 3, ORed with the wire type. So 8 is
            // field 1 as a varint, 26 is field 3 length-delimited (3<<3|2), and 48 is field 6 as a
            // varint. If a field appears twice, the last value wins because each case overwrites.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input; the collected unknown fields are stored
                // before returning.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                case 8:
                    this.setRoomId(input.readInt64());
                    break;
                case 16:
                    this.setManagerId(input.readSInt64());
                    break;
                case 26:
                    this.setManagerName(input.readString());
                    break;
                case 32:
                    this.setPlayerId(input.readSInt64());
                    break;
                case 42:
                    this.setPlayerName(input.readString());
                    break;
                case 48:
                    // readUInt32 returns a Java int, so wire values above Integer.MAX_VALUE come
                    // back negative; for example, 4294967295 becomes -1.
                    this.setTimes(input.readUInt32());
                    break;
                default:
                    // Unrecognized tags are stored in unknownFields. A false return, as for an
                    // end-group tag, ends this message and saves what was collected.
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
            }
        }
    }

    public boolean hasRoomId() {
        return this.result.hasRoomId();
    }

    public long getRoomId() {
        return this.result.getRoomId();
    }

    public Socket0000$SSC000015$Builder setRoomId(long value) {
        this.result.roomIdSet = true;
        this.result.roomId = value;
        return this;
    }

    public Socket0000$SSC000015$Builder clearRoomId() {
        this.result.roomIdSet = false;
        this.result.roomId = 0L;
        return this;
    }

    public boolean hasManagerId() {
        return this.result.hasManagerId();
    }

    public long getManagerId() {
        return this.result.getManagerId();
    }

    public Socket0000$SSC000015$Builder setManagerId(long value) {
        this.result.managerIdSet = true;
        this.result.managerId = value;
        return this;
    }

    public Socket0000$SSC000015$Builder clearManagerId() {
        this.result.managerIdSet = false;
        this.result.managerId = 0L;
        return this;
    }

    public boolean hasManagerName() {
        return this.result.hasManagerName();
    }

    public String getManagerName() {
        return this.result.getManagerName();
    }

    /**
     * A null value is rejected before any state changes, so both the flag and the old value stay
     * as they were.
     */
    public Socket0000$SSC000015$Builder setManagerName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.result.managerNameSet = true;
            this.result.managerName = value;
            return this;
        }
    }

    public Socket0000$SSC000015$Builder clearManagerName() {
        this.result.managerNameSet = false;
        // Resets to the default instance's value, which is "", and clears the flag so the field is
        // no longer written.
        this.result.managerName = Socket0000$SSC000015.getDefaultInstance().getManagerName();
        return this;
    }

    public boolean hasPlayerId() {
        return this.result.hasPlayerId();
    }

    public long getPlayerId() {
        return this.result.getPlayerId();
    }

    public Socket0000$SSC000015$Builder setPlayerId(long value) {
        this.result.playerIdSet = true;
        this.result.playerId = value;
        return this;
    }

    public Socket0000$SSC000015$Builder clearPlayerId() {
        this.result.playerIdSet = false;
        this.result.playerId = 0L;
        return this;
    }

    public boolean hasPlayerName() {
        return this.result.hasPlayerName();
    }

    public String getPlayerName() {
        return this.result.getPlayerName();
    }

    public Socket0000$SSC000015$Builder setPlayerName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.result.playerNameSet = true;
            this.result.playerName = value;
            return this;
        }
    }

    public Socket0000$SSC000015$Builder clearPlayerName() {
        this.result.playerNameSet = false;
        this.result.playerName = Socket0000$SSC000015.getDefaultInstance().getPlayerName();
        return this;
    }

    public boolean hasTimes() {
        return this.result.hasTimes();
    }

    public int getTimes() {
        return this.result.getTimes();
    }

    /**
     * There is no range check here. A negative int is later written as uint32 and takes five value
     * bytes.
     */
    public Socket0000$SSC000015$Builder setTimes(int value) {
        this.result.timesSet = true;
        this.result.times = value;
        return this;
    }

    public Socket0000$SSC000015$Builder clearTimes() {
        this.result.timesSet = false;
        this.result.times = 0;
        return this;
    }
}
