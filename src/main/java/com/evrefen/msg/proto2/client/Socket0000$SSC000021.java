/*
 * Holds one message type with a single repeated field, guardians, of Socket0000$PBGuardian
 * elements, and turns it to and from the protobuf wire format. The static block builds a shared
 * default instance first, and that instance is what getDefaultInstance returns. The descriptor and
 * field accessor table come from statics on Socket0000. Every parse entry point creates a fresh
 * Socket0000$SSC000021$Builder, merges the input into it and finishes with buildParsed. writeTo
 * and getSerializedSize share one cached size.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Socket0000$SSC000021 extends GeneratedMessage {
  // Use Socket0000$SSC000021.newBuilder() to construct.
  Socket0000$SSC000021() {
    initFields();
  }
  /**
   * Used only by the static block, so the default instance is created without initFields running.
   */
  private Socket0000$SSC000021(boolean noInit) {}
  
  private static final Socket0000$SSC000021 defaultInstance;
  public static Socket0000$SSC000021 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Socket0000$SSC000021 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000021_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000021_fieldAccessorTable;
  }
  
  // repeated .PBGuardian guardians = 1;
  public static final int GUARDIANS_FIELD_NUMBER = 1;
  /**
   * Starts as the shared immutable empty list, so an empty message needs no list of its own.
   */
  java.util.List<Socket0000$PBGuardian> guardians =
    java.util.Collections.emptyList();
  /**
   * Returns the stored list reference itself, so whatever the caller does to it affects this
   * message.
   */
  public java.util.List<Socket0000$PBGuardian> getGuardiansList() {
    return guardians;
  }
  public int getGuardiansCount() { return guardians.size(); }
  public Socket0000$PBGuardian getGuardians(int index) {
    // The index must lie in 0 to getGuardiansCount()-1, or the list throws
    // IndexOutOfBoundsException.
    return guardians.get(index);
  }
  
  private void initFields() {
  }
  public final boolean isInitialized() {
    // No field is required, so there is nothing to check.
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Filling the size cache first also computes each element's size, so the length prefixes
    // written below reuse cached values.
    getSerializedSize();
    for (Socket0000$PBGuardian element : getGuardiansList()) {
      // Elements go out in list order, each as field 1 with a length prefix; an empty list writes
      // nothing for this field.
      output.writeMessage(1, element);
    }
    // Unknown fields go after the known ones, so data this class does not model survives a
    // parse-and-write round trip.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed; nothing in this class resets it, so later changes to guardians are
   * not reflected in the cached size.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    for (Socket0000$PBGuardian element : getGuardiansList()) {
      // Each element costs a tag byte, a varint length and its body: an element of 5 bytes adds 1
      // + 1 + 5 = 7.
      size += CodedOutputStream
        .computeMessageSize(1, element);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Socket0000$SSC000021 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000021 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000021 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Socket0000$SSC000021 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000021 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000021 parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Socket0000$SSC000021 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    Socket0000$SSC000021$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream is already at its end, and that case is
    // reported to the caller as null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000021 parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Socket0000$SSC000021$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Socket0000$SSC000021 parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Socket0000$SSC000021 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Socket0000$SSC000021$Builder newBuilder() { return Socket0000$SSC000021$Builder.create(); }
  public Socket0000$SSC000021$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's contents into a new builder through mergeFrom.
   */
  public static Socket0000$SSC000021$Builder newBuilder(Socket0000$SSC000021 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Socket0000$SSC000021$Builder toBuilder() { return newBuilder(this); }
  
  static {
    defaultInstance = new Socket0000$SSC000021(true);
    // Forces Socket0000 to initialize before initFields runs on the default instance.
    Socket0000.internalForceInit();
    defaultInstance.initFields();
  }
}
