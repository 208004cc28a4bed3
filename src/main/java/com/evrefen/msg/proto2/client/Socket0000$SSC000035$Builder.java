/*
 * Mutable builder for the single-field status message. It fills a private result instance in place
 * through setStatus, typed or generic merges, or a tag-driven parse loop, and build hands out that
 * same instance. After any build call the result reference is null, so the builder cannot be
 * cleared or built again.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000035$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000035$Builder> {
    /**
     * The message under construction, which is null once buildPartial has handed it out.
     */
    private Socket0000$SSC000035 result;

    // Construct using Socket0000$SSC000035.newBuilder()
    private Socket0000$SSC000035$Builder() {
    }

    /* package */
    static Socket0000$SSC000035$Builder create() {
        Socket0000$SSC000035$Builder builder = new Socket0000$SSC000035$Builder();
        builder.result = new Socket0000$SSC000035();
        return builder;
    }

    protected Socket0000$SSC000035 internalGetResult() {
        return result;
    }

    public Socket0000$SSC000035$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Socket0000$SSC000035();
        return this;
    }

    public Socket0000$SSC000035$Builder clone() {
        return create().mergeFrom(result);
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return Socket0000$SSC000035.getDescriptor();
    }

    public Socket0000$SSC000035 getDefaultInstanceForType() {
        return Socket0000$SSC000035.getDefaultInstance();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }

    public Socket0000$SSC000035 build() {
        // Checking result != null first lets buildPartial report the already-built error, instead
        // of isInitialized failing on a null result.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    final Socket0000$SSC000035 buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            // Socket0000$SSC000035.isInitialized() always returns true, so this exception is never
            // thrown for this type.
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public Socket0000$SSC000035 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Socket0000$SSC000035 returnMe = result;
        // Dropping the reference makes the builder single-use, so later setters cannot change a
        // message that has already been handed out.
        result = null;
        return returnMe;
    }

    public Socket0000$SSC000035$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Socket0000$SSC000035) {
            return mergeFrom((Socket0000$SSC000035) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Socket0000$SSC000035$Builder mergeFrom(Socket0000$SSC000035 other) {
        // The identity check against the shared default instance skips the copy when there is
        // nothing to merge.
        if (other == Socket0000$SSC000035.getDefaultInstance()) return this;
        if (other.hasStatus()) {
            setStatus(other.getStatus());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public Socket0000$SSC000035$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
        while (true) {
            // Tag 0 means the input is used up. Tag 8 is field 1 with wire type 0 (varint), since
            // (1 << 3) | 0 = 8. Any other tag, including field 1 sent with a different wire type,
            // goes to the default branch.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default: {
                    // parseUnknownField stores the field in unknownFields and returns false on an
                    // end-group tag, which ends the parse of this message.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                case 8: {
                    setStatus(input.readUInt32());
                    break;
                }
            }
        }
    }


    // optional uint32 status = 1;
    public boolean hasStatus() {
        return result.hasStatus();
    }

    public int getStatus() {
        return result.getStatus();
    }

    public Socket0000$SSC000035$Builder setStatus(int value) {
        // Writes straight into the result's package-private fields, so it must be called before
        // build.
        result.hasStatus = true;
        result.status_ = value;
        return this;
    }

    public Socket0000$SSC000035$Builder clearStatus() {
        result.hasStatus = false;
        // Resetting both the flag and the value makes writeTo omit the field.
        result.status_ = 0;
        return this;
    }
}
