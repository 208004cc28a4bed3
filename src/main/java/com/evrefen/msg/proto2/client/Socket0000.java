/*
 * Builds a protobuf file descriptor, once per class load, from the serialized bytes embedded in
 * descriptorData. It then publishes a descriptor and a reflection accessor table for 29 message
 * types, numbered 0 through 28. The static initializer hands descriptorData to
 * FileDescriptor.internalBuildGeneratedFileFrom, which parses and links it and then calls back
 * into the anonymous assigner. The assigner stores the root in descriptor and fills each static
 * descriptor/table pair by its position in getMessageTypes(). All shared state is static and is
 * written only during class initialization, so after any static call, internalForceInit included,
 * every field is populated.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Has no instance state at all: the per-file descriptor and every per-message descriptor and table
 * live in static fields, so they are shared by every class in this package that reads them.
 */
public final class Socket0000 {
  /**
   * The constructor is private and empty, so the class cannot be instantiated and all access goes
   * through its static members.
   */
  private Socket0000() {}
  /**
   * The body is empty, so the registry is left unchanged and even a null argument causes no error.
   * It still gives callers the same entry point per descriptor file that they would use for files
   * with extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Empty body. Under the Java rules, invoking a static method triggers class initialization, so
   * calling this runs the static block and fills descriptor and all the tables before the caller
   * continues.
   */
  public static void internalForceInit() {}
  /**
   * Returns the FileDescriptor stored by the assigner. An outside caller can only reach this after
   * class initialization has finished, so for them it is non-null. Inside the assigner it becomes
   * non-null only once descriptor = root has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field cannot be final because its value arrives through the assigner callback rather than
   * by direct assignment in the static block. It is written exactly once, during class
   * initialization. It is package-private, so other classes in this package can read it without
   * the getter.
   */
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds a serialized file descriptor as Java string literals in which each character stands
    // for one byte. internalBuildGeneratedFileFrom joins the elements and turns them back into
    // bytes before parsing. The content is opaque binary, so any edit must leave it a valid
    // serialized descriptor. A parse failure here surfaces as ExceptionInInitializerError on the
    // first use of this class.
    String[] descriptorData = {
      "\n\020socket0000.proto\022\035com.evrefen.msg.proto2.client\"\033\n\tSSC" +
      "000035\022\016\n\006status\030\001 \001(\r\"\201\002\n\010PBPlayer\022\n\n\002id\030" +
      "\001 \001(\022\022\020\n\010nickname\030\002 \001(\t\022\r\n\005level\030\003 \001(\r\022\f" +
      "\n\004head\030\004 \001(\t\022\020\n\010superUid\030\005 \001(\022\022\020\n\010isAncho" +
      "r\030\006 \001(\r\022\017\n\007nobleId\030\007 \001(\r\0221\n\003car\030\010 \003(\0132$.c" +
      "om.evrefen.msg.proto2.client.PBCar\0225\n\005me" +
      "dal\030\t \003(\0132&.com.evrefen.msg.proto2.client" +
      ".PBMedal\022\r\n\005admin\030\n \001(\021\022\f\n\004gift\030\013 \001(\021\"8\n" +
      "\005PBCar\022\017\n\007endTime\030\001 \001(\022\022\017\n\007goodsId\030\002 \001(\r" +
      "\022\r\n\005isUse\030\003 \001(\r\":\n\007PBMedal\022\017\n\007endTime\030\001 " +
      "\001(\022\022\017\n\007goodsId\030\002 \001(\r\022\r\n\005isUse\030\003 \001(\r\"\251\001\n\t" +
      "SSC000004\022<\n\013enterPlayer\030\001 \003(\0132\'.com.evr" +
      "efen.msg.proto2.client.PBPlayer\0228\n\007playe" +
      "rs\030\002 \003(\0132\'.com.evrefen.msg.proto2.client" +
      ".PBPlayer\022\025\n\rleavePlayerId\030\003 \003(\022\022\r\n\005coun" +
      "t\030\004 \001(\022\"<\n\tSCS000006\022\f\n\004type\030\001 \001(\021\022\017\n\007con" +
      "tent\030\002 \001(\t\022\020\n\010playerId\030\003 \001(\022\"|\n\tSSC00000" +
      "6\0227\n\006player\030\001 \001(\0132\'.com.evrefen.msg.prot" +
      "o2.client.PBPlayer\0226\n\004chat\030\002 \001(\0132(.com.e" +
      "vrefen.msg.proto2.client.SCS000006\"f\n\tSS" +
      "C000007\0227\n\006player\030\001 \001(\0132\'.com.evrefen.ms" +
      "g.proto2.client.PBPlayer\022\017\n\007oldRank\030\002 \001(" +
      "\021\022\017\n\007newRank\030\003 \001(\021\"D\n\tSCS000009\022\017\n\007goodsI" +
      "d\030\001 \002(\r\022\022\n\ngoodsCount\030\002 \002(\r\022\022\n\ngoodsInde" +
      "x\030\003 \001(\r\"\222\001\n\tSSC000012\022=\n\013presentGift\030\001 \001(" +
      "\0132(.com.evrefen.msg.proto2.client.SCS000" +
      "009\0227\n\006player\030\002 \001(\0132\'.com.evrefen.msg.pro" +
      "to2.client.PBPlayer\022\r\n\005charm\030\003 \001(\022\"i\n\tSS" +
      "C000013\022\016\n\006roomId\030\001 \002(\003\022\021\n\tmanagerId\030\002 \001" +
      "(\022\022\023\n\013managerName\030\003 \001(\t\022\020\n\010playerId\030\004 \001(" +
      "\022\022\022\n\nplayerName\030\005 \001(\t\"x\n\tSSC000015\022\016\n\006ro" +
      "omId\030\001 \002(\003\022\021\n\tmanagerId\030\002 \001(\022\022\023\n\013manager" +
      "Name\030\003 \001(\t\022\020\n\010playerId\030\004 \001(\022\022\022\n\nplayerNa" +
      "me\030\005 \001(\t\022\r\n\005times\030\006 \001(\r\"\034\n\tSCS000016\022\017\n\007" +
      "content\030\001 \002(\t\"\233\001\n\tSSC000017\0227\n\006player\030\001 " +
      "\001(\0132\'.com.evrefen.msg.proto2.client.PBPl" +
      "ayer\0225\n\003msg\030\002 \001(\0132(.com.evrefen.msg.prot" +
      "o2.client.SCS000016\022\r\n\005charm\030\003 \001(\022\022\017\n\007bg" +
      "Level\030\004 \001(\022\"*\n\tSSC000018\022\f\n\004type\030\001 \001(\021\022\017" +
      "\n\007content\030\002 \003(\t\"D\n\tSSC000019\0227\n\006player\030\001" +
      " \001(\0132\'.com.evrefen.msg.proto2.client.PBP" +
      "layer\"I\n\tSSC000021\022<\n\tguardians\030\001 \003(\0132).c" +
      "om.evrefen.msg.proto2.client.PBGuardian\"\205" +
      "\001\n\nPBGuardian\022\016\n\006userId\030\001 \001(\022\022\020\n\010nicknam" +
      "e\030\002 \001(\t\022\f\n\004head\030\003 \001(\t\022\022\n\nguardLevel\030\004 \001(" +
      "\r\022\017\n\007endTime\030\005 \001(\t\022\022\n\nendTimeStr\030\006 \001(\t\022\016" +
      "\n\006online\030\007 \001(\r\"\217\001\n\tSSC000024\0227\n\006player\030\001" +
      " \001(\0132\'.com.evrefen.msg.proto2.client.PBP" +
      "layer\022\022\n\nguardLevel\030\002 \001(\r\022\r\n\005charm\030\003 \001(\022" +
      "\022\022\n\nguardMonth\030\004 \001(\r\022\022\n\nanchorName\030\005 \001(\t" +
      "\"E\n\tSSC000032\0228\n\007players\030\001 \003(\0132\'.com.evr" +
      "efen.msg.proto2.client.PBPlayer\"2\n\tSCS000" +
      "033\022\021\n\tpackageId\030\001 \002(\r\022\022\n\ngoodsCount\030\002 \002(" +
      "\r\"\216\001\n\tSSC000034\0229\n\007useItem\030\001 \001(\0132(.com.ev" +
      "refen.msg.proto2.client.SCS000033\0227\n\006pla" +
      "yer\030\002 \001(\0132\'.com.evrefen.msg.proto2.client" +
      ".PBPlayer\022\r\n\005charm\030\003 \001(\022\"<\n\tSSC000036\022\020\n" +
      "\010nickname\030\001 \001(\t\022\017\n\007nobleId\030\002 \001(\021\022\f\n\004head\030" +
      "\003 \001(\t\"2\n\tSSC000037\022\022\n\nchatLength\030\001 \001(\021\022\021\n" +
      "\tchatSpeed\030\002 \001(\021\"\033\n\tSSC000038\022\016\n\006flower\030\001" +
      " \001(\021\"S\n\tSSC000039\0227\n\006player\030\001 \001(\0132\'.com." +
      "evrefen.msg.proto2.client.PBPlayer\022\r\n\005ch" +
      "arm\030\002 \001(\022\"=\n\tSSC000040\022\017\n\007msgType\030\001 \001(\021\022\016" +
      "\n\006opType\030\002 \001(\021\022\017\n\007content\030\003 \001(\t\"J\n\tSSC00" +
      "0041\022\022\n\nalertTitle\030\001 \001(\t\022\021\n\talertBody\030\002 \001" +
      "(\t\022\026\n\016customProperty\030\003 \001(\t\"\031\n\tSSC000042\022\014" +
      "\n\004time\030\001 \001(\021"
    };
    // This callback object is needed because the per-message Descriptor objects only exist after
    // the file descriptor has been parsed and cross-linked, and that happens inside
    // internalBuildGeneratedFileFrom, after the data is handed over.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        // Receives the fully built root and copies references out of it into the static fields. It
        // runs once, during static initialization, and visits messages in a fixed order that has
        // to match the message order inside descriptorData.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // This assignment must come first. Every statement after it reads the root through
          // getDescriptor(), which would return null and throw NullPointerException if the
          // assignment were moved later.
          descriptor = root;
          // getMessageTypes() lists top-level messages in declaration order, so slot 0 is taken to
          // be the SSC000035 entry of the data. The indices then run without gaps from 0 to 28
          // through this method, and adding or reordering a message in the data shifts every later
          // index.
          internal_static_com_evrefen_msg_proto2_client_SSC000035_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // FieldAccessorTable pairs each field of the descriptor, in field order, with the
          // camel-case name at the same position, then resolves accessors by reflection on the two
          // classes given. For a singular field named Status that means getStatus and hasStatus on
          // the message and setStatus and clearStatus on the builder. The table backs reflective
          // calls such as getField, setField and getAllFields.
          internal_static_com_evrefen_msg_proto2_client_SSC000035_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000035_descriptor,
              new String[] { "Status", },
              Socket0000$SSC000035.class,
              Socket0000$SSC000035$Builder.class);
          // Index 1. Each descriptor slot is filled before its table because the table constructor
          // reads that descriptor's field list; swapping the two statements would pass null into
          // the constructor.
          internal_static_com_evrefen_msg_proto2_client_PBPlayer_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // Eleven names, so the PBPlayer descriptor is expected to carry eleven fields in this
          // order. The array has to track the field list exactly. A name in the wrong position
          // would bind, say, Level to another field's accessors, or fail the reflection lookup and
          // abort class initialization.
          internal_static_com_evrefen_msg_proto2_client_PBPlayer_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_PBPlayer_descriptor,
              new String[] { "Id", "Nickname", "Level", "Head", "SuperUid", "IsAnchor", "NobleId", "Car", "Medal", "Admin", "Gift", },
              Socket0000$PBPlayer.class,
              Socket0000$PBPlayer$Builder.class);
          // Index 2 holds PBCar, and index 3 holds PBMedal right after it.
          internal_static_com_evrefen_msg_proto2_client_PBCar_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_evrefen_msg_proto2_client_PBCar_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_PBCar_descriptor,
              new String[] { "EndTime", "GoodsId", "IsUse", },
              Socket0000$PBCar.class,
              Socket0000$PBCar$Builder.class);
          // PBMedal uses the same three names as PBCar: EndTime, GoodsId and IsUse. Its lookup
          // still runs against Socket0000$PBMedal and its builder, so the two tables hold separate
          // accessors, and changing one message's fields leaves the other's table untouched.
          internal_static_com_evrefen_msg_proto2_client_PBMedal_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_evrefen_msg_proto2_client_PBMedal_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_PBMedal_descriptor,
              new String[] { "EndTime", "GoodsId", "IsUse", },
              Socket0000$PBMedal.class,
              Socket0000$PBMedal$Builder.class);
          // Index 4. From here on every block follows the same pattern: slot i of
          // getMessageTypes() paired with a table naming that message's fields. SSC000004 lists
          // EnterPlayer, Players, LeavePlayerId and Count, so its descriptor is expected to
          // declare four fields in that order.
          internal_static_com_evrefen_msg_proto2_client_SSC000004_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_com_evrefen_msg_proto2_client_SSC000004_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000004_descriptor,
              new String[] { "EnterPlayer", "Players", "LeavePlayerId", "Count", },
              Socket0000$SSC000004.class,
              Socket0000$SSC000004$Builder.class);
          // Index 5 is SCS000006 and index 6 is SSC000006, names that differ only in their prefix
          // letters. When editing, check that each descriptor slot, its table, and both class
          // literals name the same prefix.
          internal_static_com_evrefen_msg_proto2_client_SCS000006_descriptor =
            getDescriptor().getMessageTypes().get(5);
          internal_static_com_evrefen_msg_proto2_client_SCS000006_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SCS000006_descriptor,
              new String[] { "Type", "Content", "PlayerId", },
              Socket0000$SCS000006.class,
              Socket0000$SCS000006$Builder.class);
          internal_static_com_evrefen_msg_proto2_client_SSC000006_descriptor =
            getDescriptor().getMessageTypes().get(6);
          internal_static_com_evrefen_msg_proto2_client_SSC000006_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000006_descriptor,
              new String[] { "Player", "Chat", },
              Socket0000$SSC000006.class,
              Socket0000$SSC000006$Builder.class);
          // Index 7. The three names Player, OldRank and NewRank are matched to the SSC000007
          // fields by position, not by any lookup on the name alone.
          internal_static_com_evrefen_msg_proto2_client_SSC000007_descriptor =
            getDescriptor().getMessageTypes().get(7);
          internal_static_com_evrefen_msg_proto2_client_SSC000007_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000007_descriptor,
              new String[] { "Player", "OldRank", "NewRank", },
              Socket0000$SSC000007.class,
              Socket0000$SSC000007$Builder.class);
          // Index 8 is SCS000009, with GoodsId, GoodsCount and GoodsIndex.
          internal_static_com_evrefen_msg_proto2_client_SCS000009_descriptor =
            getDescriptor().getMessageTypes().get(8);
          internal_static_com_evrefen_msg_proto2_client_SCS000009_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SCS000009_descriptor,
              new String[] { "GoodsId", "GoodsCount", "GoodsIndex", },
              Socket0000$SCS000009.class,
              Socket0000$SCS000009$Builder.class);
          // Index 9. PresentGift, Player and Charm are the camel-case forms that the SSC000012
          // classes must expose, as getPresentGift, getPlayer and getCharm, for the reflection
          // lookup to succeed.
          internal_static_com_evrefen_msg_proto2_client_SSC000012_descriptor =
            getDescriptor().getMessageTypes().get(9);
          internal_static_com_evrefen_msg_proto2_client_SSC000012_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000012_descriptor,
              new String[] { "PresentGift", "Player", "Charm", },
              Socket0000$SSC000012.class,
              Socket0000$SSC000012$Builder.class);
          // Index 10. SSC000013, and SSC000015 at index 11, share their first five names. The
          // second table adds Times as a sixth, so the two arrays differ in length by exactly one.
          internal_static_com_evrefen_msg_proto2_client_SSC000013_descriptor =
            getDescriptor().getMessageTypes().get(10);
          internal_static_com_evrefen_msg_proto2_client_SSC000013_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000013_descriptor,
              new String[] { "RoomId", "ManagerId", "ManagerName", "PlayerId", "PlayerName", },
              Socket0000$SSC000013.class,
              Socket0000$SSC000013$Builder.class);
          internal_static_com_evrefen_msg_proto2_client_SSC000015_descriptor =
            getDescriptor().getMessageTypes().get(11);
          internal_static_com_evrefen_msg_proto2_client_SSC000015_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000015_descriptor,
              new String[] { "RoomId", "ManagerId", "ManagerName", "PlayerId", "PlayerName", "Times", },
              Socket0000$SSC000015.class,
              Socket0000$SSC000015$Builder.class);
          // Index 12 has a single name, Content. A table's length follows its message's field
          // count: one here, up to eleven for PBPlayer.
          internal_static_com_evrefen_msg_proto2_client_SCS000016_descriptor =
            getDescriptor().getMessageTypes().get(12);
          internal_static_com_evrefen_msg_proto2_client_SCS000016_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SCS000016_descriptor,
              new String[] { "Content", },
              Socket0000$SCS000016.class,
              Socket0000$SCS000016$Builder.class);
          // Index 13 has four names for SSC000017. Msg and BgLevel keep the capitalization the
          // accessors use, so getMsg and getBgLevel are the methods looked up.
          internal_static_com_evrefen_msg_proto2_client_SSC000017_descriptor =
            getDescriptor().getMessageTypes().get(13);
          internal_static_com_evrefen_msg_proto2_client_SSC000017_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000017_descriptor,
              new String[] { "Player", "Msg", "Charm", "BgLevel", },
              Socket0000$SSC000017.class,
              Socket0000$SSC000017$Builder.class);
          // Index 14 is SSC000018, with Type and Content.
          internal_static_com_evrefen_msg_proto2_client_SSC000018_descriptor =
            getDescriptor().getMessageTypes().get(14);
          internal_static_com_evrefen_msg_proto2_client_SSC000018_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000018_descriptor,
              new String[] { "Type", "Content", },
              Socket0000$SSC000018.class,
              Socket0000$SSC000018$Builder.class);
          // Index 15 is SSC000019, whose only name is Player.
          internal_static_com_evrefen_msg_proto2_client_SSC000019_descriptor =
            getDescriptor().getMessageTypes().get(15);
          internal_static_com_evrefen_msg_proto2_client_SSC000019_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000019_descriptor,
              new String[] { "Player", },
              Socket0000$SSC000019.class,
              Socket0000$SSC000019$Builder.class);
          // Index 16 is SSC000021. Its single name, Guardians, is resolved against the SSC000021
          // classes, and PBGuardian gets its own slot right after.
          internal_static_com_evrefen_msg_proto2_client_SSC000021_descriptor =
            getDescriptor().getMessageTypes().get(16);
          internal_static_com_evrefen_msg_proto2_client_SSC000021_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000021_descriptor,
              new String[] { "Guardians", },
              Socket0000$SSC000021.class,
              Socket0000$SSC000021$Builder.class);
          // Index 17. PBGuardian's table has seven names, including both EndTime and EndTimeStr.
          // Reflection treats these as two distinct fields with separate getEndTime and
          // getEndTimeStr accessors.
          internal_static_com_evrefen_msg_proto2_client_PBGuardian_descriptor =
            getDescriptor().getMessageTypes().get(17);
          internal_static_com_evrefen_msg_proto2_client_PBGuardian_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_PBGuardian_descriptor,
              new String[] { "UserId", "Nickname", "Head", "GuardLevel", "EndTime", "EndTimeStr", "Online", },
              Socket0000$PBGuardian.class,
              Socket0000$PBGuardian$Builder.class);
          // Index 18 is SSC000024, with five names ending in AnchorName.
          internal_static_com_evrefen_msg_proto2_client_SSC000024_descriptor =
            getDescriptor().getMessageTypes().get(18);
          internal_static_com_evrefen_msg_proto2_client_SSC000024_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000024_descriptor,
              new String[] { "Player", "GuardLevel", "Charm", "GuardMonth", "AnchorName", },
              Socket0000$SSC000024.class,
              Socket0000$SSC000024$Builder.class);
          // Index 19 is SSC000032, with the single name Players.
          internal_static_com_evrefen_msg_proto2_client_SSC000032_descriptor =
            getDescriptor().getMessageTypes().get(19);
          internal_static_com_evrefen_msg_proto2_client_SSC000032_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000032_descriptor,
              new String[] { "Players", },
              Socket0000$SSC000032.class,
              Socket0000$SSC000032$Builder.class);
          // Index 20 is SCS000033, with PackageId and GoodsCount.
          internal_static_com_evrefen_msg_proto2_client_SCS000033_descriptor =
            getDescriptor().getMessageTypes().get(20);
          internal_static_com_evrefen_msg_proto2_client_SCS000033_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SCS000033_descriptor,
              new String[] { "PackageId", "GoodsCount", },
              Socket0000$SCS000033.class,
              Socket0000$SCS000033$Builder.class);
          // Index 21 is SSC000034, with UseItem, Player and Charm.
          internal_static_com_evrefen_msg_proto2_client_SSC000034_descriptor =
            getDescriptor().getMessageTypes().get(21);
          internal_static_com_evrefen_msg_proto2_client_SSC000034_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000034_descriptor,
              new String[] { "UseItem", "Player", "Charm", },
              Socket0000$SSC000034.class,
              Socket0000$SSC000034$Builder.class);
          // Index 22. Slots 22 through 28 continue in order with no gaps. A skipped or repeated
          // index would leave one pair of static fields null, or pointing at the wrong message.
          internal_static_com_evrefen_msg_proto2_client_SSC000036_descriptor =
            getDescriptor().getMessageTypes().get(22);
          internal_static_com_evrefen_msg_proto2_client_SSC000036_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000036_descriptor,
              new String[] { "Nickname", "NobleId", "Head", },
              Socket0000$SSC000036.class,
              Socket0000$SSC000036$Builder.class);
          // Index 23 is SSC000037, with ChatLength and ChatSpeed.
          internal_static_com_evrefen_msg_proto2_client_SSC000037_descriptor =
            getDescriptor().getMessageTypes().get(23);
          internal_static_com_evrefen_msg_proto2_client_SSC000037_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000037_descriptor,
              new String[] { "ChatLength", "ChatSpeed", },
              Socket0000$SSC000037.class,
              Socket0000$SSC000037$Builder.class);
          // Index 24 has one name, Flower.
          internal_static_com_evrefen_msg_proto2_client_SSC000038_descriptor =
            getDescriptor().getMessageTypes().get(24);
          internal_static_com_evrefen_msg_proto2_client_SSC000038_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000038_descriptor,
              new String[] { "Flower", },
              Socket0000$SSC000038.class,
              Socket0000$SSC000038$Builder.class);
          // Index 25 is SSC000039, with Player and Charm.
          internal_static_com_evrefen_msg_proto2_client_SSC000039_descriptor =
            getDescriptor().getMessageTypes().get(25);
          internal_static_com_evrefen_msg_proto2_client_SSC000039_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000039_descriptor,
              new String[] { "Player", "Charm", },
              Socket0000$SSC000039.class,
              Socket0000$SSC000039$Builder.class);
          // Index 26 is SSC000040, with MsgType, OpType and Content.
          internal_static_com_evrefen_msg_proto2_client_SSC000040_descriptor =
            getDescriptor().getMessageTypes().get(26);
          internal_static_com_evrefen_msg_proto2_client_SSC000040_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000040_descriptor,
              new String[] { "MsgType", "OpType", "Content", },
              Socket0000$SSC000040.class,
              Socket0000$SSC000040$Builder.class);
          // Index 27 is SSC000041, with three names ending in CustomProperty.
          internal_static_com_evrefen_msg_proto2_client_SSC000041_descriptor =
            getDescriptor().getMessageTypes().get(27);
          internal_static_com_evrefen_msg_proto2_client_SSC000041_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000041_descriptor,
              new String[] { "AlertTitle", "AlertBody", "CustomProperty", },
              Socket0000$SSC000041.class,
              Socket0000$SSC000041$Builder.class);
          // Index 28 is the last slot this method fills. A further message in descriptorData would
          // need a new pair of static fields and a block for index 29.
          internal_static_com_evrefen_msg_proto2_client_SSC000042_descriptor =
            getDescriptor().getMessageTypes().get(28);
          internal_static_com_evrefen_msg_proto2_client_SSC000042_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_evrefen_msg_proto2_client_SSC000042_descriptor,
              new String[] { "Time", },
              Socket0000$SSC000042.class,
              Socket0000$SSC000042$Builder.class);
          // Returning null tells internalBuildGeneratedFileFrom that no extension registry is
          // needed, so it keeps the descriptor as parsed instead of reparsing the bytes with
          // extensions.
          return null;
        }
      };
    // Parses descriptorData, links it, then invokes the assigner before returning. The empty
    // dependency array means every type the data refers to must be declared within descriptorData
    // itself; otherwise building throws during validation.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Descriptor for the message at index 0. Like every field below, it is null until the assigner
   * runs and is never reassigned afterwards.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000035_descriptor;
  /**
   * Accessor table paired with the descriptor above. It is package-private, so classes in this
   * package, including those whose class literals appear in the assigner, can reach it.
   */
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000035_fieldAccessorTable;
  /**
   * Pair for index 1, PBPlayer. The fields are declared in the same order as the assigner's index
   * sequence, which makes a missing or misnumbered slot easy to spot.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_PBPlayer_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_PBPlayer_fieldAccessorTable;
  /**
   * Pairs for indices 2 and 3, PBCar then PBMedal.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_PBCar_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_PBCar_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_PBMedal_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_PBMedal_fieldAccessorTable;
  /**
   * Pair for index 4.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000004_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000004_fieldAccessorTable;
  /**
   * Pair for index 5, the SCS prefix, kept apart from the SSC000006 pair at index 6 below.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SCS000006_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SCS000006_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000006_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000006_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000007_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000007_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SCS000009_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SCS000009_fieldAccessorTable;
  /**
   * Pair for index 9.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000012_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000012_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000013_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000013_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000015_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000015_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SCS000016_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SCS000016_fieldAccessorTable;
  /**
   * Pair for index 13.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000017_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000017_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000018_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000018_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000019_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000019_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000021_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000021_fieldAccessorTable;
  /**
   * Pair for index 17, PBGuardian, declared between the SSC000021 and SSC000024 pairs to follow
   * the assigner's order.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_PBGuardian_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_PBGuardian_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000024_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000024_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000032_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000032_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SCS000033_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SCS000033_fieldAccessorTable;
  /**
   * Pair for index 21.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000034_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000034_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000036_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000036_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000037_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000037_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000038_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000038_fieldAccessorTable;
  /**
   * Pair for index 25.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000039_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000039_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000040_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000040_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000041_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000041_fieldAccessorTable;
  /**
   * Last pair, filled from index 28 in the assigner.
   */
  static Descriptors.Descriptor
    internal_static_com_evrefen_msg_proto2_client_SSC000042_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evrefen_msg_proto2_client_SSC000042_fieldAccessorTable;
}
