/*
 * Mutable builder for a message with two optional strings, nickname and head, and an optional
 * ZigZag-encoded 32-bit nobleId. Values reach the private result instance through setters, a typed
 * or generic merge, or a parse loop that dispatches on the wire tag, and each path writes the
 * result's fields and set-flags directly. buildPartial hands out that same instance and nulls the
 * reference, so setters, getters and clear must run before any build.
 */
package com.evrefen.msg.proto2.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Socket0000$SSC000036$Builder extends GeneratedMessage.Builder<Socket0000$SSC000036$Builder> {
    /**
     * Owned by this builder until buildPartial returns it, and null afterwards.
     */
    private Socket0000$SSC000036 result;

    // Construct using Socket0000$SSC000036.newBuilder()
    private Socket0000$SSC000036$Builder() {
    }

    /* package */
    static Socket0000$SSC000036$Builder create() {
        Socket0000$SSC000036$Builder builder = new Socket0000$SSC000036$Builder();
        builder.result = new Socket0000$SSC000036();
        return builder;
    }

    protected Socket0000$SSC000036 internalGetResult() {
        return result;
    }

    public Socket0000$SSC000036$Builder clear() {
        if (result == null) {
            // Replacing result discards every set field and every unknown field at once; after
            // build there is no result to replace, hence the error.
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        result = new Socket0000$SSC000036();
        return this;
    }

    public Socket0000$SSC000036$Builder clone() {
        // Copies the current values into a new builder with its own result, so later changes to
        // either builder stay separate.
        return create().mergeFrom(result);
    }

    public Descriptor getDescriptorForType() {
        return Socket0000$SSC000036.getDescriptor();
    }

    public Socket0000$SSC000036 getDefaultInstanceForType() {
        return Socket0000$SSC000036.getDefaultInstance();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }

    public Socket0000$SSC000036 build() {
        // The null check lets buildPartial raise the already-built error, instead of isInitialized
        // hitting a null result.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    final Socket0000$SSC000036 buildParsed() throws InvalidProtocolBufferException {
        if (!isInitialized()) {
            // Parse paths report an uninitialized message as an InvalidProtocolBufferException,
            // not the unchecked exception that build() throws.
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public Socket0000$SSC000036 buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Socket0000$SSC000036 returnMe = result;
        result = null;
        return returnMe;
    }

    public Socket0000$SSC000036$Builder mergeFrom(Message other) {
        if (other instanceof Socket0000$SSC000036) {
            // A message of the same type takes the direct field copy; any other Message goes
            // through the superclass's descriptor-based merge.
            return mergeFrom((Socket0000$SSC000036) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Socket0000$SSC000036$Builder mergeFrom(Socket0000$SSC000036 other) {
        // Fields are copied only when set in other, so a field unset there never clears a value
        // already held here.
        if (other == Socket0000$SSC000036.getDefaultInstance()) return this;
        if (other.hasNickname()) {
            setNickname(other.getNickname());
        }
        if (other.hasNobleId()) {
            setNobleId(other.getNobleId());
        }
        if (other.hasHead()) {
            setHead(other.getHead());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public Socket0000$SSC000036$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
        while (true) {
            // Tags combine field number and wire type as (number << 3) | type: 10 is field 1
            // length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited. Tag 0
            // marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default: {
                    // Unrecognized tags, including a known field number with an unexpected wire
                    // type, are kept in unknownFields; a false return, on an end-group tag, stops
                    // parsing.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                case 10: {
                    setNickname(input.readString());
                    break;
                }
                case 16: {
                    // readSInt32 undoes the ZigZag encoding, so wire value 3 becomes -2 and 4
                    // becomes 2.
                    setNobleId(input.readSInt32());
                    break;
                }
                case 26: {
                    setHead(input.readString());
                    break;
                }
            }
        }
    }


    // optional string nickname = 1;
    public boolean hasNickname() {
        return result.hasNickname();
    }

    public String getNickname() {
        return result.getNickname();
    }

    public Socket0000$SSC000036$Builder setNickname(String value) {
        // Null is rejected up front, so nickname_ never holds null.
        if (value == null) {
            throw new NullPointerException();
        }
        result.nicknameSet = true;
        result.nickname_ = value;
        return this;
    }

    public Socket0000$SSC000036$Builder clearNickname() {
        result.nicknameSet = false;
        // Resets to whatever the default instance holds rather than to a literal, so cleared and
        // never-set values stay equal.
        result.nickname_ = Socket0000$SSC000036.getDefaultInstance().getNickname();
        return this;
    }

    // optional sint32 nobleId = 2;
    public boolean hasNobleId() {
        return result.hasNobleId();
    }

    public int getNobleId() {
        return result.getNobleId();
    }

    public Socket0000$SSC000036$Builder setNobleId(int value) {
        // hasNobleId() becomes true even when the value is 0; clearNobleId or clear() unsets it.
        result.nobleIdSet = true;
        result.nobleId_ = value;
        return this;
    }

    public Socket0000$SSC000036$Builder clearNobleId() {
        result.nobleIdSet = false;
        result.nobleId_ = 0;
        return this;
    }

    // optional string head = 3;
    public boolean hasHead() {
        return result.hasHead();
    }

    public String getHead() {
        return result.getHead();
    }

    public Socket0000$SSC000036$Builder setHead(String value) {
        // Same null rule as setNickname, so head_ never holds null.
        if (value == null) {
            throw new NullPointerException();
        }
        result.headSet = true;
        result.head_ = value;
        return this;
    }

    public Socket0000$SSC000036$Builder clearHead() {
        result.headSet = false;
        result.head_ = Socket0000$SSC000036.getDefaultInstance().getHead();
        return this;
    }
}
