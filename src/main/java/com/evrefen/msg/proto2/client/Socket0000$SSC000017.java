/*
 * Message with two message fields (player, msg) and two sint64 fields (charm, bgLevel), each
 * paired with a presence flag that the builder sets directly through package access. Writing and
 * sizing walk the four fields in field-number order, emit only those whose flag is set, then
 * append any unknown fields kept from parsing. Every parseFrom variant creates a builder, merges
 * the input and finishes with buildParsed. A message that fails isInitialized therefore surfaces
 * as InvalidProtocolBufferException. Descriptors and accessor tables come from static fields of
 * Socket0000.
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

public final class Socket0000$SSC000017 extends GeneratedMessage {

	/**
	 * Used by the builder; initFields puts default instances in player_ and msg_, so their getters
	 * never return null.
	 */
	Socket0000$SSC000017() {
		initFields();
	}

	/**
	 * Skips initFields so the static block can run Socket0000's initialization before the nested
	 * default instances are looked up.
	 */
	private Socket0000$SSC000017(boolean noInit) {
	}

	/**
	 * Shared empty message; builders compare against it by reference to skip merges that would add
	 * nothing.
	 */
	private static final Socket0000$SSC000017 defaultInstance;
	static {
		defaultInstance = new Socket0000$SSC000017(true);
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}

	public static Socket0000$SSC000017 getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Socket0000$SSC000017 getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000017_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000017_fieldAccessorTable;
	}

	public static final int PLAYER_FIELD_NUMBER = 1;
	/**
	 * Presence must be tracked separately, because player_ holds the default instance rather than
	 * null when unset.
	 */
	boolean playerSet;
	com.evrefen.msg.proto2.client.Socket0000$PBPlayer player_;

	public boolean hasPlayer() {
		return this.playerSet;
	}

	public com.evrefen.msg.proto2.client.Socket0000$PBPlayer getPlayer() {
		return this.player_;
	}

	public static final int MSG_FIELD_NUMBER = 2;
	boolean msgSet;
	com.evrefen.msg.proto2.client.Socket0000$SCS000016 msg_;

	public boolean hasMsg() {
		return this.msgSet;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SCS000016 getMsg() {
		return this.msg_;
	}

	public static final int CHARM_FIELD_NUMBER = 3;
	/**
	 * A flag is needed because 0 is both the default and a valid value that should still be
	 * written when set.
	 */
	boolean charmSet;
	long charm_ = 0L;

	public boolean hasCharm() {
		return this.charmSet;
	}

	public long getCharm() {
		return this.charm_;
	}

	public static final int BGLEVEL_FIELD_NUMBER = 4;
	boolean bgLevelSet;
	long bgLevel_ = 0L;

	public boolean hasBgLevel() {
		return this.bgLevelSet;
	}

	public long getBgLevel() {
		return this.bgLevel_;
	}

	private void initFields() {
		player_ = Socket0000$PBPlayer.getDefaultInstance();
		msg_ = Socket0000$SCS000016.getDefaultInstance();
	}

	@Override
	public final boolean isInitialized() {
		// Only msg is checked: the message counts as initialized unless msg is set and fails its
		// own check, so player, charm and bgLevel never make it fail.
		if (hasMsg()) {
			if (!getMsg().isInitialized()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches sizes first; each writeMessage writes a length prefix taken from the
		// nested message's size.
		getSerializedSize();
		if (hasPlayer()) {
			output.writeMessage(1, getPlayer());
		}
		if (hasMsg()) {
			output.writeMessage(2, getMsg());
		}
		if (hasCharm()) {
			output.writeSInt64(3, getCharm());
		}
		if (hasBgLevel()) {
			output.writeSInt64(4, getBgLevel());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; a real size is never negative, so the first call stores it and
	 * later calls return it unchanged.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (hasPlayer()) {
			size += CodedOutputStream.computeMessageSize(1, getPlayer());
		}
		if (hasMsg()) {
			size += CodedOutputStream.computeMessageSize(2, getMsg());
		}
		if (hasCharm()) {
			// ZigZag keeps small negatives short: charm -1 becomes varint 1, which is one byte
			// plus one tag byte, 2 bytes in all.
			size += CodedOutputStream.computeSInt64Size(3, getCharm());
		}
		if (hasBgLevel()) {
			size += CodedOutputStream.computeSInt64Size(4, getBgLevel());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Socket0000$SSC000017 parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SSC000017 parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000017 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Socket0000$SSC000017 parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000017 parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SSC000017 parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports false, which
	 * it does when the stream ends before a message starts.
	 */
	public static Socket0000$SSC000017 parseDelimitedFrom(InputStream input)
			throws IOException {
		com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SSC000017 parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static Socket0000$SSC000017 parseFrom(CodedInputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Socket0000$SSC000017 parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder newBuilder() {
		return Socket0000$SSC000017$Builder.create();
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * A builder preloaded with prototype's fields via mergeFrom; toBuilder uses it to start
	 * editing from this message.
	 */
	public static com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder newBuilder(
			Socket0000$SSC000017 prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder toBuilder() {
		return newBuilder(this);
	}
}
