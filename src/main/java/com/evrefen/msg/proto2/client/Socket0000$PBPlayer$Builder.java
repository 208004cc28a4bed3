/*
 * Collects the fields of one player message in a single mutable instance held in result, then
 * hands that instance over when built. Setters write a value and its presence flag straight into
 * result. The two list fields start as a shared immutable empty list and are swapped for an
 * ArrayList on the first add. Data comes in from setters, from another message through mergeFrom,
 * or from a wire stream read tag by tag. buildPartial seals the lists, returns the instance and
 * nulls result, so each builder yields one message. After that, clear and build throw
 * IllegalStateException, and calls that read result fail with a NullPointerException.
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

public final class Socket0000$PBPlayer$Builder extends GeneratedMessage.Builder<Socket0000$PBPlayer$Builder> {
   /**
    * The message under construction; it is null once buildPartial has handed it out, and that null
    * is what the single-use checks in clear, build and buildPartial test.
    */
   private Socket0000$PBPlayer result;

   @Override
protected GeneratedMessage internalGetResult() {
      return getResult();
   }

   private Socket0000$PBPlayer$Builder() {

   }

   /**
    * The private constructor leaves result null, so this is the only way to get a usable builder:
    * it fills result with a fresh empty message, and newBuilder on the message class calls it.
    */
   static Socket0000$PBPlayer$Builder create() {
      Socket0000$PBPlayer$Builder builder = new Socket0000$PBPlayer$Builder();
      builder.result = new Socket0000$PBPlayer();
      return builder;
   }

   protected Socket0000$PBPlayer getResult() {
      return this.result;
   }

   @Override
public Socket0000$PBPlayer$Builder clear() {
      // Replaces the whole message instead of resetting each field, so every presence flag goes
      // back to false and both lists go back to the shared empty list.
      if(this.result == null) {
         throw new IllegalStateException("Cannot call clear() after build().");
      } else {
         this.result = new Socket0000$PBPlayer();
         return this;
      }
   }

   @Override
public Socket0000$PBPlayer$Builder clone() {
      // Copies by merging the current message into a fresh builder, so list contents land in new
      // ArrayLists and adding to the clone does not touch this builder's lists.
      return create().mergeFrom(this.result);
   }

   @Override
public Descriptors.Descriptor getDescriptorForType() {
      return Socket0000$PBPlayer.getDescriptor();
   }

   @Override
public Socket0000$PBPlayer getDefaultInstanceForType() {
      return Socket0000$PBPlayer.getDefaultInstance();
   }

   @Override
public boolean isInitialized() {
      return this.result.isInitialized();
   }

   @Override
public Socket0000$PBPlayer build() {
      // The null test skips isInitialized, which would dereference result, and lets buildPartial
      // throw its used-builder IllegalStateException instead.
      if(this.result != null && !this.isInitialized()) {
         throw newUninitializedMessageException(this.result);
      } else {
         return this.buildPartial();
      }
   }

   /**
    * Used by the parseFrom methods: same as build, but an uninitialized message is reported as
    * InvalidProtocolBufferException, the checked type those callers declare.
    */
   final Socket0000$PBPlayer buildChecked() throws InvalidProtocolBufferException {
      if(!this.isInitialized()) {
         throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
      } else {
         return this.buildPartial();
      }
   }

   @Override
public Socket0000$PBPlayer buildPartial() {
      if(this.result == null) {
         throw new IllegalStateException("build() has already been called on this Builder.");
      } else {
         // The identity test leaves the shared empty list as it is and wraps only lists that were
         // added to, so the built message's lists are read-only to its callers.
         if(this.result.cars != Collections.EMPTY_LIST) {
            this.result.cars = Collections.unmodifiableList(this.result.cars);
         }

         if(this.result.medals != Collections.EMPTY_LIST) {
            this.result.medals = Collections.unmodifiableList(this.result.medals);
         }

         Socket0000$PBPlayer returnMe = this.result;
         // Nulling the field passes ownership to the caller, so no later call on this builder can
         // change the returned message.
         this.result = null;
         return returnMe;
      }
   }

   @Override
