/*
 * Holds one player record as plain fields, each singular field paired with a boolean presence
 * flag, plus two repeated lists of nested car and medal messages. Instances are filled only
 * through the builder, which writes these package-private fields directly and then hands the
 * object over; after that, callers read it through getters and serialize it. writeTo and
 * getSerializedSize walk the fields in field-number order with the same presence tests, so the
 * memoized size matches the bytes written. Static parseFrom methods run a fresh builder over the
 * input and finish with buildChecked.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Socket0000$PBPlayer extends GeneratedMessage {
   /**
    * Shared empty instance, built with the constructor that skips initFields; the builder's merge
    * and newBuilder paths compare against it by identity.
    */
   private static final Socket0000$PBPlayer defaultInstance = new Socket0000$PBPlayer(true);
   /**
    * Presence flag for id: hasId reads it, so an id explicitly set to 0 can be told apart from an
    * unset one.
    */
   boolean idSet;
   long id;
   /**
    * Field numbers used in the wire tags: writeTo passes 1 for id, so its tag is 1 << 3 | 0 = 8,
    * matching case 8 in the builder's parse switch.
    */
   public static final int ID_FIELD_NUMBER = 1;
   boolean nicknameSet;
   String nickname;
   public static final int NICKNAME_FIELD_NUMBER = 2;
   boolean levelSet;
   int level;
   public static final int LEVEL_FIELD_NUMBER = 3;
   boolean headSet;
   String head;
   public static final int HEAD_FIELD_NUMBER = 4;
   boolean superUidSet;
   long superUid;
   public static final int SUPERUID_FIELD_NUMBER = 5;
   boolean isAnchorSet;
   int isAnchor;
   public static final int ISANCHOR_FIELD_NUMBER = 6;
   boolean nobleIdSet;
   int nobleId;
   public static final int NOBLEID_FIELD_NUMBER = 7;
   /**
    * Starts as the shared immutable empty list; the builder swaps in an ArrayList on the first add
    * and wraps it read-only in buildPartial.
    */
   List<Socket0000$PBCar> cars;
   public static final int CAR_FIELD_NUMBER = 8;
   List<Socket0000$PBMedal> medals;
   public static final int MEDAL_FIELD_NUMBER = 9;
   boolean adminSet;
   int admin;
   public static final int ADMIN_FIELD_NUMBER = 10;
   boolean giftSet;
   int gift;
   public static final int GIFT_FIELD_NUMBER = 11;
   /**
    * Cached result of getSerializedSize, where -1 means not yet computed; the cache assumes the
    * fields stay unchanged after build.
    */
   private int memoizedSerializedSize;

   /**
    * Used only for defaultInstance; the parameter is not read, and unlike the other constructor
    * this one does not call initFields.
    */
   private Socket0000$PBPlayer(boolean noInit) {
      this.id = 0L;
      this.nickname = "";
      this.level = 0;
      this.head = "";
      this.superUid = 0L;
      this.isAnchor = 0;
      this.nobleId = 0;
      this.cars = Collections.emptyList();
      this.medals = Collections.emptyList();
      this.admin = 0;
      this.gift = 0;
      this.memoizedSerializedSize = -1;
   }

   /**
    * Called by the builder for each new message; the values match the default instance, so a
    * builder that is never touched builds an equal message.
    */
   Socket0000$PBPlayer() {
      this.id = 0L;
      this.nickname = "";
      this.level = 0;
      this.head = "";
      this.superUid = 0L;
      this.isAnchor = 0;
      this.nobleId = 0;
      this.cars = Collections.emptyList();
      this.medals = Collections.emptyList();
      this.admin = 0;
      this.gift = 0;
      this.memoizedSerializedSize = -1;
      this.initFields();
   }

   public static Socket0000$PBPlayer getDefaultInstance() {
      return defaultInstance;
   }

   @Override
public Socket0000$PBPlayer getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      // The descriptor and the accessor table are static fields of Socket0000; the static block
      // below calls Socket0000.internalForceInit() before the default instance is finished.
      return Socket0000.internal_static_com_evrefen_msg_proto2_client_PBPlayer_descriptor;
   }

   @Override
protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Socket0000.internal_static_com_evrefen_msg_proto2_client_PBPlayer_fieldAccessorTable;
   }

   public boolean hasId() {
      return this.idSet;
   }

   public long getId() {
      return this.id;
   }

   public boolean hasNickname() {
      return this.nicknameSet;
   }

   public String getNickname() {
      return this.nickname;
   }

   public boolean hasLevel() {
      return this.levelSet;
   }

   public int getLevel() {
      return this.level;
   }

   public boolean hasHead() {
      return this.headSet;
   }

   public String getHead() {
      return this.head;
   }

   public boolean hasSuperUid() {
      return this.superUidSet;
   }

   public long getSuperUid() {
      return this.superUid;
   }

   public boolean hasIsAnchor() {
      return this.isAnchorSet;
   }

   public int getIsAnchor() {
      return this.isAnchor;
   }

   public boolean hasNobleId() {
      return this.nobleIdSet;
   }

   public int getNobleId() {
      return this.nobleId;
   }

   public List<Socket0000$PBCar> getCarList() {
      // Returns the stored list itself, which after buildPartial is either read-only or the shared
      // empty list.
      return this.cars;
   }

   public int getCarCount() {
      return this.cars.size();
   }

   public Socket0000$PBCar getCar(int index) {
      return this.cars.get(index);
   }

   public List<Socket0000$PBMedal> getMedalList() {
      return this.medals;
   }

   public int getMedalCount() {
      return this.medals.size();
   }

   public Socket0000$PBMedal getMedal(int index) {
      return this.medals.get(index);
   }

   public boolean hasAdmin() {
      return this.adminSet;
   }

   public int getAdmin() {
      return this.admin;
   }

   public boolean hasGift() {
      return this.giftSet;
   }

   public int getGift() {
      return this.gift;
   }

   private void initFields() {
   }

   @Override
public final boolean isInitialized() {
      // No field is checked, so build and buildChecked never reject this type for missing fields.
      return true;
   }

   @Override
public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and memoizes the size before any bytes go out; the return value is not used here.
      this.getSerializedSize();
      if(this.hasId()) {
         // Presence, not value, decides what is written: id -1 is zigzag-encoded as 1, giving one
         // tag byte and one value byte.
         output.writeSInt64(1, this.getId());
      }

      if(this.hasNickname()) {
         output.writeString(2, this.getNickname());
      }

      if(this.hasLevel()) {
         output.writeUInt32(3, this.getLevel());
      }

      if(this.hasHead()) {
         output.writeString(4, this.getHead());
      }

      if(this.hasSuperUid()) {
         output.writeSInt64(5, this.getSuperUid());
      }

      if(this.hasIsAnchor()) {
         output.writeUInt32(6, this.getIsAnchor());
      }

      if(this.hasNobleId()) {
         output.writeUInt32(7, this.getNobleId());
      }

      // Each car is written as its own field-8 entry with a length prefix; an empty list writes
      // nothing.
      Iterator iterator = this.getCarList().iterator();

      while(iterator.hasNext()) {
         Socket0000$PBCar element = (Socket0000$PBCar)iterator.next();
         output.writeMessage(8, element);
      }

      iterator = this.getMedalList().iterator();

      while(iterator.hasNext()) {
         Socket0000$PBMedal element1 = (Socket0000$PBMedal)iterator.next();
         output.writeMessage(9, element1);
      }

      if(this.hasAdmin()) {
         output.writeSInt32(10, this.getAdmin());
      }

      if(this.hasGift()) {
         output.writeSInt32(11, this.getGift());
      }

      // Unknown fields kept from parsing are written last, so fields this class does not know
      // survive a parse followed by a re-serialize.
      this.getUnknownFields().writeTo(output);
   }

   @Override
