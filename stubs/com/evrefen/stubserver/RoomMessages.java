// Part of the stand-in for the app's message server (see MessageServer): what a room hears when someone joins or
// leaves it — SSC000004 with the player who entered (or the id of the one who left), everyone now in the room and
// their count.
package com.evrefen.stubserver;

import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004$Builder;

public class RoomMessages implements MessageServer.RoomEvents {

    public static final int SSC000004 = 4;

    private final UserEndpoints users;

    public RoomMessages(UserEndpoints users) {
        this.users = users;
    }

    @Override
    public void onJoin(MessageServer server, MessageServer.Client client, String room) {
        Socket0000$SSC000004$Builder b = roomState(server, room);
        b.addEnterPlayer(player(client.uid));
        server.sendToRoom(room, SSC000004, b.build().toByteArray());
    }

    @Override
    public void onLeave(MessageServer server, MessageServer.Client client, String room) {
        Socket0000$SSC000004$Builder b = roomState(server, room);
        b.addLeavePlayerId(client.uid == null ? 0 : Long.parseLong(client.uid));
        server.sendToRoom(room, SSC000004, b.build().toByteArray());
    }

    private Socket0000$SSC000004$Builder roomState(MessageServer server, String room) {
        Socket0000$SSC000004$Builder b = Socket0000$SSC000004.newBuilder();
        int count = 0;
        for (MessageServer.Client c : server.membersOf(room)) {
            b.addPlayers(player(c.uid));
            count++;
        }
        b.setCount(count);
        return b;
    }

    /** A logged-in user as the room shows them; a guest has id 0. */
    public Socket0000$PBPlayer player(String uid) {
        UserEndpoints.User u = users.findUser(uid);
        if (u == null) {
            return Socket0000$PBPlayer.newBuilder().setId(0).setNickname("游客").build();
        }
        return Socket0000$PBPlayer.newBuilder()
                .setId(Long.parseLong(u.id))
                .setNickname(u.nickname)
                .setLevel(u.level)
                .setHead(u.head)
                .setSuperUid(u.superUid)
                .setIsAnchor(u.isAnchor)
                .setNobleId(u.nobleId)
                .build();
    }
}
