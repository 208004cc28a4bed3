/*
 * Holds a message with an optional nested player (field 1) and two optional signed ranks (fields 2
 * and 3), and converts it to and from the protobuf wire format. The builder writes the
 * package-private value and flag fields directly. The has-methods read the flags, and writeTo and
 * getSerializedSize emit or count only flagged fields. Every parse method creates a fresh builder,
 * merges input into it and finishes with buildParsed. The default instance made in the static
 * block is the empty value that merges compare against by identity.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000007 extends com.google.protobuf.GeneratedMessage
{

	Socket0000$SSC000007 ()
	{
		initFields();
	}

	/**
	 * Field initializers still run here, so oldRank, newRank and memoizedSerializedSize start at
	 * 0, 0 and -1; player stays null until initFields.
	 */
	private Socket0000$SSC000007 (boolean noInit) {}


	private static final Socket0000$SSC000007 defaultInstance;

	public static Socket0000$SSC000007 getDefaultInstance ()
	{
		return defaultInstance;
	}

	public Socket0000$SSC000007 getDefaultInstanceForType ()
	{
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor ()
	{
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000007_descriptor;
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable ()
	{
		return Socket0000.internal_static_com_evrefen_msg_proto2_client_SSC000007_fieldAccessorTable;
	}

	// optional .PBPlayer player = 1;
	public static final int PLAYER_FIELD_NUMBER = 1;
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

	// optional sint32 oldRank = 2;
	public static final int OLDRANK_FIELD_NUMBER = 2;
	/**
	 * The flag, not the value, decides whether the rank is written, so a rank set to 0 differs
	 * from one never set.
	 */
	boolean oldRankSet;
	int oldRank = 0;

	public boolean hasOldRank ()
	{
		return oldRankSet;
	}

	public int getOldRank ()
	{
		return oldRank;
	}

	// optional sint32 newRank = 3;
	public static final int NEWRANK_FIELD_NUMBER = 3;
	boolean newRankSet;
	int newRank = 0;

	public boolean hasNewRank ()
	{
		return newRankSet;
	}

	public int getNewRank ()
	{
		return newRank;
	}

	/**
	 * Only player needs a default; the ints already start at 0.
	 */
	private void initFields ()
	{
		player = Socket0000$PBPlayer.getDefaultInstance();
	}

	public final boolean isInitialized ()
	{
		// No field is required, so build() never rejects this message.
		return true;
	}

	public void writeTo (com.google.protobuf.CodedOutputStream output) throws java.io.IOException
	{
		// Computes and caches the size first, before any bytes go out.
		getSerializedSize();
		if (hasPlayer())
		{
			output.writeMessage(1, getPlayer());
		}
		if (hasOldRank())
		{
			// ZigZag keeps small negatives short: -1 encodes as 1 and takes one byte, where a
			// plain int32 -1 takes ten.
			output.writeSInt32(2, getOldRank());
		}
		if (hasNewRank())
		{
			output.writeSInt32(3, getNewRank());
		}
		// Unknown fields parsed earlier are written back last, so they survive a round trip.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize ()
	{
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		size = 0;
		if (hasPlayer())
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getPlayer());
		}
		if (hasOldRank())
		{
			// Example: oldRank -1 zigzags to 1, so one tag byte plus one value byte gives 2;
			// newRank 100 zigzags to 200, which needs two varint bytes, giving 3.
			size += com.google.protobuf.CodedOutputStream.computeSInt32Size(2, getOldRank());
		}
		if (hasNewRank())
		{
			size += com.google.protobuf.CodedOutputStream.computeSInt32Size(3, getNewRank());
		}
		size += getUnknownFields().getSerializedSize();
		// Cached only once the full count is known.
		memoizedSerializedSize = size;
		return size;
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000007 parseFrom (com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000007 parseFrom (com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000007 parseFrom (byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000007 parseFrom (byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static com.evrefen.msg.proto2.client.Socket0000$SSC000007 parseFrom (java.io.InputStream input) throws java.io.IOException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static Socket0000$SSC000007 parseFrom (java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
	}

	/**
	 * Returns null, not an exception, when the stream ends before a length prefix, so a caller can
	 * read messages in a loop until null.
	 */
	public static Socket0000$SSC000007 parseDelimitedFrom (java.io.InputStream input) throws java.io.IOException
	{
		Socket0000$SSC000007$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
		{
			return builder.buildParsed();
		}
		else
		{
			return null;
		}
	}

	public static Socket0000$SSC000007 parseDelimitedFrom (java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		Socket0000$SSC000007$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry))
		{
			return builder.buildParsed();
		}
		else
		{
			return null;
		}
	}

	public static Socket0000$SSC000007 parseFrom (com.google.protobuf.CodedInputStream input) throws java.io.IOException
	{
		return ((Socket0000$SSC000007$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static Socket0000$SSC000007 parseFrom (com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Socket0000$SSC000007$Builder newBuilder ()
	{
		return Socket0000$SSC000007$Builder.create();
	}

	public Socket0000$SSC000007$Builder newBuilderForType ()
	{
		return newBuilder();
	}

	public static Socket0000$SSC000007$Builder newBuilder (com.evrefen.msg.proto2.client.Socket0000$SSC000007 prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	public Socket0000$SSC000007$Builder toBuilder ()
	{
		return newBuilder(this);
	}

	static
	{
		// Made through the no-init constructor, with initFields run only after
		// Socket0000.internalForceInit(), so PBPlayer's default is read after that call.
		defaultInstance = new Socket0000$SSC000007(true);
		Socket0000.internalForceInit();
		defaultInstance.initFields();
	}
}
