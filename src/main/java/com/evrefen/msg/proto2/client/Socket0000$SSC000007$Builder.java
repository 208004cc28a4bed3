/*
 * Fills one message by writing straight into the object held in result, and hands that object over
 * on build. Values come from the setters, from mergeFrom with another message, or from mergeFrom
 * on a coded stream, which maps each wire tag to a setter. After buildPartial returns, result is
 * null, so the builder cannot be reused; clear() and buildPartial() then throw
 * IllegalStateException.
 */
package com.evrefen.msg.proto2.client;

public final class Socket0000$SSC000007$Builder extends com.google.protobuf.GeneratedMessage.Builder<Socket0000$SSC000007$Builder>
{
	private com.evrefen.msg.proto2.client.Socket0000$SSC000007 result;

	protected com.google.protobuf.GeneratedMessage internalGetResult ()
	{
		return getResult();
	}

	private Socket0000$SSC000007$Builder ()
	{
	}

	static Socket0000$SSC000007$Builder create ()
	{
		Socket0000$SSC000007$Builder builder = new Socket0000$SSC000007$Builder();
		builder.result = new com.evrefen.msg.proto2.client.Socket0000$SSC000007();
		return builder;
	}

	protected com.evrefen.msg.proto2.client.Socket0000$SSC000007 getResult ()
	{
		return result;
	}

	public Socket0000$SSC000007$Builder clear ()
	{
		if (result == null)
		{
			throw new IllegalStateException("Cannot call clear() after build().");
		}
		result = new com.evrefen.msg.proto2.client.Socket0000$SSC000007();
		return this;
	}

	/**
	 * The player object is shared, not copied: the fresh result has no player, so mergePlayer just
	 * stores the same reference.
	 */
	public Socket0000$SSC000007$Builder clone ()
	{
		return create().mergeFrom(result);
	}

