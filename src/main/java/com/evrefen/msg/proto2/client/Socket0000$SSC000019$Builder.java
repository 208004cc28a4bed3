/*
 * Mutable builder for the message that holds one optional PBPlayer field. It owns a single message
 * instance in result, which the setters, the mergers and the wire parser all write to directly.
 * buildPartial hands that instance out and nulls result, so each builder yields one message and is
 * then spent. Parsing merges repeated occurrences of the player field into one player instead of
 * keeping only the last one.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public  final class Socket0000$SSC000019$Builder extends
		GeneratedMessage.Builder<Socket0000$SSC000019$Builder> {
	// Construct using SSC000019.newBuilder()
	private Socket0000$SSC000019$Builder() {
	}

	/**
	 * Becomes null after a build call; every accessor and setter dereferences it, so none of them
	 * can be used afterwards.
	 */
	private Socket0000$SSC000019 result;

	static Socket0000$SSC000019$Builder create() {
		Socket0000$SSC000019$Builder builder = new Socket0000$SSC000019$Builder();
		builder.result = new Socket0000$SSC000019();
		return builder;
	}

	protected Socket0000$SSC000019 internalGetResult() {
		return result;
	}

	public Socket0000$SSC000019$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Socket0000$SSC000019();
		return this;
	}

	public Socket0000$SSC000019$Builder clone() {
		return create().mergeFrom(result);
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return Socket0000$SSC000019.getDescriptor();
	}

	public Socket0000$SSC000019 getDefaultInstanceForType() {
		return Socket0000$SSC000019.getDefaultInstance();
	}

	public boolean isInitialized() {
		return result.isInitialized();
	}

	public Socket0000$SSC000019 build() {
		// The null check lets a second build skip isInitialized and reach buildPartial, which
		// throws an IllegalStateException with a clear message.
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	final Socket0000$SSC000019 buildParsed()
			throws InvalidProtocolBufferException {
		if (!isInitialized()) {
			// The uninitialized error is converted to InvalidProtocolBufferException, the
			// exception type that parse callers declare.
			throw newUninitializedMessageException(result)
					.asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	public Socket0000$SSC000019 buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		Socket0000$SSC000019 returnMe = result;
		result = null;
		return returnMe;
	}

	public Socket0000$SSC000019$Builder mergeFrom(Message other) {
		if (other instanceof Socket0000$SSC000019) {
			return mergeFrom((Socket0000$SSC000019) other);
		} else {
			// Other message types are merged by the base class, field by field through their
			// descriptors.
			super.mergeFrom(other);
			return this;
		}
	}

	public Socket0000$SSC000019$Builder mergeFrom(Socket0000$SSC000019 other) {
		// Merging the default instance would change nothing, so the method returns early.
		if (other == Socket0000$SSC000019.getDefaultInstance())
			return this;
		if (other.hasPlayer()) {
			mergePlayer(other.getPlayer());
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public Socket0000$SSC000019$Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		while (true) {
			// A tag packs the field number and wire type as (number << 3) | type; a tag of 0 means
			// the input has ended.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				this.setUnknownFields(unknownFields.build());
				return this;
			default: {
				// parseUnknownField keeps unrecognized fields so they are written back on
				// serialization. It returns false on an end-group tag, which ends this message.
				if (!parseUnknownField(input, unknownFields,
						extensionRegistry, tag)) {
					this.setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
			// Field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
			case 10: {
				Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer
						.newBuilder();
				// A player that is already present is merged with the new bytes, so a player sent
				// twice in one stream keeps fields from both copies.
				if (hasPlayer()) {
					subBuilder.mergeFrom(getPlayer());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setPlayer(subBuilder.buildPartial());
				break;
			}
			}
		}
	}

	// optional .PBPlayer player = 1;
	public boolean hasPlayer() {
		return result.hasPlayer();
	}

	public Socket0000$PBPlayer getPlayer() {
		return result.getPlayer();
	}

	public Socket0000$SSC000019$Builder setPlayer(Socket0000$PBPlayer value) {
		if (value == null) {
			throw new NullPointerException();
		}
		result.hasPlayer = true;
		result.player_ = value;
		return this;
	}

	public Socket0000$SSC000019$Builder setPlayer(Socket0000$PBPlayer$Builder builderForValue) {
		// The builder argument is not null-checked; its build call applies the player's own
		// initialization check.
		result.hasPlayer = true;
		result.player_ = builderForValue.build();
		return this;
	}

	public Socket0000$SSC000019$Builder mergePlayer(Socket0000$PBPlayer value) {
		// Fields are merged one by one only when a non-default player is already set; otherwise
		// the incoming player is stored as is, without a copy.
		if (result.hasPlayer()
				&& result.player_ != Socket0000$PBPlayer.getDefaultInstance()) {
			result.player_ = Socket0000$PBPlayer.newBuilder(result.player_)
					.mergeFrom(value).buildPartial();
		} else {
			result.player_ = value;
		}
		result.hasPlayer = true;
		return this;
	}

	public Socket0000$SSC000019$Builder clearPlayer() {
		result.hasPlayer = false;
		// Resets to the default instance instead of null, so getPlayer still returns a usable
		// object.
		result.player_ = Socket0000$PBPlayer.getDefaultInstance();
		return this;
	}
}
