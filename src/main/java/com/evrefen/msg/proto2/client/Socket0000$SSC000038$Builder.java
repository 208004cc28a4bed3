/*
 * Builder for SSC000038 that holds one result message with a single sint32 field, flower (field
 * 1), set through the message's package-private hasFlower flag and flower_ value. Setters, the
 * typed or generic mergeFrom, and a tag-by-tag stream decoder all modify that one result. Any
 * build method hands the result out and nulls the reference, after which clear and buildPartial
 * throw IllegalStateException.
 */
package com.evrefen.msg.proto2.client;

public  final class Socket0000$SSC000038$Builder
        extends com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000038$Builder> {

    private Socket0000$SSC000038 result;

    @Override
    protected com.google.protobuf.GeneratedMessage internalGetResult() {
        return getResult();
    }

    private Socket0000$SSC000038$Builder() {
    }

    /**
     * The only way to obtain a builder, since the constructor is private; it pairs the builder
     * with a fresh, empty result.
     */
    static Socket0000$SSC000038$Builder create() {
        Socket0000$SSC000038$Builder builder = new Socket0000$SSC000038$Builder();
        builder.result = new Socket0000$SSC000038();
        return builder;
    }

    protected Socket0000$SSC000038 getResult() {
        return result;
    }

    public Socket0000$SSC000038$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Socket0000$SSC000038();
        return this;
    }

    public Socket0000$SSC000038$Builder clone() {
        return create().mergeFrom(result);
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return Socket0000$SSC000038.getDescriptor();
    }

    public Socket0000$SSC000038 getDefaultInstanceForType() {
        return Socket0000$SSC000038.getDefaultInstance();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }

    public Socket0000$SSC000038 build() {
        // A second build() finds result null, skips isInitialized, and gets buildPartial's
        // IllegalStateException.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    final Socket0000$SSC000038 buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parse paths convert a failed check into InvalidProtocolBufferException, the exception
        // their callers declare.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public Socket0000$SSC000038 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Socket0000$SSC000038 returnMe = result;
        // After this the builder no longer references the message, so setters cannot change what
        // was returned.
        result = null;
        return returnMe;
    }

    public Socket0000$SSC000038$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Socket0000$SSC000038) {
            return mergeFrom((Socket0000$SSC000038) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Socket0000$SSC000038$Builder mergeFrom(Socket0000$SSC000038 other) {
        // An identity check skips the default instance, which has nothing to contribute.
        if (other == Socket0000$SSC000038.getDefaultInstance()) return this;
        // An absent flower in other leaves this builder's value untouched.
        if (other.hasFlower()) {
            setFlower(other.getFlower());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public Socket0000$SSC000038$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
        // Ends at tag 0 (end of input) or when parseUnknownField returns false on an end-group
        // tag; other unrecognized tags are kept in unknownFields.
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
                // Tag 8 is field 1 << 3 with varint wire type 0; a repeated field 1 keeps the last
                // value read.
                case 8:
                    setFlower(input.readSInt32());
                    break;
            }
        }
    }


    public boolean hasFlower() {
        return result.hasFlower();
    }

    public int getFlower() {
        return result.getFlower();
    }

    public Socket0000$SSC000038$Builder setFlower(int value) {
        result.hasFlower = true;
        result.flower_ = value;
        return this;
    }

    /**
     * Both the flag and the value are reset, so the field drops out of output and reads back as 0.
     */
    public Socket0000$SSC000038$Builder clearFlower() {
        result.hasFlower = false;
        result.flower_ = 0;
        return this;
    }
}