public Socket0000$PBPlayer$Builder mergeFrom(Message other) {
      // Messages of this exact type take the field-by-field path below; any other Message goes to
      // the library's generic descriptor-based merge.
      return other instanceof Socket0000$PBPlayer?this.mergeFrom((Socket0000$PBPlayer)other):super.mergeFrom(other);
   }

   public Socket0000$PBPlayer$Builder mergeFrom(Socket0000$PBPlayer other) {
      // Identity check against the shared default instance: it has no field set, so merging it
      // would change nothing.
      if(other == Socket0000$PBPlayer.getDefaultInstance()) {
         return this;
      } else {
         // Singular fields overwrite this builder's value only when other has them set; unset
         // fields in other leave the current value alone.
         if(other.hasId()) {
            this.setId(other.getId());
         }

         if(other.hasNickname()) {
            this.setNickname(other.getNickname());
         }

         if(other.hasLevel()) {
            this.setLevel(other.getLevel());
         }

         if(other.hasHead()) {
            this.setHead(other.getHead());
         }

         if(other.hasSuperUid()) {
            this.setSuperUid(other.getSuperUid());
         }

         if(other.hasIsAnchor()) {
            this.setIsAnchor(other.getIsAnchor());
         }

         if(other.hasNobleId()) {
            this.setNobleId(other.getNobleId());
         }

         // Repeated fields append rather than replace: cars [A] here and [B, C] in other give [A,
         // B, C]. The isEmpty test swaps out the immutable empty list before the first addAll.
         if(!other.cars.isEmpty()) {
            if(this.result.cars.isEmpty()) {
               this.result.cars = new ArrayList();
            }

            this.result.cars.addAll(other.cars);
         }

         if(!other.medals.isEmpty()) {
            if(this.result.medals.isEmpty()) {
               this.result.medals = new ArrayList();
            }

            this.result.medals.addAll(other.medals);
         }

         if(other.hasAdmin()) {
            this.setAdmin(other.getAdmin());
         }

         if(other.hasGift()) {
            this.setGift(other.getGift());
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   @Override
public Socket0000$PBPlayer$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Starts from the unknown fields already held, so reading a stream adds to them instead of
      // discarding them.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

      while(true) {
         // each tag is (field number << 3) | wire type; 0 marks the end of input
         int tag = input.readTag();
         switch(tag) {
         case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
         default:
            // Tags not listed go to the library, which stores them in unknownFields; it returns
            // false on an end-group tag, and that ends this message the same way tag 0 does.
            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
               this.setUnknownFields(unknownFields.build());
               return this;
            }
            break;
         // 8 is field 1 with wire type 0; readSInt64 undoes zigzag encoding, so a raw value of 1
         // becomes -1.
         case 8:
            this.setId(input.readSInt64());
            break;
         // 18 is field 2 with wire type 2, a length-prefixed string.
         case 18:
            this.setNickname(input.readString());
            break;
         case 24:
            this.setLevel(input.readUInt32());
            break;
         case 34:
            this.setHead(input.readString());
            break;
         case 40:
            this.setSuperUid(input.readSInt64());
            break;
         case 48:
            this.setIsAnchor(input.readUInt32());
            break;
         case 56:
            this.setNobleId(input.readUInt32());
            break;
         // 66 is field 8 with wire type 2: the car is read as a length-prefixed nested message
         // into its own builder and appended. buildPartial skips the nested message's
         // initialization check.
         case 66:
            Socket0000$PBCar$Builder subBuilder = Socket0000$PBCar.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            this.addCar(subBuilder.buildPartial());
            break;
         case 74:
            Socket0000$PBMedal$Builder subBuilder1 = Socket0000$PBMedal.newBuilder();
            input.readMessage(subBuilder1, extensionRegistry);
            this.addMedal(subBuilder1.buildPartial());
            break;
         // 80 is field 10 as a zigzag varint, so small negative values decode correctly.
         case 80:
            this.setAdmin(input.readSInt32());
            break;
         // 88 is field 11; as the last case it needs no break.
         case 88:
            this.setGift(input.readSInt32());
         }
      }
   }

   public boolean hasId() {
      return this.result.hasId();
   }

   public long getId() {
      return this.result.getId();
   }

   /**
    * Sets the presence flag along with the value, so an explicit 0 is still reported by hasId and
    * written out.
    */
   public Socket0000$PBPlayer$Builder setId(long value) {
      this.result.idSet = true;
      this.result.id = value;
      return this;
   }

   /**
    * Resets both flag and value: getId returns 0 and writeTo omits the field.
    */
   public Socket0000$PBPlayer$Builder clearId() {
      this.result.idSet = false;
      this.result.id = 0L;
      return this;
   }

   public boolean hasNickname() {
      return this.result.hasNickname();
   }

   public String getNickname() {
      return this.result.getNickname();
   }

   /**
    * Null is rejected here, so the string fields of a built message are never null.
    */
   public Socket0000$PBPlayer$Builder setNickname(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.nicknameSet = true;
         this.result.nickname = value;
         return this;
      }
   }

   public Socket0000$PBPlayer$Builder clearNickname() {
      this.result.nicknameSet = false;
      // Restores the default instance's value rather than null, so getNickname stays non-null.
      this.result.nickname = Socket0000$PBPlayer.getDefaultInstance().getNickname();
      return this;
   }

   public boolean hasLevel() {
      return this.result.hasLevel();
   }

   public int getLevel() {
      return this.result.getLevel();
   }

   public Socket0000$PBPlayer$Builder setLevel(int value) {
      this.result.levelSet = true;
      this.result.level = value;
      return this;
   }

   public Socket0000$PBPlayer$Builder clearLevel() {
      this.result.levelSet = false;
      this.result.level = 0;
      return this;
   }

   public boolean hasHead() {
      return this.result.hasHead();
   }

   public String getHead() {
      return this.result.getHead();
   }

   public Socket0000$PBPlayer$Builder setHead(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.headSet = true;
         this.result.head = value;
         return this;
      }
   }

   public Socket0000$PBPlayer$Builder clearHead() {
      this.result.headSet = false;
      this.result.head = Socket0000$PBPlayer.getDefaultInstance().getHead();
      return this;
   }

   public boolean hasSuperUid() {
      return this.result.hasSuperUid();
   }

   public long getSuperUid() {
      return this.result.getSuperUid();
   }

   public Socket0000$PBPlayer$Builder setSuperUid(long value) {
      this.result.superUidSet = true;
      this.result.superUid = value;
      return this;
   }

   public Socket0000$PBPlayer$Builder clearSuperUid() {
      this.result.superUidSet = false;
      this.result.superUid = 0L;
      return this;
   }

   public boolean hasIsAnchor() {
      return this.result.hasIsAnchor();
   }

   public int getIsAnchor() {
      return this.result.getIsAnchor();
   }

   public Socket0000$PBPlayer$Builder setIsAnchor(int value) {
      this.result.isAnchorSet = true;
      this.result.isAnchor = value;
      return this;
   }

   public Socket0000$PBPlayer$Builder clearIsAnchor() {
      this.result.isAnchorSet = false;
      this.result.isAnchor = 0;
      return this;
   }

   public boolean hasNobleId() {
      return this.result.hasNobleId();
   }

   public int getNobleId() {
      return this.result.getNobleId();
   }

   public Socket0000$PBPlayer$Builder setNobleId(int value) {
      this.result.nobleIdSet = true;
      this.result.nobleId = value;
      return this;
   }

   public Socket0000$PBPlayer$Builder clearNobleId() {
      this.result.nobleIdSet = false;
      this.result.nobleId = 0;
      return this;
   }

   /**
    * Read-only view of the list object held right now. If that is the shared empty list and a
    * later add swaps in a new ArrayList, this view still shows the old empty list.
    */
   public List<Socket0000$PBCar> getCarList() {
      return Collections.unmodifiableList(this.result.cars);
   }

   public int getCarCount() {
      return this.result.getCarCount();
   }

   public Socket0000$PBCar getCar(int index) {
      return this.result.getCar(index);
   }

   /**
    * Replaces an existing element, so index must be below getCarCount(); on the initial shared
    * empty list any set call throws.
    */
   public Socket0000$PBPlayer$Builder setCar(int index, Socket0000$PBCar value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.cars.set(index, value);
         return this;
      }
   }

   public Socket0000$PBPlayer$Builder setCar(int index, Socket0000$PBCar$Builder builderForValue) {
      // There is no null check: a null builderForValue fails with a NullPointerException when
      // build() is called on it.
      this.result.cars.set(index, builderForValue.build());
      return this;
   }

   public Socket0000$PBPlayer$Builder addCar(Socket0000$PBCar value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         // The first add swaps the immutable empty list for an ArrayList; an empty ArrayList is
         // also replaced, which does no harm.
         if(this.result.cars.isEmpty()) {
            this.result.cars = new ArrayList();
         }

         this.result.cars.add(value);
         return this;
      }
   }

   public Socket0000$PBPlayer$Builder addCar(Socket0000$PBCar$Builder builderForValue) {
      if(this.result.cars.isEmpty()) {
         this.result.cars = new ArrayList();
      }

      this.result.cars.add(builderForValue.build());
      return this;
   }

   /**
    * Appends every value through the library's addAll helper, after the same empty-list swap that
    * addCar does.
    */
   public Socket0000$PBPlayer$Builder addAllCar(Iterable<? extends Socket0000$PBCar> values) {
      if(this.result.cars.isEmpty()) {
         this.result.cars = new ArrayList();
      }

      GeneratedMessage.Builder.addAll(values, this.result.cars);
      return this;
   }

   public Socket0000$PBPlayer$Builder clearCar() {
      // Points back at the shared empty list, so the next add allocates a fresh ArrayList.
      this.result.cars = Collections.emptyList();
      return this;
   }

   public List<Socket0000$PBMedal> getMedalList() {
      return Collections.unmodifiableList(this.result.medals);
   }

   public int getMedalCount() {
      return this.result.getMedalCount();
   }

   public Socket0000$PBMedal getMedal(int index) {
      return this.result.getMedal(index);
   }

   /**
    * Same rule as setCar: index must address an existing medal.
    */
   public Socket0000$PBPlayer$Builder setMedal(int index, Socket0000$PBMedal value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.medals.set(index, value);
         return this;
      }
   }

   public Socket0000$PBPlayer$Builder setMedal(int index, Socket0000$PBMedal$Builder builderForValue) {
      this.result.medals.set(index, builderForValue.build());
      return this;
   }

   public Socket0000$PBPlayer$Builder addMedal(Socket0000$PBMedal value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         // Same first-add swap as addCar, because the initial medal list is immutable.
         if(this.result.medals.isEmpty()) {
            this.result.medals = new ArrayList();
         }

         this.result.medals.add(value);
         return this;
      }
   }

   public Socket0000$PBPlayer$Builder addMedal(Socket0000$PBMedal$Builder builderForValue) {
      if(this.result.medals.isEmpty()) {
         this.result.medals = new ArrayList();
      }

      this.result.medals.add(builderForValue.build());
      return this;
   }

   public Socket0000$PBPlayer$Builder addAllMedal(Iterable<? extends Socket0000$PBMedal> values) {
      if(this.result.medals.isEmpty()) {
         this.result.medals = new ArrayList();
      }

      GeneratedMessage.Builder.addAll(values, this.result.medals);
      return this;
   }

   public Socket0000$PBPlayer$Builder clearMedal() {
      // Drops all medals the same way clearCar drops cars.
      this.result.medals = Collections.emptyList();
      return this;
   }

   public boolean hasAdmin() {
      return this.result.hasAdmin();
   }

   public int getAdmin() {
      return this.result.getAdmin();
   }

   /**
    * Stored as given; on the wire it is zigzag-encoded, so small negative values stay short.
    */
   public Socket0000$PBPlayer$Builder setAdmin(int value) {
      this.result.adminSet = true;
      this.result.admin = value;
      return this;
   }

   public Socket0000$PBPlayer$Builder clearAdmin() {
      this.result.adminSet = false;
      this.result.admin = 0;
      return this;
   }

   public boolean hasGift() {
      return this.result.hasGift();
   }

   public int getGift() {
      return this.result.getGift();
   }

   public Socket0000$PBPlayer$Builder setGift(int value) {
      this.result.giftSet = true;
      this.result.gift = value;
      return this;
   }

   public Socket0000$PBPlayer$Builder clearGift() {
      this.result.giftSet = false;
      this.result.gift = 0;
      return this;
   }
}
