/*
 * Assembles one SCS000009 message (goodsId, goodsCount and goodsIndex, each an unsigned 32-bit
 * varint on the wire) inside a single mutable instance held in result. create() seeds result and
 * buildPartial gives it away and nulls the reference, so a builder serves one message only.
 * mergeFrom(SCS000009) copies fields marked present; mergeFrom(CodedInputStream) decodes tags into
 * the same setters and keeps unrecognised ones as unknown fields. build and buildParsed enforce
 * the two required fields, while buildPartial skips that check and can return a message lacking
 * goodsId or goodsCount.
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

public final class Socket0000$SCS000009$Builder extends
		GeneratedMessage.Builder<Socket0000$SCS000009$Builder> {
	/**
	 * Null once buildPartial has run; every accessor dereferences it and then fails.
	 */
	private Socket0000$SCS000009 result;

	private Socket0000$SCS000009$Builder() {
	}

	static Socket0000$SCS000009$Builder create() {
		Socket0000$SCS000009$Builder builder = new Socket0000$SCS000009$Builder();
		builder.result = new Socket0000$SCS000009();
		return builder;
	}

	protected Socket0000$SCS000009 internalGetResult() {
		return result;
	}

	public Socket0000$SCS000009$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Socket0000$SCS000009();
		return this;
	}

	public Socket0000$SCS000009$Builder clone() {
		// The clone gets its own instance through mergeFrom; the two builders share no state
		// afterwards.
		return Socket0000$SCS000009$Builder.create().mergeFrom(result);
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return Socket0000$SCS000009.getDescriptor();
	}

	public Socket0000$SCS000009 getDefaultInstanceForType() {
		return Socket0000$SCS000009.getDefaultInstance();
	}

	public boolean isInitialized() {
		return result.isInitialized();
	}

	public Socket0000$SCS000009 build() {
		// goodsId and goodsCount are required, so a builder where only setGoodsId(5) was called
		// throws here.
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	final Socket0000$SCS000009 buildParsed()
			throws InvalidProtocolBufferException {
		// Parse path: a stream lacking tag 8 or tag 16 fails with InvalidProtocolBufferException
		// instead.
		if (!isInitialized()) {
			throw newUninitializedMessageException(
					result).asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	public Socket0000$SCS000009 buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		Socket0000$SCS000009 returnMe = result;
		result = null;
		return returnMe;
	}

	public Socket0000$SCS000009$Builder mergeFrom(Message other) {
		if (other instanceof Socket0000$SCS000009) {
			return mergeFrom((Socket0000$SCS000009) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Socket0000$SCS000009$Builder mergeFrom(Socket0000$SCS000009 other) {
		// Merging the empty shared instance changes nothing, so it returns at once.
		if (other == Socket0000$SCS000009.getDefaultInstance())
			return this;
		if (other.hasGoodsId()) {
			setGoodsId(other.getGoodsId());
		}
		if (other.hasGoodsCount()) {
			setGoodsCount(other.getGoodsCount());
		}
		if (other.hasGoodsIndex()) {
			setGoodsIndex(other.getGoodsIndex());
		}
		// Keeps the unknown fields of both messages.
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public Socket0000$SCS000009$Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			// Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (number shifted left three bits);
			// any other tag goes to default.
			switch (tag) {
			case 0:
				this.setUnknownFields(unknownFields.build());
				return this;
			default: {
				// False means an end-group tag, which closes this message within an enclosing
				// group.
				if (!parseUnknownField(input, unknownFields, extensionRegistry,
						tag)) {
					this.setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
			case 8: {
				// uint32 lands in a Java int, so values above 2147483647 come back negative, e.g.
				// 4294967295 reads as -1, with the bits unchanged.
				setGoodsId(input.readUInt32());
				break;
			}
			case 16: {
				setGoodsCount(input.readUInt32());
				break;
			}
			case 24: {
				setGoodsIndex(input.readUInt32());
				break;
			}
			}
		}
	}

	// required uint32 goodsId = 1;
	public boolean hasGoodsId() {
		return result.hasGoodsId();
	}

	public int getGoodsId() {
		return result.getGoodsId();
	}

	public Socket0000$SCS000009$Builder setGoodsId(int value) {
		result.hasGoodsId = true;
		result.goodsId_ = value;
		return this;
	}

	public Socket0000$SCS000009$Builder clearGoodsId() {
		// Clearing a required field makes build fail until it is set again.
		result.hasGoodsId = false;
		result.goodsId_ = 0;
		return this;
	}

	// required uint32 goodsCount = 2;
	public boolean hasGoodsCount() {
		return result.hasGoodsCount();
	}

	public int getGoodsCount() {
		return result.getGoodsCount();
	}

	public Socket0000$SCS000009$Builder setGoodsCount(int value) {
		result.hasGoodsCount = true;
		result.goodsCount_ = value;
		return this;
	}

	public Socket0000$SCS000009$Builder clearGoodsCount() {
		result.hasGoodsCount = false;
		result.goodsCount_ = 0;
		return this;
	}

	// optional uint32 goodsIndex = 3;
	public boolean hasGoodsIndex() {
		return result.hasGoodsIndex();
	}

	public int getGoodsIndex() {
		return result.getGoodsIndex();
	}

	public Socket0000$SCS000009$Builder setGoodsIndex(int value) {
		result.hasGoodsIndex = true;
		result.goodsIndex_ = value;
		return this;
	}

	public Socket0000$SCS000009$Builder clearGoodsIndex() {
		result.hasGoodsIndex = false;
		result.goodsIndex_ = 0;
		return this;
	}
}