public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // A cached value short-circuits, so the full sum below runs once per instance.
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(this.hasId()) {
            size += CodedOutputStream.computeSInt64Size(1, this.getId());
         }

         if(this.hasNickname()) {
            // Each term counts tag and payload: a nickname of 3 ASCII characters adds 1 tag byte,
            // 1 length byte and 3 data bytes, so 5.
            size += CodedOutputStream.computeStringSize(2, this.getNickname());
         }

         if(this.hasLevel()) {
            size += CodedOutputStream.computeUInt32Size(3, this.getLevel());
         }

         if(this.hasHead()) {
            size += CodedOutputStream.computeStringSize(4, this.getHead());
         }

         if(this.hasSuperUid()) {
            size += CodedOutputStream.computeSInt64Size(5, this.getSuperUid());
         }

         if(this.hasIsAnchor()) {
            size += CodedOutputStream.computeUInt32Size(6, this.getIsAnchor());
         }

         if(this.hasNobleId()) {
            size += CodedOutputStream.computeUInt32Size(7, this.getNobleId());
         }

         Iterator iterator = this.getCarList().iterator();

         while(iterator.hasNext()) {
            Socket0000$PBCar element = (Socket0000$PBCar)iterator.next();
            // computeMessageSize adds the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(8, element);
         }

         iterator = this.getMedalList().iterator();

         while(iterator.hasNext()) {
            Socket0000$PBMedal element1 = (Socket0000$PBMedal)iterator.next();
            size += CodedOutputStream.computeMessageSize(9, element1);
         }

         if(this.hasAdmin()) {
            size += CodedOutputStream.computeSInt32Size(10, this.getAdmin());
         }

         if(this.hasGift()) {
            size += CodedOutputStream.computeSInt32Size(11, this.getGift());
         }

         // Unknown fields are included, matching the last step of writeTo.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static Socket0000$PBPlayer parseFrom(ByteString data) throws InvalidProtocolBufferException {
      // Every parseFrom variant parses into a new builder and calls buildChecked, so failures
      // surface as InvalidProtocolBufferException or as IOException from the stream.
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(data)).buildChecked();
   }

   public static Socket0000$PBPlayer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildChecked();
   }

   public static Socket0000$PBPlayer parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(data)).buildChecked();
   }

   public static Socket0000$PBPlayer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildChecked();
   }

   public static Socket0000$PBPlayer parseFrom(InputStream input) throws IOException {
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(input)).buildChecked();
   }

   public static Socket0000$PBPlayer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildChecked();
   }

   public static Socket0000$PBPlayer parseDelimitedFrom(InputStream input) throws IOException {
      Socket0000$PBPlayer$Builder builder = newBuilder();
      // Returns null when mergeDelimitedFrom reports that the stream ended before a message began.
      return builder.mergeDelimitedFrom(input)?builder.buildChecked():null;
   }

   public static Socket0000$PBPlayer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Socket0000$PBPlayer$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildChecked():null;
   }

   public static Socket0000$PBPlayer parseFrom(CodedInputStream input) throws IOException {
      return ((Socket0000$PBPlayer$Builder)newBuilder().mergeFrom(input)).buildChecked();
   }

   public static Socket0000$PBPlayer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildChecked();
   }

   public static Socket0000$PBPlayer$Builder newBuilder() {
      return Socket0000$PBPlayer$Builder.create();
   }

   @Override
public Socket0000$PBPlayer$Builder newBuilderForType() {
      return newBuilder();
   }

   public static Socket0000$PBPlayer$Builder newBuilder(Socket0000$PBPlayer prototype) {
      // A new builder seeded by merging prototype: set fields are copied, and list contents go
      // into new ArrayLists.
      return newBuilder().mergeFrom(prototype);
   }

   @Override
public Socket0000$PBPlayer$Builder toBuilder() {
      // Edits to the returned builder do not alter this instance's fields or lists.
      return newBuilder(this);
   }

   static {
      // Runs when the class loads: Socket0000 is set up first, then initFields, which has an empty
      // body here, finishes the default instance.
      Socket0000.internalForceInit();
      defaultInstance.initFields();
   }
}