	public com.google.protobuf.Descriptors.Descriptor getDescriptorForType ()
	{
		return com.evrefen.msg.proto2.client.Socket0000$SSC000007.getDescriptor();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000007 getDefaultInstanceForType ()
	{
		return com.evrefen.msg.proto2.client.Socket0000$SSC000007.getDefaultInstance();
	}

	public boolean isInitialized ()
	{
		return result.isInitialized();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000007 build ()
	{
		// The null test comes first because isInitialized dereferences result; with result null,
		// the call goes on to buildPartial, which throws the clearer IllegalStateException.
		if (result != null && !isInitialized())
		{
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	final com.evrefen.msg.proto2.client.Socket0000$SSC000007 buildParsed () throws com.google.protobuf.InvalidProtocolBufferException
	{
		// Same check as build, but the failure is rethrown as InvalidProtocolBufferException to
		// suit the parse methods.
		if (!isInitialized())
		{
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	public com.evrefen.msg.proto2.client.Socket0000$SSC000007 buildPartial ()
	{
		if (result == null)
		{
			throw new IllegalStateException("build() has already been called on this Builder.");
		}
		com.evrefen.msg.proto2.client.Socket0000$SSC000007 returnMe = result;
		// Dropping the reference gives the message to the caller, so later builder calls cannot
		// change an object already returned.
		result = null;
		return returnMe;
	}

	public Socket0000$SSC000007$Builder mergeFrom (com.google.protobuf.Message other)
	{
		if (other instanceof com.evrefen.msg.proto2.client.Socket0000$SSC000007)
		{
			return mergeFrom((com.evrefen.msg.proto2.client.Socket0000$SSC000007) other);
		}
		else
		{
			super.mergeFrom(other);
			return this;
		}
	}

	public Socket0000$SSC000007$Builder mergeFrom (com.evrefen.msg.proto2.client.Socket0000$SSC000007 other)
	{
		// There is nothing to copy from the default instance. Player is merged field by field,
		// while ranks present in other overwrite those here.
		if (other == com.evrefen.msg.proto2.client.Socket0000$SSC000007.getDefaultInstance()) return this;
		if (other.hasPlayer())
		{
			mergePlayer(other.getPlayer());
		}
		if (other.hasOldRank())
		{
			setOldRank(other.getOldRank());
		}
		if (other.hasNewRank())
		{
			setNewRank(other.getNewRank());
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public Socket0000$SSC000007$Builder mergeFrom (com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		// Seeded with the unknown fields already held, so parsing adds to them rather than
		// replacing them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true)
		{
			int tag = input.readTag();
			switch (tag)
			{
				case 0:
					//Reached end of message
					this.setUnknownFields(unknownFields.build());
					return this;
				default:
					// False means an end-group tag, which also ends this message; other unknown
					// tags are kept in unknownFields and the loop goes on.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
					{
						this.setUnknownFields(unknownFields.build());
						return this;
					}
					break;
				// A tag is the field number times 8 plus the wire type: 10 is field 1,
				// length-delimited, and 16 and 24 are fields 2 and 3 as varints.
				case 10:
					Socket0000$PBPlayer$Builder subBuilder = Socket0000$PBPlayer.newBuilder();
					// A player seen twice in the input is merged into the one already read.
					if (hasPlayer())
					{
						subBuilder.mergeFrom(getPlayer());
					}
					input.readMessage(subBuilder, extensionRegistry);
					setPlayer(subBuilder.buildPartial());
					break;
				case 16:
				{
					// readSInt32 undoes ZigZag encoding: a varint of 3 yields -2, and 4 yields 2.
					setOldRank(input.readSInt32());
					break;
				}
				case 24:
				{
					setNewRank(input.readSInt32());
					break;
				}
			}
		}
	}


	// optional .PBPlayer player = 1;
	public boolean hasPlayer ()
	{
		return result.hasPlayer();
	}

	public Socket0000$PBPlayer getPlayer ()
	{
		return result.getPlayer();
	}

	public Socket0000$SSC000007$Builder setPlayer (Socket0000$PBPlayer value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		result.playerSet = true;
		result.player = value;
		return this;
	}

	public Socket0000$SSC000007$Builder setPlayer (Socket0000$PBPlayer$Builder builderForValue)
	{
		result.playerSet = true;
		// build() consumes the passed builder, so that builder cannot be used afterwards.
		result.player = builderForValue.build();
		return this;
	}

	public Socket0000$SSC000007$Builder mergePlayer (Socket0000$PBPlayer value)
	{
		// An existing non-default player is combined with value into a new PBPlayer; otherwise
		// value is stored as is. Either way the field becomes present.
		if (result.hasPlayer() && result.player != Socket0000$PBPlayer.getDefaultInstance())
		{
			result.player = Socket0000$PBPlayer.newBuilder(result.player).mergeFrom(value).buildPartial();
		}
		else
		{
			result.player = value;
		}
		result.playerSet = true;
		return this;
	}

	public Socket0000$SSC000007$Builder clearPlayer ()
	{
		result.playerSet = false;
		result.player = Socket0000$PBPlayer.getDefaultInstance();
		return this;
	}

	// optional sint32 oldRank = 2;
	public boolean hasOldRank ()
	{
		return result.hasOldRank();
	}

	public int getOldRank ()
	{
		return result.getOldRank();
	}

	public Socket0000$SSC000007$Builder setOldRank (int value)
	{
		result.oldRankSet = true;
		result.oldRank = value;
		return this;
	}

	public Socket0000$SSC000007$Builder clearOldRank ()
	{
		// An explicit 0 differs from an absent rank only by this flag, so clearing resets it as
		// well as the number.
		result.oldRankSet = false;
		result.oldRank = 0;
		return this;
	}

	// optional sint32 newRank = 3;
	public boolean hasNewRank ()
	{
		return result.hasNewRank();
	}

	public int getNewRank ()
	{
		return result.getNewRank();
	}

	public Socket0000$SSC000007$Builder setNewRank (int value)
	{
		result.newRankSet = true;
		result.newRank = value;
		return this;
	}

	public Socket0000$SSC000007$Builder clearNewRank ()
	{
		result.newRankSet = false;
		result.newRank = 0;
		return this;
	}
}
