/*
 * Part of the stand-in for the app's API server (see StubServer): private messages. SendMsg.ChatMsg with type 11
 * sends content from the logged-in user (the session cookies uid and token) to the user tid: the answer is
 * errno 0, and every message connection that user is logged in on gets SSC000006 {player: the sender,
 * chat {type 11, content, playerId}}. No session, an unknown target or empty content is refused. RoomChatEndpoints
 * owns the path and hands type 11 here.
 */
package com.evrefen.stubserver;

import com.evrefen.msg.proto2.client.Socket0000$SCS000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;

import java.io.IOException;

public class PrivateChatEndpoints {
    public static final int TYPE_PRIVATE = 11;
    public static final int SSC000006 = 6;

    private final StubServer server;

    PrivateChatEndpoints(StubServer server) {
        this.server = server;
    }

    void sendMsg(StubCall call) throws IOException {
        String from = call.cookie("uid");
        String to = call.param("tid");
        String content = call.param("content");
        if (!server.users.isSession(from, call.cookie("token"))) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "请先登录");
        } else if (server.users.findUser(to) == null) {
            call.fail(UserEndpoints.ERRNO_NO_USER, "用户不存在");
        } else if (content == null || content.isEmpty()) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "消息不能为空");
        } else {
            send(from, to, content);
            call.ok(null);
        }
    }

    /** Delivers a private message from one user to the other's connections; returns how many got it. */
    public int send(String fromUid, String toUid, String content) {
        Socket0000$SSC000006 message = Socket0000$SSC000006.newBuilder()
                .setPlayer(new RoomMessages(server.users).player(fromUid))
                .setChat(Socket0000$SCS000006.newBuilder().setType(TYPE_PRIVATE).setContent(content)
                        .setPlayerId(Long.parseLong(fromUid)))
                .build();
        return server.messages.sendToUser(toUid, SSC000006, message.toByteArray());
    }
}
