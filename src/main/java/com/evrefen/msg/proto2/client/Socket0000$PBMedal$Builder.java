/*
 * Builds Socket0000$PBMedal messages by filling one mutable result instance. It can be filled
 * through the typed setters, by merging another message, or by reading a protobuf byte stream. The
 * setters write straight into the result's package-private value and has-flag fields. buildPartial
 * hands out that same instance and drops the builder's reference, so each builder yields one
 * message. After that, clear() throws IllegalStateException and the accessors dereference null.
 * PBMedal's parse methods call mergeFrom here and then buildParsed.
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

public final class Socket0000$PBMedal$Builder extends GeneratedMessage.Builder<Socket0000$PBMedal$Builder>
{
    /**
     * The message under construction. It is null once buildPartial has run.
     */
    private Socket0000$PBMedal result;

    @Override
    protected GeneratedMessage internalGetResult() {
        // Lets the GeneratedMessage.Builder base class read and merge into the same result
        // instance.
        return getResult(); }

    private Socket0000$PBMedal$Builder() {
    }

    static Socket0000$PBMedal$Builder create() { Socket0000$PBMedal$Builder builder = new Socket0000$PBMedal$Builder();
        // Starts from a fresh message, so its cached size is still -1.
        builder.result = new Socket0000$PBMedal();
        return builder;
    }

    protected Socket0000$PBMedal getResult() {
        return this.result;
    }

    @Override
    public Socket0000$PBMedal$Builder clear() {
        if (this.result == null) throw new IllegalStateException("Cannot call clear() after build().");
        // Replaces the result with a new message instead of resetting fields one by one. This also
        // drops unknown fields and any cached size.
        this.result = new Socket0000$PBMedal();
        return this;
    }

    @Override
    public Socket0000$PBMedal$Builder clone()
    {
        // Copies through mergeFrom, so the clone gets only the fields whose has-flags are set,
        // plus the unknown fields.
        return create().mergeFrom(this.result);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType()
    {
        return Socket0000$PBMedal.getDescriptor();
    }

    @Override
    public Socket0000$PBMedal getDefaultInstanceForType()
    {
        return Socket0000$PBMedal.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return this.result.isInitialized();
    }

    @Override
    public Socket0000$PBMedal build()
    {
        // Skips the check when result is null, so that buildPartial reports the repeated build
        // with its own message.
        if ((this.result != null) && (!isInitialized())) {
            throw newUninitializedMessageException(this.result);
        }
        return buildPartial();
    }

    final Socket0000$PBMedal buildParsed() throws InvalidProtocolBufferException {
        // Same check as build(), but the failure is turned into InvalidProtocolBufferException,
        // which parse callers declare. PBMedal.isInitialized always returns true.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    this.result).asInvalidProtocolBufferException();
        }

        return buildPartial();
    }

    @Override
    public Socket0000$PBMedal buildPartial()
    {
        if (this.result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }

        // The builder gives up its reference, so later calls on it cannot change the returned
        // message.
        Socket0000$PBMedal returnMe = this.result;
        this.result = null;
        return returnMe;
    }

    @Override
    public Socket0000$PBMedal$Builder mergeFrom(Message other)
    {
        // A PBMedal takes the direct field copy. Any other message type falls back to the base
        // class's descriptor-driven merge.
        if ((other instanceof Socket0000$PBMedal)) {
            return mergeFrom((Socket0000$PBMedal)other);
        }

        super.mergeFrom(other);
        return this;
    }

    public Socket0000$PBMedal$Builder mergeFrom(Socket0000$PBMedal other)
    {
        // Merging the default instance would change nothing, so it returns early.
        if (other == Socket0000$PBMedal.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder's values. Fields unset in other keep
        // their current values.
        if (other.hasEndTime())
        {
            setEndTime(other.getEndTime());
        }

        if (other.hasGoodsId())
        {
            setGoodsId(other.getGoodsId());
        }

        if (other.hasIsUse())
        {
            setIsUse(other.getIsUse());
        }

        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Socket0000$PBMedal$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                getUnknownFields());
        // Reads tags until the end of input. A field seen twice keeps the later value, because
        // each setter overwrites.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    setUnknownFields(unknownFields.build());
                    return this;
                // A tag is the field number << 3 | wire type, so 8, 16 and 24 are fields 1, 2 and
                // 3 as varints. For example, bytes 08 03 read as field 1, and ZigZag-decoding 3
                // gives endTime -2.
                case 8:
                    setEndTime(input.readSInt64());
                    break;
                case 16:
                    setGoodsId(input.readUInt32());
                    break;
                case 24:
                    setIsUse(input.readUInt32());
                    break;
                default:
                    // Unrecognized tags are kept in unknownFields. parseUnknownField returns false
                    // on an end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
            }
        }
    }

    public boolean hasEndTime()
    {
        return this.result.hasEndTime();
    }

    public long getEndTime() {
        return this.result.getEndTime();
    }

    public Socket0000$PBMedal$Builder setEndTime(long value) {
        this.result.hasEndTime = true;
        this.result.endTime = value;
        return this;
    }

    public Socket0000$PBMedal$Builder clearEndTime() {
        this.result.hasEndTime = false;
        // Clearing also zeroes the value, so getEndTime returns 0 afterwards.
        this.result.endTime = 0L;
        return this;
    }

    public boolean hasGoodsId()
    {
        return this.result.hasGoodsId();
    }

    public int getGoodsId() {
        return this.result.getGoodsId();
    }

    public Socket0000$PBMedal$Builder setGoodsId(int value) {
        this.result.hasGoodsId = true;
        this.result.goodsId = value;
        return this;
    }

    public Socket0000$PBMedal$Builder clearGoodsId() {
        this.result.hasGoodsId = false;
        this.result.goodsId = 0;
        return this;
    }

    public boolean hasIsUse()
    {
        return this.result.hasIsUse();
    }

    public int getIsUse() {
        return this.result.getIsUse();
    }

    public Socket0000$PBMedal$Builder setIsUse(int value) {
        this.result.hasIsUse = true;
        this.result.isUse = value;
        return this;
    }

    public Socket0000$PBMedal$Builder clearIsUse() {
        this.result.hasIsUse = false;
        this.result.isUse = 0;
        return this;
    }
}
