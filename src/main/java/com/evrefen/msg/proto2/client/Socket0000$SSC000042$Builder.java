/*
 * Fills one SSC000042 message with a single int field, time, which is set through setTime, copied
 * from another message, or read from a protobuf stream under tag 8, with other tags kept as
 * unknown fields. Setters write the message's timeSet flag and time value directly. buildPartial
 * hands the object out and drops the reference, after which clear, build and buildPartial throw
 * IllegalStateException.
 */
package com.evrefen.msg.proto2.client;

/**
 * Builder for SSC000042, which has one sint32 field, time (1). It mutates one message in place
 * and hands it off on build.
 */
public  final class Socket0000$SSC000042$Builder
        extends com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000042$Builder> {

    /**
     * Null after buildPartial; that null marks the builder as spent.
     */
    private Socket0000$SSC000042 result;

    /**
     * Returns the same object as getResult, typed as the base message class.
     */
    @Override
    protected com.google.protobuf.GeneratedMessage internalGetResult() {
        return getResult();
    }

    private Socket0000$SSC000042$Builder() {
    }

    static Socket0000$SSC000042$Builder create() {
        Socket0000$SSC000042$Builder builder = new Socket0000$SSC000042$Builder();
        builder.result = new Socket0000$SSC000042();
        return builder;
    }

    protected Socket0000$SSC000042 getResult() {
        return result;
    }

    public Socket0000$SSC000042$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        // A new message replaces the old one, so unknown fields are dropped too.
        result = new Socket0000$SSC000042();
        return this;
    }

    public Socket0000$SSC000042$Builder clone() {
        // The clone owns a separate message, filled from this one's set field and unknown fields.
        return create().mergeFrom(result);
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return Socket0000$SSC000042.getDescriptor();
    }

    public Socket0000$SSC000042 getDefaultInstanceForType() {
        return Socket0000$SSC000042.getDefaultInstance();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }

    public Socket0000$SSC000042 build() {
        // The null check sends a spent builder on to buildPartial's IllegalStateException.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    final Socket0000$SSC000042 buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Turns a failed check into the checked InvalidProtocolBufferException.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public Socket0000$SSC000042 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // The same object is handed out, not a copy; dropping the reference stops this builder
        // from changing it later.
        Socket0000$SSC000042 returnMe = result;
        result = null;
        return returnMe;
    }

    public Socket0000$SSC000042$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Socket0000$SSC000042) {
            return mergeFrom((Socket0000$SSC000042) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Socket0000$SSC000042$Builder mergeFrom(Socket0000$SSC000042 other) {
        // Merging the default instance does nothing. Otherwise time is copied only when it is set
        // in other, so an unset time keeps this builder's value.
        if (other == Socket0000$SSC000042.getDefaultInstance()) return this;
        if (other.hasTime()) {
            setTime(other.getTime());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public Socket0000$SSC000042$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
        // Loops until tag 0 at the end of input, or until parseUnknownField returns false at an
        // end-group tag; a repeated field 1 keeps the last value read.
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
                // Tag 8 is field 1 with wire type 0. Zigzag maps -1 to 1 and 1 to 2, so small
                // negative times stay short.
                case 8:
                    // Field 1 as a zigzag varint.
                    setTime(input.readSInt32());
                    break;
            }
        }
    }


    public boolean hasTime() {
        return result.hasTime();
    }

    public int getTime() {
        return result.getTime();
    }

    /**
     * A primitive needs no null check.
     */
    public Socket0000$SSC000042$Builder setTime(int value) {
        result.timeSet = true;
        result.time = value;
        return this;
    }

    /**
     * Resets to 0 and marks the field unset, so hasTime turns false.
     */
    public Socket0000$SSC000042$Builder clearTime() {
        result.timeSet = false;
        result.time = 0;
        return this;
    }
}
