package com.bralefen.comm.im.packet;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * One frame of the message socket: {@code int32 length | int32 command | body}, big-endian, where length counts the
 * body bytes only. Server messages carry a protobuf body and use the number in their class name as command
 * (4 for SSC000004); the client's own commands (login, join, leave) carry UTF-8 text.
 */
public class Packet implements Serializable {

    public static final int HEADER_LENGTH = 8;

    public static final int CMD_LOGIN = 1001;
    public static final int CMD_JOIN_ROOM = 1002;
    public static final int CMD_LEAVE_ROOM = 1003;

    private final int command;

    private final byte[] body;

    public Packet(int command, byte[] body) {
        this.command = command;
        this.body = body == null ? new byte[0] : body;
    }

    public int getCommand() {
        return command;
    }

    public byte[] getBody() {
        return body;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(body.length);
        out.writeInt(command);
        out.write(body);
    }
}
