/*
 * Builds Socket0000$SSC000017 messages by writing straight into one private result instance.
 * buildPartial hands that instance over and then nulls it, so each builder yields one message.
 * Values come in through the setters, through mergeFrom of another message, or through mergeFrom
 * of a CodedInputStream, which decodes wire tags and routes them to those same setters. The
 * scalars charm and bgLevel are overwritten by later values, while the player and msg message
 * fields are merged into any existing non-default value. build checks isInitialized first;
 * buildParsed runs the same check but reports a failure as InvalidProtocolBufferException for the
 * parse paths.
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

public final class Socket0000$SSC000017$Builder extends
		GeneratedMessage.Builder<Socket0000$SSC000017$Builder> {

	/**
	 * The message under construction; it is null once buildPartial has run, and that is how clear
	 * and buildPartial detect reuse.
	 */
	private com.evrefen.msg.proto2.client.Socket0000$SSC000017 result;

	@Override
	protected GeneratedMessage internalGetResult() {
		return getResult();
	}

	private Socket0000$SSC000017$Builder() {

	}

	/**
	 * The only way to get a builder, since the constructor is private; result starts as a fresh
	 * message whose player and msg hold their default instances.
	 */
	static Socket0000$SSC000017$Builder create() {
		com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder builder = new com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder();
		builder.result = new Socket0000$SSC000017();
		return builder;
	}

	protected Socket0000$SSC000017 getResult() {
		return result;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Socket0000$SSC000017();
		return this;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder clone() {
		// Copies by merging the current result into a new builder; because the new result has no
		// player or msg yet, the copy takes the same player and msg objects rather than new ones.
		return create().mergeFrom(result);
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Socket0000$SSC000017.getDescriptor();
	}

	@Override
	public Socket0000$SSC000017 getDefaultInstanceForType() {
		return Socket0000$SSC000017.getDefaultInstance();
	}

	@Override
	public boolean isInitialized() {
		return result.isInitialized();
	}

	@Override
	public Socket0000$SSC000017 build() {
		// When result is null the check is skipped, so buildPartial raises its "already called"
		// IllegalStateException instead of failing on a null result.
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	/**
	 * Used by the message's parseFrom methods; same check as build, but converted so callers of
	 * parsing see InvalidProtocolBufferException.
	 */
	final Socket0000$SSC000017 buildParsed() throws InvalidProtocolBufferException {
		if (!isInitialized()) {
			throw newUninitializedMessageException(result)
					.asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	@Override
	public Socket0000$SSC000017 buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		// Handing the instance out and nulling the field keeps later setter calls on this builder
		// from reaching the message already returned.
		Socket0000$SSC000017 returnMe = result;
		result = null;
		return returnMe;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder mergeFrom(
			Message other) {
		if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SSC000017) {
			return mergeFrom((Socket0000$SSC000017) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder mergeFrom(
			Socket0000$SSC000017 other) {
		// Reference check: merging the shared default instance adds nothing, so it returns at
		// once.
		if (other == Socket0000$SSC000017.getDefaultInstance())
			return this;
		// Message fields are merged field by field, while charm and bgLevel simply replace the
		// current value.
		if (other.hasPlayer()) {
			mergePlayer(other.getPlayer());
		}
		if (other.hasMsg()) {
			mergeMsg(other.getMsg());
		}
		if (other.hasCharm()) {
			setCharm(other.getCharm());
		}
		if (other.hasBgLevel()) {
			setBgLevel(other.getBgLevel());
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder mergeFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		// Starts from the unknown fields already held, so parsing adds to them rather than
		// discarding them.
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		while (true) {
			// A tag is the field number shifted left three bits, ORed with the wire type; 0 means
			// the input has ended.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				this.setUnknownFields(unknownFields.build());
				return this;
			default: {
				// parseUnknownField stores unrecognized fields in unknownFields and returns false
				// on an end-group tag, which ends this message.
				if (!parseUnknownField(input, unknownFields,
						extensionRegistry, tag)) {
					this.setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
			// Tag 10 is field 1 (player) as length-delimited, 1<<3|2; an existing player is copied
			// into the sub-builder first, so a repeated occurrence merges rather than replaces.
			case 10: {
				Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer
						.newBuilder();
				if (hasPlayer()) {
					subBuilder.mergeFrom(getPlayer());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setPlayer(subBuilder.buildPartial());
				break;
			}
			// Tag 18 is field 2 (msg), length-delimited, and is handled the same way as player.
			case 18: {
				com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder subBuilder = Socket0000$SCS000016
						.newBuilder();
				if (hasMsg()) {
					subBuilder.mergeFrom(getMsg());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setMsg(subBuilder.buildPartial());
				break;
			}
			// Tag 24 is field 3 (charm) as a varint; sint64 is ZigZag-decoded, so wire value 1
			// gives -1 and wire value 2 gives 1.
			case 24: {
				setCharm(input.readSInt64());
				break;
			}
			// Tag 32 is field 4 (bgLevel), also a ZigZag varint; a later occurrence overwrites an
			// earlier one.
			case 32: {
				setBgLevel(input.readSInt64());
				break;
			}
			}
		}
	}

	public boolean hasPlayer() {
		return result.hasPlayer();
	}

	public com.evrefen.msg.proto2.client.Socket0000$PBPlayer getPlayer() {
		return result.getPlayer();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder setPlayer(
			Socket0000$PBPlayer value) {
		if (value == null) {
			throw new NullPointerException();
		}
		result.playerSet = true;
		result.player_ = value;
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder setPlayer(
			com.evrefen.msg.proto2.client.Socket0000$PBPlayer$Builder builderForValue) {
		result.playerSet = true;
		result.player_ = builderForValue.build();
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder mergePlayer(
			Socket0000$PBPlayer value) {
		// Merges only when a non-default player is already set; otherwise the given value is
		// stored as is, so merging into an empty builder keeps the caller's object.
		if (result.hasPlayer() && result.player_ != Socket0000$PBPlayer
				.getDefaultInstance()) {
			result.player_ = Socket0000$PBPlayer.newBuilder(result.player_)
					.mergeFrom(value).buildPartial();
		} else {
			result.player_ = value;
		}
		result.playerSet = true;
		return this;
	}

	/**
	 * Resets to the default instance rather than null, so getPlayer keeps returning a usable
	 * message after clearing.
	 */
	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder clearPlayer() {
		result.playerSet = false;
		result.player_ = Socket0000$PBPlayer.getDefaultInstance();
		return this;
	}

	public boolean hasMsg() {
		return result.hasMsg();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SCS000016 getMsg() {
		return result.getMsg();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder setMsg(
			Socket0000$SCS000016 value) {
		if (value == null) {
			throw new NullPointerException();
		}
		result.msgSet = true;
		result.msg_ = value;
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder setMsg(
			com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder builderForValue) {
		result.msgSet = true;
		result.msg_ = builderForValue.build();
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder mergeMsg(
			Socket0000$SCS000016 value) {
		// Same rule as mergePlayer: a merged copy when a non-default msg is present, otherwise the
		// value itself.
		if (result.hasMsg() && result.msg_ != Socket0000$SCS000016
				.getDefaultInstance()) {
			result.msg_ = Socket0000$SCS000016.newBuilder(result.msg_)
					.mergeFrom(value).buildPartial();
		} else {
			result.msg_ = value;
		}
		result.msgSet = true;
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder clearMsg() {
		result.msgSet = false;
		result.msg_ = Socket0000$SCS000016.getDefaultInstance();
		return this;
	}

	public boolean hasCharm() {
		return result.hasCharm();
	}

	public long getCharm() {
		return result.getCharm();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder setCharm(
			long value) {
		result.charmSet = true;
		result.charm_ = value;
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder clearCharm() {
		// Clearing the flag as well as zeroing the value means writeTo and getSerializedSize skip
		// charm again.
		result.charmSet = false;
		result.charm_ = 0L;
		return this;
	}

	public boolean hasBgLevel() {
		return result.hasBgLevel();
	}

	public long getBgLevel() {
		return result.getBgLevel();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder setBgLevel(
			long value) {
		result.bgLevelSet = true;
		result.bgLevel_ = value;
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder clearBgLevel() {
		result.bgLevelSet = false;
		result.bgLevel_ = 0L;
		return this;
	}

}
