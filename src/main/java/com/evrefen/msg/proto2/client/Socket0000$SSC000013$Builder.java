/*
 * Builds one Socket0000$SSC000013 holding five optional values, roomId, managerId, managerName,
 * playerId and playerName, from setter calls or from Protocol Buffers wire data. Each setter
 * writes the value and its presence flag straight into the single result object, and has and get
 * read back through it. The object leaves once via buildPartial, which build and buildChecked
 * guard with an initialization check; afterwards the builder holds null and every accessor depends
 * on a result that is gone.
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

public final class Socket0000$SSC000013$Builder extends GeneratedMessage.Builder<Socket0000$SSC000013$Builder> {

    // Construct using newBuilder().
    private Socket0000$SSC000013$Builder() {}

    /**
     * The message being filled; null after buildPartial.
     */
    private Socket0000$SSC000013 result;

    // Create a new builder.
    static Socket0000$SSC000013$Builder create() {
      Socket0000$SSC000013$Builder builder = new Socket0000$SSC000013$Builder();
      // Each builder starts from its own freshly constructed message with no field flagged.
      builder.result = new Socket0000$SSC000013();
      return builder;
    }

    @Override
    protected GeneratedMessage internalGetResult() {
      return getMessage();
    }

    protected Socket0000$SSC000013 getMessage() {
    	Socket0000$SSC000013 message = result;
    	return message;
    }
    
    @Override
    public Socket0000$SSC000013$Builder clear() {
      // Refused once buildPartial has handed the message out.
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      // A new object also drops stored unknown fields.
      result = new Socket0000$SSC000013();
      return this;
    }

    @Override
    public Socket0000$SSC000013$Builder clone() {
      // Copies every set field into a fresh builder through the typed mergeFrom.
      return create().mergeFrom(result);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Socket0000$SSC000013.getDescriptor();
    }

    @Override
    public Socket0000$SSC000013 getDefaultInstanceForType() {
      return Socket0000$SSC000013.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
      return result.isInitialized();
    }
    @Override
    public Socket0000$SSC000013 build() {
      // A null result bypasses the check so buildPartial can report the spent builder.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }

    final Socket0000$SSC000013 buildChecked()
        throws InvalidProtocolBufferException {
      // Same check as build, but the failure becomes an InvalidProtocolBufferException, a checked
      // parse error.
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }

    @Override
    public Socket0000$SSC000013 buildPartial() {
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // The caller receives the mutated object itself; nulling result blocks further changes to
      // it.
      Socket0000$SSC000013 returnMe = result;
      result = null;
      return returnMe;
    }

    @Override
    public Socket0000$SSC000013$Builder mergeFrom(Message other) {
      // Any other Message type goes through the base class's descriptor-driven merge.
      if (other instanceof Socket0000$SSC000013) {
        return mergeFrom((Socket0000$SSC000013)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Socket0000$SSC000013$Builder mergeFrom(Socket0000$SSC000013 other) {
      // Every field is a scalar or a string, so a set field in other simply overwrites this one;
      // nothing nested is merged.
      if (other == Socket0000$SSC000013.getDefaultInstance()) return this;
      if (other.hasRoomId()) {
        setRoomId(other.getRoomId());
      }
      if (other.hasManagerId()) {
        setManagerId(other.getManagerId());
      }
      if (other.hasManagerName()) {
        setManagerName(other.getManagerName());
      }
      if (other.hasPlayerId()) {
        setPlayerId(other.getPlayerId());
      }
      if (other.hasPlayerName()) {
        setPlayerName(other.getPlayerName());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public Socket0000$SSC000013$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Starting from existing unknown fields keeps data from earlier merges.
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      while (true) {
        // Tag = field number << 3 | wire type; 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          default: {
            // False means an end-group tag ended this message, so parsing stops and unknown fields
            // are saved.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // 8 is field 1 as a varint (1 << 3 | 0), read as plain int64, so a negative roomId takes
          // ten bytes on the wire.
          case 8: {
            setRoomId(input.readInt64());
            break;
          }
          // 16 is field 2 (2 << 3 | 0); sint64 uses ZigZag, so -1 fits in one byte.
          case 16: {
            setManagerId(input.readSInt64());
            break;
          }
          // 26 is field 3, length-delimited (3 << 3 | 2); readString decodes the bytes as UTF-8.
          case 26: {
            setManagerName(input.readString());
            break;
          }
          // 32 is field 4 (4 << 3 | 0), ZigZag-encoded like managerId.
          case 32: {
            setPlayerId(input.readSInt64());
            break;
          }
          // 42 is field 5, length-delimited (5 << 3 | 2).
          case 42: {
            setPlayerName(input.readString());
            break;
          }
        }
      }
    }


    public boolean hasRoomId() {
      return result.hasRoomId();
    }
    public long getRoomId() {
      return result.getRoomId();
    }
    public Socket0000$SSC000013$Builder setRoomId(long value) {
      // No range check; any long is stored and marked present.
      result.roomIdSet = true;
      result.roomId = value;
      return this;
    }
    public Socket0000$SSC000013$Builder clearRoomId() {
      // Zeroes the value with the flag, so getRoomId reads 0 after clearing.
      result.roomIdSet = false;
      result.roomId = 0L;
      return this;
    }

    public boolean hasManagerId() {
      return result.hasManagerId();
    }
    public long getManagerId() {
      return result.getManagerId();
    }
    public Socket0000$SSC000013$Builder setManagerId(long value) {
      result.managerIdSet = true;
      result.managerId = value;
      return this;
    }
    public Socket0000$SSC000013$Builder clearManagerId() {
      result.managerIdSet = false;
      result.managerId = 0L;
      return this;
    }

    public boolean hasManagerName() {
      return result.hasManagerName();
    }
    public String getManagerName() {
      return result.getManagerName();
    }
    public Socket0000$SSC000013$Builder setManagerName(String value) {
      // Null is refused so a set flag always comes with a real string.
      if (value == null) {
        throw new NullPointerException();
      }
      result.managerNameSet = true;
      result.managerName = value;
      return this;
    }
    public Socket0000$SSC000013$Builder clearManagerName() {
      result.managerNameSet = false;
      // Resets to whatever the default instance holds, so a cleared name reads the same as one
      // never set.
      result.managerName = Socket0000$SSC000013.getDefaultInstance().getManagerName();
      return this;
    }

    public boolean hasPlayerId() {
      return result.hasPlayerId();
    }
    public long getPlayerId() {
      return result.getPlayerId();
    }
    public Socket0000$SSC000013$Builder setPlayerId(long value) {
      result.playerIdSet = true;
      result.playerId = value;
      return this;
    }
    public Socket0000$SSC000013$Builder clearPlayerId() {
      result.playerIdSet = false;
      result.playerId = 0L;
      return this;
    }

    public boolean hasPlayerName() {
      return result.hasPlayerName();
    }
    public String getPlayerName() {
      return result.getPlayerName();
    }
    public Socket0000$SSC000013$Builder setPlayerName(String value) {
      // Same null rule as setManagerName.
      if (value == null) {
        throw new NullPointerException();
      }
      result.playerNameSet = true;
      result.playerName = value;
      return this;
    }
    public Socket0000$SSC000013$Builder clearPlayerName() {
      result.playerNameSet = false;
      // Like clearManagerName, restores the default instance's value.
      result.playerName = Socket0000$SSC000013.getDefaultInstance().getPlayerName();
      return this;
    }
}
