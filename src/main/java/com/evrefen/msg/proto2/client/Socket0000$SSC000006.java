/*
 * Holds a message with two optional nested messages, fields 1 and 2, and converts it to and from
 * the protobuf wire format. Each field pairs a presence flag with a value. The flags decide what
 * writeTo emits and what getSerializedSize counts, while the getters hand back default instances
 * for unset fields. Every parse method creates a fresh builder, merges the input into it and
 * finishes with buildParsed. One shared default instance, made in the static block, is the empty
 * value that merges compare against by identity.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000006 extends com.google.protobuf.GeneratedMessage
{

	/**
	 * Package-private, so instances come from within the package; initFields puts default
	 * instances into both fields, so a fresh message returns those rather than null.
	 */
	Socket0000$SSC000006 ()
	{
		initFields();
	}

	private Socket0000$SSC000006 (boolean noInit) {}


	private static final Socket0000$SSC000006 defaultInstance;

	public static Socket0000$SSC000006 getDefaultInstance ()
	{
		return defaultInstance;
	}

	public Socket0000$SSC000006 getDefaultInstanceForType ()
	{
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor ()
	{
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000006_descriptor;
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable ()
	{
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000006_fieldAccessorTable;
	}

	// optional .PBPlayer player = 1;
	public static final int PLAYER_FIELD_NUMBER = 1;
	/**
	 * Package-private so code in the package can mark the field present; hasPlayer reports this
	 * flag, so an explicitly set empty player still counts as present and is written.
	 */
	boolean playerSet;
	Socket0000$PBPlayer player;

	public boolean hasPlayer ()
	{
		return playerSet;
	}

	public Socket0000$PBPlayer getPlayer ()
	{
		return player;
	}

	// optional .SCS000006 chat = 2;
	public static final int CHAT_FIELD_NUMBER = 2;
	boolean chatSet;
	Socket0000$SCS000006 chat;

	public boolean hasChat ()
	{
		return chatSet;
	}

	public Socket0000$SCS000006 getChat ()
	{
		return chat;
	}

	private void initFields ()
	{
		player = Socket0000$PBPlayer.getDefaultInstance();
		chat = Socket0000$SCS000006.getDefaultInstance();
	}

	public final boolean isInitialized ()
	{
		return true;
	}

	public void writeTo (com.google.protobuf.CodedOutputStream output) throws java.io.IOException
	{
		// Computes and caches the size before any bytes are written.
		getSerializedSize();
		if (hasPlayer())
		{
			output.writeMessage(1, getPlayer());
		}
		if (hasChat())
		{
			output.writeMessage(2, getChat());
		}
		// Unrecognized fields kept from parsing go out after the known ones, so they survive a
		// round trip.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; 0 cannot serve that role, since a message with nothing set
	 * encodes to 0 bytes.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize ()
	{
		// Example: with only player set and its encoding 5 bytes long, field 1 costs 1 tag byte, 1
		// length byte and 5 body bytes, so 7 is cached and returned on later calls without
		// recounting.
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		size = 0;
		if (hasPlayer())
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getPlayer());
		}
		if (hasChat())
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getChat());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000006 parseFrom (com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000006 parseFrom (com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000006 parseFrom (byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000006 parseFrom (byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000006 parseFrom (java.io.InputStream input) throws java.io.IOException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static Socket0000$SSC000006 parseFrom (java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
	}

	/**
	 * Returns null rather than throwing when the stream ends before a length prefix, so callers
	 * reading a series of messages stop on null.
	 */
	public static Socket0000$SSC000006 parseDelimitedFrom (java.io.InputStream input) throws java.io.IOException
	{
		Socket0000$SSC000006$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
		{
			return builder.buildParsed();
		}
		else
		{
			return null;
		}
	}

	public static Socket0000$SSC000006 parseDelimitedFrom (java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		Socket0000$SSC000006$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry))
		{
			return builder.buildParsed();
		}
		else
		{
			return null;
		}
	}

	public static Socket0000$SSC000006 parseFrom (com.google.protobuf.CodedInputStream input) throws java.io.IOException
	{
		return ((Socket0000$SSC000006$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static Socket0000$SSC000006 parseFrom (com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000006$Builder newBuilder ()
	{
		return Socket0000$SSC000006$Builder.create();
	}

	public Socket0000$SSC000006$Builder newBuilderForType ()
	{
		return newBuilder();
	}

	public static Socket0000$SSC000006$Builder newBuilder (com.evrefen.msg.proto2.client.Socket0000$SSC000006 prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	public Socket0000$SSC000006$Builder toBuilder ()
	{
		return newBuilder(this);
	}

	static
	{
		// Built through the no-init constructor, with initFields run only after
		// Socket0000.internalForceInit(), so the nested default instances are fetched after that
		// call.
		defaultInstance = new Socket0000$SSC000006(true);
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}
}
