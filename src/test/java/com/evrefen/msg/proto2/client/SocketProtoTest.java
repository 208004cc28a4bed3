package com.evrefen.msg.proto2.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.util.List;

import org.junit.Test;

/** The socket messages round-trip through their own classes and bind to the embedded descriptor. */
public class SocketProtoTest {

    @Test
    public void roomChatRoundTripsWithPlayerCarAndMedal() throws Exception {
        Socket0000$SSC000006 sent = Socket0000$SSC000006.newBuilder()
                .setPlayer(Socket0000$PBPlayer.newBuilder().setId(-42L).setNickname("ann").setNobleId(9)
                        .addCar(Socket0000$PBCar.newBuilder().setGoodsId(3001).setIsUse(1).setEndTime(1700000000000L))
                        .addMedal(Socket0000$PBMedal.newBuilder().setGoodsId(5002).setIsUse(1)))
                .setChat(Socket0000$SCS000006.newBuilder().setType(0).setContent("hello room").setPlayerId(-42L))
                .build();

        Socket0000$SSC000006 got = Socket0000$SSC000006.parseFrom(sent.toByteArray());

        assertEquals(-42L, got.getPlayer().getId());
        assertEquals("ann", got.getPlayer().getNickname());
        assertEquals(9, got.getPlayer().getNobleId());
        assertEquals(3001, got.getPlayer().getCar(0).getGoodsId());
        assertEquals(1700000000000L, got.getPlayer().getCarList().get(0).getEndTime());
        assertEquals(5002, got.getPlayer().getMedalList().get(0).getGoodsId());
        assertEquals("hello room", got.getChat().getContent());
        assertTrue(got.getChat().hasType());
        assertEquals(-42L, got.getChat().getPlayerId());
    }

    @Test
    public void requiredFieldLeftUnsetFailsToBuildAndToParse() throws Exception {
        try {
            Socket0000$SCS000009.newBuilder().setGoodsId(101).build();
            fail("goodsCount is required");
        } catch (UninitializedMessageException expected) {
        }
        byte[] withoutRoomId = Socket0000$SSC000013.newBuilder().setPlayerId(4L).buildPartial().toByteArray();
        try {
            Socket0000$SSC000013.parseFrom(withoutRoomId);
            fail("roomId is required");
        } catch (InvalidProtocolBufferException expected) {
        }
        // A missing required field inside a set sub-message makes the outer message incomplete too.
        assertFalse(Socket0000$SSC000012.newBuilder()
                .setPresentGift(Socket0000$SCS000009.newBuilder().setGoodsId(1).buildPartial())
                .isInitialized());
    }

    @Test
    public void descriptorListsAll29TypesEachBoundToItsOwnClass() throws Exception {
        List<Descriptors.Descriptor> types = Socket0000.getDescriptor().getMessageTypes();
        assertEquals(29, types.size());
        for (Descriptors.Descriptor type : types) {
            Class<?> cls = Class.forName("com.evrefen.msg.proto2.client.Socket0000$" + type.getName());
            Descriptors.Descriptor bound = (Descriptors.Descriptor) cls.getMethod("getDescriptor").invoke(null);
            assertEquals(type.getName(), bound.getName());
        }
        // Reflection through the accessor tables reads the same values as the typed getters.
        Socket0000$SSC000040 notice = Socket0000$SSC000040.newBuilder().setMsgType(4000).setContent("{}").build();
        Descriptors.FieldDescriptor msgType = Socket0000$SSC000040.getDescriptor().findFieldByName("msgType");
        assertEquals(4000, notice.getField(msgType));
        assertEquals(2, notice.getAllFields().size());
    }
}
