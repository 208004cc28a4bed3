/*
 * Assembles one PBGuardian message with seven optional fields: a ZigZag-encoded id, four strings
 * and two unsigned integers. create() pairs the builder with a new PBGuardian, and setters write
 * value and has-flag straight into that instance. buildPartial hands the instance out and nulls
 * the reference, so each builder produces one message, and a later build or clear throws
 * IllegalStateException. Data arrives through mergeFrom from another PBGuardian, which copies only
 * set fields, or from a CodedInputStream, whose tag switch feeds the same setters and keeps
 * unrecognised fields as unknown fields.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Socket0000$PBGuardian$Builder extends GeneratedMessage.Builder<Socket0000$PBGuardian$Builder> {
      /**
       * The message being built; null after buildPartial, which is the state that clear and
       * buildPartial test.
       */
      private Socket0000$PBGuardian guardian;

      @Override
      protected GeneratedMessage internalGetResult() {
        return getGuardian();
      }

      // Construct using Socket0000$PBGuardian.newBuilder()
      private Socket0000$PBGuardian$Builder() {}

      static Socket0000$PBGuardian$Builder create() {
        Socket0000$PBGuardian$Builder builder = new Socket0000$PBGuardian$Builder();
        builder.guardian = new Socket0000$PBGuardian();
        return builder;
      }

      protected Socket0000$PBGuardian getGuardian() {
        return guardian;
      }

      @Override
      public Socket0000$PBGuardian$Builder clear() {
        if (guardian == null) {
          throw new IllegalStateException("Cannot call clear() after build().");
        }
        guardian = new Socket0000$PBGuardian();
        return this;
      }

      @Override
      public Socket0000$PBGuardian$Builder clone() {
        // Copies only set fields and unknown fields into a new builder, so later edits to either
        // builder stay separate.
        return create().mergeFrom(guardian);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Socket0000$PBGuardian.getDescriptor();
      }

      @Override
      public Socket0000$PBGuardian getDefaultInstanceForType() {
        return Socket0000$PBGuardian.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        // Delegates to the held message's own check, which build and buildChecked both rely on.
        return guardian.isInitialized();
      }
      @Override
      public Socket0000$PBGuardian build() {
        // With guardian already null the check is skipped, and buildPartial throws the
        // already-built IllegalStateException.
        if (guardian != null && !isInitialized()) {
          throw newUninitializedMessageException(guardian);
        }
        return buildPartial();
      }

      /**
       * Package-private, parse-side build. An uninitialized message surfaces as the checked
       * InvalidProtocolBufferException rather than the unchecked UninitializedMessageException
       * that build throws.
       */
      final Socket0000$PBGuardian buildChecked()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            guardian).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public Socket0000$PBGuardian buildPartial() {
        if (guardian == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        Socket0000$PBGuardian returnMe = guardian;
        // Nulling the reference stops later setters on this builder from changing the returned
        // message.
        guardian = null;
        return returnMe;
      }

      @Override
      public Socket0000$PBGuardian$Builder mergeFrom(Message other) {
        if (other instanceof Socket0000$PBGuardian) {
          return mergeFrom((Socket0000$PBGuardian)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Socket0000$PBGuardian$Builder mergeFrom(Socket0000$PBGuardian other) {
        // Identity check against the shared default instance, since merging it would change
        // nothing.
        if (other == Socket0000$PBGuardian.getDefaultInstance()) return this;
        // Set fields in other overwrite, and unset ones leave this builder's values alone. For
        // example, a builder with nickname "a", merged with a message that sets only online 1,
        // keeps "a" and gains online 1.
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasNickname()) {
          setNickname(other.getNickname());
        }
        if (other.hasHead()) {
          setHead(other.getHead());
        }
        if (other.hasGuardLevel()) {
          setGuardLevel(other.getGuardLevel());
        }
        if (other.hasEndTime()) {
          setEndTime(other.getEndTime());
        }
        if (other.hasEndTimeStr()) {
          setEndTimeStr(other.getEndTimeStr());
        }
        if (other.hasOnline()) {
          setOnline(other.getOnline());
        }
        // Unknown fields are merged rather than replaced, so unrecognised data from both sides
        // survives.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public Socket0000$PBGuardian$Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Seeded with the unknown fields already held, so successive merges accumulate them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is (field number << 3) | wire type, and 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Any tag not listed is stored as unknown. A false result from parseUnknownField
              // means an end-group tag closed this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              // Tag 8 is field 1 as a varint. readSInt64 undoes ZigZag, so a wire value of 3
              // yields -2.
              setUserId(input.readSInt64());
              break;
            }
            case 18: {
              // Tag 18 is field 2 with wire type 2 (length-delimited), and readString decodes the
              // UTF-8 bytes; tag 26 below is field 3 the same way.
              setNickname(input.readString());
              break;
            }
            case 26: {
              setHead(input.readString());
              break;
            }
            case 32: {
              // Tag 32 is field 4 as a varint. An unsigned value above 2147483647 is stored as a
              // negative int.
              setGuardLevel(input.readUInt32());
              break;
            }
            case 42: {
              // Tag 42 is field 5, length-delimited; unlike PBCar's sint64 endTime, this one is a
              // string.
              setEndTime(input.readString());
              break;
            }
            case 50: {
              setEndTimeStr(input.readString());
              break;
            }
            case 56: {
              // Tag 56 is field 7 as a varint, with the same negative-int rule as guardLevel for
              // large values.
              setOnline(input.readUInt32());
              break;
            }
          }
        }
      }


      // optional sint64 userId = 1;
      public boolean hasUserId() {
        return guardian.hasUserId();
      }
      public long getUserId() {
        return guardian.getUserId();
      }
      public Socket0000$PBGuardian$Builder setUserId(long value) {
        // Sets flag and value together. Presence is read from the flag, so 0 still counts as set.
        guardian.hasUserId = true;
        guardian.userId = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearUserId() {
        guardian.hasUserId = false;
        guardian.userId = 0L;
        return this;
      }

      // optional string nickname = 2;
      public boolean hasNickname() {
        return guardian.hasNickname();
      }
      public String getNickname() {
        return guardian.getNickname();
      }
      public Socket0000$PBGuardian$Builder setNickname(String value) {
        // Null is refused before any state changes, so a failed call leaves both flag and value as
        // they were.
        if (value == null) {
    throw new NullPointerException();
  }
  guardian.hasNickname = true;
        guardian.nickname = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearNickname() {
        guardian.hasNickname = false;
        // Restores whatever nickname the shared default instance holds, so getNickname after
        // clearing matches an unset field.
        guardian.nickname = Socket0000$PBGuardian.getDefaultInstance().getNickname();
        return this;
      }

      // optional string head = 3;
      public boolean hasHead() {
        return guardian.hasHead();
      }
      public String getHead() {
        return guardian.getHead();
      }
      public Socket0000$PBGuardian$Builder setHead(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  guardian.hasHead = true;
        guardian.head = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearHead() {
        guardian.hasHead = false;
        guardian.head = Socket0000$PBGuardian.getDefaultInstance().getHead();
        return this;
      }

      // optional uint32 guardLevel = 4;
      public boolean hasGuardLevel() {
        return guardian.hasGuardLevel();
      }
      public int getGuardLevel() {
        return guardian.getGuardLevel();
      }
      public Socket0000$PBGuardian$Builder setGuardLevel(int value) {
        guardian.hasGuardLevel = true;
        guardian.guardLevel = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearGuardLevel() {
        guardian.hasGuardLevel = false;
        guardian.guardLevel = 0;
        return this;
      }

      // optional string endTime = 5;
      public boolean hasEndTime() {
        return guardian.hasEndTime();
      }
      public String getEndTime() {
        return guardian.getEndTime();
      }
      public Socket0000$PBGuardian$Builder setEndTime(String value) {
        // Same null rule as the other string setters: nothing changes when the value is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  guardian.hasEndTime = true;
        guardian.endTime = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearEndTime() {
        guardian.hasEndTime = false;
        guardian.endTime = Socket0000$PBGuardian.getDefaultInstance().getEndTime();
        return this;
      }

      // optional string endTimeStr = 6;
      public boolean hasEndTimeStr() {
        return guardian.hasEndTimeStr();
      }
      public String getEndTimeStr() {
        return guardian.getEndTimeStr();
      }
      public Socket0000$PBGuardian$Builder setEndTimeStr(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  guardian.hasEndTimeStr = true;
        guardian.endTimeStr = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearEndTimeStr() {
        guardian.hasEndTimeStr = false;
        guardian.endTimeStr = Socket0000$PBGuardian.getDefaultInstance().getEndTimeStr();
        return this;
      }

      // optional uint32 online = 7;
      public boolean hasOnline() {
        return guardian.hasOnline();
      }
      public int getOnline() {
        return guardian.getOnline();
      }
      public Socket0000$PBGuardian$Builder setOnline(int value) {
        guardian.hasOnline = true;
        guardian.online = value;
        return this;
      }
      public Socket0000$PBGuardian$Builder clearOnline() {
        // Resets to 0 and drops the flag, so hasOnline reports false and getOnline returns 0.
        guardian.hasOnline = false;
        guardian.online = 0;
        return this;
      }
    }
