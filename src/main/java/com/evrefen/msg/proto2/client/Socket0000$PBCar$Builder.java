/*
 * Collects field values for one PBCar message and hands the finished message out. create() pairs a
 * fresh builder with a new empty PBCar, and every setter, clearer and merge writes straight into
 * that one held instance. buildPartial, which build and buildParsed end in, returns the instance
 * and drops the reference, so a builder yields one message and a later build or clear throws
 * IllegalStateException. Input comes either from another message through mergeFrom(Message) or
 * from the wire through mergeFrom(CodedInputStream, ...), whose tag switch feeds the same setters.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Socket0000$PBCar$Builder extends GeneratedMessage.Builder<Socket0000$PBCar$Builder> {
      /**
       * The message under construction, and null once buildPartial has handed it out. Dropping the
       * reference means no later setter on this builder can change a returned message.
       */
      private Socket0000$PBCar car;

      @Override
      protected GeneratedMessage internalGetResult() {
        return getCar();
      }

      // Construct using Socket0000$PBCar.newBuilder()
      private Socket0000$PBCar$Builder() {}

      static Socket0000$PBCar$Builder create() {
        Socket0000$PBCar$Builder builder = new Socket0000$PBCar$Builder();
        builder.car = new Socket0000$PBCar();
        return builder;
      }

      protected Socket0000$PBCar getCar() {
        return car;
      }

      @Override
      public Socket0000$PBCar$Builder clear() {
        if (car == null) {
          throw new IllegalStateException("Cannot call clear() after build().");
        }
        car = new Socket0000$PBCar();
        return this;
      }

      @Override
      public Socket0000$PBCar$Builder clone() {
        // Copies only the set fields and the unknown fields into a new builder, so later edits to
        // either builder stay separate.
        return create().mergeFrom(car);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Socket0000$PBCar.getDescriptor();
      }

      @Override
      public Socket0000$PBCar getDefaultInstanceForType() {
        return Socket0000$PBCar.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return car.isInitialized();
      }
      @Override
      public Socket0000$PBCar build() {
        // When car is already null the check is skipped, and buildPartial raises the already-built
        // IllegalStateException instead.
        if (car != null && !isInitialized()) {
          throw newUninitializedMessageException(car);
        }
        return buildPartial();
      }

      final Socket0000$PBCar buildParsed()
          throws InvalidProtocolBufferException {
        // Called by the static parseFrom methods. PBCar.isInitialized always returns true, so
        // while a message is held this check passes and the call reduces to buildPartial.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            car).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public Socket0000$PBCar buildPartial() {
        if (car == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        Socket0000$PBCar returnMe = car;
        car = null;
        return returnMe;
      }

      @Override
      public Socket0000$PBCar$Builder mergeFrom(Message other) {
        if (other instanceof Socket0000$PBCar) {
          return mergeFrom((Socket0000$PBCar)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Socket0000$PBCar$Builder mergeFrom(Socket0000$PBCar other) {
        // Identity check: merging the shared default instance would change nothing, so it returns
        // early.
        if (other == Socket0000$PBCar.getDefaultInstance()) return this;
        // Only fields the other message has set overwrite. For example, a builder holding goodsId
        // 5, merged with a message that sets only isUse 1, ends with goodsId 5 and isUse 1.
        if (other.hasEndTime()) {
          setEndTime(other.getEndTime());
        }
        if (other.hasGoodsId()) {
          setGoodsId(other.getGoodsId());
        }
        if (other.hasIsUse()) {
          setIsUse(other.getIsUse());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public Socket0000$PBCar$Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Seeded with the unknown fields already held, so repeated merges keep earlier unknown
        // data.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag packs (field number << 3) | wire type, and readTag returns 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Unrecognised tags are kept in unknownFields. A false result from parseUnknownField
              // means an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              // Tag 8 is field 1 as a varint. sint64 uses ZigZag encoding, so -1 arrives as 1 and
              // 1 arrives as 2.
              setEndTime(input.readSInt64());
              break;
            }
            case 16: {
              // Tag 16 is field 2 and tag 24 is field 3. A uint32 above 2147483647 lands in the
              // Java int as a negative number.
              setGoodsId(input.readUInt32());
              break;
            }
            case 24: {
              setIsUse(input.readUInt32());
              break;
            }
          }
        }
      }


      // optional sint64 endTime = 1;
      public boolean hasEndTime() {
        return car.hasEndTime();
      }
      public long getEndTime() {
        return car.getEndTime();
      }
      public Socket0000$PBCar$Builder setEndTime(long value) {
        // The flag, not the value, marks presence, so setting 0 still counts as set and is
        // written.
        car.hasEndTime = true;
        car.endTime_ = value;
        return this;
      }
      public Socket0000$PBCar$Builder clearEndTime() {
        car.hasEndTime = false;
        car.endTime_ = 0L;
        return this;
      }

      // optional uint32 goodsId = 2;
      public boolean hasGoodsId() {
        return car.hasGoodsId();
      }
      public int getGoodsId() {
        return car.getGoodsId();
      }
      public Socket0000$PBCar$Builder setGoodsId(int value) {
        car.hasGoodsId = true;
        car.goodsId_ = value;
        return this;
      }
      public Socket0000$PBCar$Builder clearGoodsId() {
        car.hasGoodsId = false;
        car.goodsId_ = 0;
        return this;
      }

      // optional uint32 isUse = 3;
      public boolean hasIsUse() {
        return car.hasIsUse();
      }
      public int getIsUse() {
        return car.getIsUse();
      }
      public Socket0000$PBCar$Builder setIsUse(int value) {
        car.hasIsUse = true;
        car.isUse_ = value;
        return this;
      }
      public Socket0000$PBCar$Builder clearIsUse() {
        car.hasIsUse = false;
        car.isUse_ = 0;
        return this;
      }
    }
