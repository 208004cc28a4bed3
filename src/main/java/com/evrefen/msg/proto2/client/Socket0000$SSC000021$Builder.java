/*
 * Mutable builder for a message whose only field is a repeated list of PBGuardian entries. All
 * mutators write straight into the single result message. The list starts as the shared immutable
 * empty list, and each adder replaces an empty list with a new ArrayList before appending.
 * buildPartial wraps a non-empty list as unmodifiable, hands the message out and nulls result, so
 * the builder cannot be reused. Merging and wire parsing both append rather than replace, so
 * entries from several sources keep their order and any duplicates.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public  final class Socket0000$SSC000021$Builder extends
		GeneratedMessage.Builder<Socket0000$SSC000021$Builder> {
	// Construct using SSC000021.newBuilder()
	private Socket0000$SSC000021$Builder() {
	}

	/**
	 * Owned by this builder until buildPartial runs; null afterwards.
	 */
	private Socket0000$SSC000021 result;

	static Socket0000$SSC000021$Builder create() {
		Socket0000$SSC000021$Builder builder = new Socket0000$SSC000021$Builder();
		builder.result = new Socket0000$SSC000021();
		return builder;
	}

	protected Socket0000$SSC000021 internalGetResult() {
		return result;
	}

	public Socket0000$SSC000021$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Socket0000$SSC000021();
		return this;
	}

	public Socket0000$SSC000021$Builder clone() {
		return create().mergeFrom(result);
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return Socket0000$SSC000021.getDescriptor();
	}

	public Socket0000$SSC000021 getDefaultInstanceForType() {
		return Socket0000$SSC000021.getDefaultInstance();
	}

	public boolean isInitialized() {
		return result.isInitialized();
	}

	public Socket0000$SSC000021 build() {
		// The null check lets a second build reach buildPartial's IllegalStateException instead of
		// failing inside isInitialized.
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	final Socket0000$SSC000021 buildParsed()
			throws InvalidProtocolBufferException {
		if (!isInitialized()) {
			throw newUninitializedMessageException(result)
					.asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	public Socket0000$SSC000021 buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		// The identity check leaves the shared empty list unwrapped; any other list is wrapped, so
		// the built message's list cannot be changed through it.
		if (result.guardians != java.util.Collections.EMPTY_LIST) {
			result.guardians = java.util.Collections
					.unmodifiableList(result.guardians);
		}
		Socket0000$SSC000021 returnMe = result;
		result = null;
		return returnMe;
	}

	public Socket0000$SSC000021$Builder mergeFrom(Message other) {
		if (other instanceof Socket0000$SSC000021) {
			return mergeFrom((Socket0000$SSC000021) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Socket0000$SSC000021$Builder mergeFrom(Socket0000$SSC000021 other) {
		if (other == Socket0000$SSC000021.getDefaultInstance())
			return this;
		// Appends other's guardians after any already held, with no deduplication: 2 held plus 3
		// merged gives 5.
		if (!other.guardians.isEmpty()) {
			// An empty list may be the immutable shared one, which rejects addAll, so a new
			// ArrayList replaces it first.
			if (result.guardians.isEmpty()) {
				result.guardians = new java.util.ArrayList<Socket0000$PBGuardian>();
			}
			result.guardians.addAll(other.guardians);
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public Socket0000$SSC000021$Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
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
			// Field 1 with wire type 2: (1 << 3) | 2 = 10. Each occurrence becomes a separate
			// guardian; unlike a singular message field, nothing is merged.
			case 10: {
				Socket0000$PBGuardian$Builder subBuilder = Socket0000$PBGuardian.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addGuardians(subBuilder.buildPartial());
				break;
			}
			}
		}
	}

	// repeated .PBGuardian guardians = 1;
	public java.util.List<Socket0000$PBGuardian> getGuardiansList() {
		// Read-only view of the builder's current list. When an adder later swaps out an empty
		// list, a view taken before the swap does not see the new entries.
		return java.util.Collections.unmodifiableList(result.guardians);
	}

	public int getGuardiansCount() {
		return result.getGuardiansCount();
	}

	public Socket0000$PBGuardian getGuardians(int index) {
		return result.getGuardians(index);
	}

	/**
	 * The index must already exist, because set never grows the list.
	 */
	public Socket0000$SSC000021$Builder setGuardians(int index, Socket0000$PBGuardian value) {
		if (value == null) {
			throw new NullPointerException();
		}
		result.guardians.set(index, value);
		return this;
	}

	public Socket0000$SSC000021$Builder setGuardians(int index,
			Socket0000$PBGuardian$Builder builderForValue) {
		// If build throws for an uninitialized guardian, the list is left unchanged.
		result.guardians.set(index, builderForValue.build());
		return this;
	}

	public Socket0000$SSC000021$Builder addGuardians(Socket0000$PBGuardian value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// The test is emptiness, not identity, so any empty list, shared or not, is replaced by a
		// fresh mutable one before the add.
		if (result.guardians.isEmpty()) {
			result.guardians = new java.util.ArrayList<Socket0000$PBGuardian>();
		}
		result.guardians.add(value);
		return this;
	}

	public Socket0000$SSC000021$Builder addGuardians(Socket0000$PBGuardian$Builder builderForValue) {
		if (result.guardians.isEmpty()) {
			result.guardians = new java.util.ArrayList<Socket0000$PBGuardian>();
		}
		result.guardians.add(builderForValue.build());
		return this;
	}

	public Socket0000$SSC000021$Builder addAllGuardians(
			Iterable<? extends Socket0000$PBGuardian> values) {
		if (result.guardians.isEmpty()) {
			result.guardians = new java.util.ArrayList<Socket0000$PBGuardian>();
		}
		// Appends values in iteration order. An empty iterable still leaves a new empty ArrayList
		// in place, which buildPartial then wraps.
		GeneratedMessage.Builder.addAll(values, result.guardians);
		return this;
	}

	public Socket0000$SSC000021$Builder clearGuardians() {
		// Restores the shared empty list instead of clearing in place, so a view returned earlier
		// by getGuardiansList keeps its old contents.
		result.guardians = java.util.Collections.emptyList();
		return this;
	}

}
