/*
 * Mutable builder for SSC000037 that owns one result message and writes that message's chatLength
 * and chatSpeed values and their presence flags directly. Values arrive through setters, through
 * mergeFrom of another message, or by decoding a stream tag by tag. build, buildParsed and
 * buildPartial all hand out that same object and null the reference, so each builder yields one
 * message, and clear or a second build afterwards throws IllegalStateException.
 */
package com.evrefen.msg.proto2.client;

public  final class Socket0000$SSC000037$Builder
        extends com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000037$Builder> {

    /**
     * The message under construction; it is null after any build call, which is how clear() and
     * buildPartial() detect reuse.
     */
    private Socket0000$SSC000037 result;

    @Override
    protected com.google.protobuf.GeneratedMessage internalGetResult() {
        return getResult();
    }

    private Socket0000$SSC000037$Builder() {
    }

    static Socket0000$SSC000037$Builder create() {
        Socket0000$SSC000037$Builder builder = new Socket0000$SSC000037$Builder();
        builder.result = new Socket0000$SSC000037();
        return builder;
    }

    protected Socket0000$SSC000037 getResult() {
        return result;
    }

    public Socket0000$SSC000037$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Socket0000$SSC000037();
        return this;
    }

    /**
     * The copy is a new builder with its own result, so later changes to either builder do not
     * affect the other.
     */
    public Socket0000$SSC000037$Builder clone() {
        return create().mergeFrom(result);
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return Socket0000$SSC000037.getDescriptor();
    }

    public Socket0000$SSC000037 getDefaultInstanceForType() {
        return Socket0000$SSC000037.getDefaultInstance();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }

    public Socket0000$SSC000037 build() {
        // The null check lets a second build() skip isInitialized and reach buildPartial, which
        // reports the reuse with IllegalStateException.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    final Socket0000$SSC000037 buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parse paths report a failed check as InvalidProtocolBufferException rather than the
        // unchecked exception build() throws; because the message has no required fields, the
        // check always passes.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public Socket0000$SSC000037 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Socket0000$SSC000037 returnMe = result;
        // Clearing the reference hands ownership to the caller, so later setter calls on this
        // builder cannot modify the returned message.
        result = null;
        return returnMe;
    }

    public Socket0000$SSC000037$Builder mergeFrom(com.google.protobuf.Message other) {
        // Messages of this exact type take the direct field copy; any other Message goes through
        // the library's descriptor-based merge.
        if (other instanceof Socket0000$SSC000037) {
            return mergeFrom((Socket0000$SSC000037) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Socket0000$SSC000037$Builder mergeFrom(Socket0000$SSC000037 other) {
        // Merging the shared default instance is a no-op, so it is skipped by an identity check.
        if (other == Socket0000$SSC000037.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder, so a field unset in other leaves
        // the current value alone.
        if (other.hasChatLength()) {
            setChatLength(other.getChatLength());
        }
        if (other.hasChatSpeed()) {
            setChatSpeed(other.getChatSpeed());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public Socket0000$SSC000037$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
        // Loops until readTag returns 0 at end of input, or until parseUnknownField returns false
        // on an end-group tag; a field seen twice keeps the last value read.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default: {
                    // Unrecognized tags, including a known field number arriving with a different
                    // wire type, go into unknownFields, so writeTo emits them again later.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is field 2 (2 << 3 |
                // 0).
                case 8:
                    setChatLength(input.readSInt32());
                    break;
                case 16:
                    setChatSpeed(input.readSInt32());
                    break;
            }
        }
    }


    public boolean hasChatLength() {
        return result.hasChatLength();
    }

    public int getChatLength() {
        return result.getChatLength();
    }

    public Socket0000$SSC000037$Builder setChatLength(int value) {
        result.chatLengthSet = true;
        result.chatLength_ = value;
        return this;
    }

    /**
     * Resets both the flag and the value, so the field is left out of output and reads back as 0.
     */
    public Socket0000$SSC000037$Builder clearChatLength() {
        result.chatLengthSet = false;
        result.chatLength_ = 0;
        return this;
    }

    public boolean hasChatSpeed() {
        return result.hasChatSpeed();
    }

    public int getChatSpeed() {
        return result.getChatSpeed();
    }

    public Socket0000$SSC000037$Builder setChatSpeed(int value) {
        result.chatSpeedSet = true;
        result.chatSpeed_ = value;
        return this;
    }

    public Socket0000$SSC000037$Builder clearChatSpeed() {
        result.chatSpeedSet = false;
        result.chatSpeed_ = 0;
        return this;
    }
}
