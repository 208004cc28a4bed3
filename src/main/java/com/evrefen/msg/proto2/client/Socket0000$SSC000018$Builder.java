/*
 * Builds Socket0000$SSC000018 messages, which carry one sint32 type and a repeated list of strings
 * called content. Like the other builders, it writes into a single result instance that
 * buildPartial hands over and then nulls. The content list may be the immutable empty list that
 * clearContent sets. For that reason, every path that adds strings first swaps in a fresh
 * ArrayList when the list is empty. buildPartial then wraps a non-empty list as unmodifiable
 * before returning the message, and parsing appends the strings in wire order.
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

public final class Socket0000$SSC000018$Builder extends
		GeneratedMessage.Builder<Socket0000$SSC000018$Builder> {

	private com.evrefen.msg.proto2.client.Socket0000$SSC000018 result;

	@Override
	protected GeneratedMessage internalGetResult() {
		return getResult();
	}

	private Socket0000$SSC000018$Builder() {

	}

	static Socket0000$SSC000018$Builder create() {
		com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder builder = new com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder();
		builder.result = new Socket0000$SSC000018();
		return builder;
	}

	protected Socket0000$SSC000018 getResult() {
		return result;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Socket0000$SSC000018();
		return this;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder clone() {
		return create().mergeFrom(result);
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Socket0000$SSC000018.getDescriptor();
	}

	@Override
	public Socket0000$SSC000018 getDefaultInstanceForType() {
		return Socket0000$SSC000018.getDefaultInstance();
	}

	@Override
	public boolean isInitialized() {
		return result.isInitialized();
	}

	@Override
	public Socket0000$SSC000018 build() {
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	final Socket0000$SSC000018 buildParsed() throws InvalidProtocolBufferException {
		if (!isInitialized()) {
			throw newUninitializedMessageException(result)
					.asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	@Override
	public Socket0000$SSC000018 buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		// Reference check against the shared empty list; only a list this builder created is
		// wrapped, so the built message cannot be changed through its content list.
		if (result.content != java.util.Collections.EMPTY_LIST) {
			result.content = java.util.Collections.unmodifiableList(result.content);
		}
		Socket0000$SSC000018 returnMe = result;
		result = null;
		return returnMe;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder mergeFrom(
			Message other) {
		if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SSC000018) {
			return mergeFrom((Socket0000$SSC000018) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder mergeFrom(
			com.evrefen.msg.proto2.client.Socket0000$SSC000018 other) {
		// The shared default instance carries nothing, so merging it returns at once.
		if (other == com.evrefen.msg.proto2.client.Socket0000$SSC000018
				.getDefaultInstance())
			return this;
		if (other.hasType()) {
			setType(other.getType());
		}
		// Strings are appended after the existing ones, not put in their place: merging ["a"] into
		// a builder holding ["b"] gives ["b", "a"].
		if (!other.content.isEmpty()) {
			// An empty list may be the immutable empty list, which would throw on addAll, so a new
			// ArrayList replaces it.
			if (result.content.isEmpty()) {
				result.content = new java.util.ArrayList<String>();
			}
			result.content.addAll(other.content);
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder mergeFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		// Keeps the unknown fields already present, so parsing adds to them.
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				this.setUnknownFields(unknownFields.build());
				return this;
			default: {
				if (!parseUnknownField(input, unknownFields,
						extensionRegistry, tag)) {
					this.setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
			// Tag 8 is field 1 as a varint, 1<<3|0; sint32 ZigZag decoding turns wire value 3 into
			// -2.
			case 8: {
				setType(input.readSInt32());
				break;
			}
			// Tag 18 is field 2, length-delimited; each occurrence adds one string, so a list of
			// three strings arrives as three tags.
			case 18: {
				addContent(input.readString());
				break;
			}
			}
		}
	}

	public boolean hasType() {
		return result.hasType();
	}

	public int getType() {
		return result.getType();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder setType(
			int value) {
		// The result stores presence in a field named hasType, separate from the hasType() method
		// that reads it.
		result.hasType = true;
		result.type_ = value;
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder clearType() {
		result.hasType = false;
		result.type_ = 0;
		return this;
	}

	/**
	 * A read-only view of the builder's current list, not a copy; it stops following the builder
	 * once a later add replaces an empty list with a new one.
	 */
	public java.util.List<String> getContentList() {
		return java.util.Collections.unmodifiableList(result.content);
	}

	public int getContentCount() {
		return result.getContentCount();
	}

	public String getContent(int index) {
		return result.getContent(index);
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder setContent(
			int index, String value) {
		// Index must be below getContentCount(); the element is replaced in place.
		if (value == null) {
			throw new NullPointerException();
		}
		result.content.set(index, value);
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder addContent(
			String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Same replacement of a possibly immutable empty list as in mergeFrom, done before the
		// add.
		if (result.content.isEmpty()) {
			result.content = new java.util.ArrayList<String>();
		}
		result.content.add(value);
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder addAllContent(
			Iterable<? extends String> values) {
		if (result.content.isEmpty()) {
			result.content = new java.util.ArrayList<String>();
		}
		GeneratedMessage.Builder.addAll(values, result.content);
		return this;
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000018$Builder clearContent() {
		// Resets to the immutable empty list; the next add replaces it with a new ArrayList.
		result.content = java.util.Collections.emptyList();
		return this;
	}

}
