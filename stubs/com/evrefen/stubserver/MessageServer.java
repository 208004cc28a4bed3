// Stand-in for the app's message server (the long connection behind ChatManager). Loopback only, state in memory.
// Frames are `int32 length | int32 command | body`, big-endian, length = body bytes. The client sends LOGIN (1001,
// "uid\ntoken"; an empty one makes it a guest again), JOIN (1002, room id) and LEAVE (1003, room id); the server
// sends protobuf messages whose command is the number in their class name (4 = SSC000004 …). Joining or leaving a
// room tells everyone in it (SSC000004), and the HTTP side of the stand-in sends what its endpoints cause through
// sendToRoom / sendToUser.
package com.evrefen.stubserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageServer {

    public static final int CMD_LOGIN = 1001;
    public static final int CMD_JOIN_ROOM = 1002;
    public static final int CMD_LEAVE_ROOM = 1003;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** Answers who a login is: the user id when the token is that user's session, else null. */
    public interface Sessions {
        String checkSession(String uid, String token);
    }

    /** Builds the frames that tell a room about joins and leaves. */
    public interface RoomEvents {
        void onJoin(MessageServer server, Client client, String room);

        void onLeave(MessageServer server, Client client, String room);
    }

    private final Sessions sessions;
    private final RoomEvents roomEvents;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Held across a change of a room's members and the message that tells the room, so the room hears them in order. */
    private final Object roomLock = new Object();
    private ServerSocket serverSocket;

    public MessageServer(Sessions sessions, RoomEvents roomEvents) {
        this.sessions = sessions;
        this.roomEvents = roomEvents;
    }

    public synchronized int start() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(new Runnable() {
                @Override
                public void run() {
                    acceptLoop();
                }
            }, "MessageServer-accept");
            accept.setDaemon(true);
            accept.start();
        }
        return serverSocket.getLocalPort();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Closes every client connection, as a network drop would; the server keeps listening. */
    public void dropClients() {
        for (Client c : clients) {
            c.close();
        }
    }

    public List<Client> membersOf(String room) {
        List<Client> result = new ArrayList<>();
        for (Client c : clients) {
            if (c.inRoom(room)) {
                result.add(c);
            }
        }
        return result;
    }

    public void sendToRoom(String room, int command, byte[] body) {
        for (Client c : membersOf(room)) {
            c.send(command, body);
        }
    }

    /** Sends to every connection the user is logged in on; returns how many there were. */
    public int sendToUser(String uid, int command, byte[] body) {
        int sent = 0;
        for (Client c : clients) {
            if (uid.equals(c.uid)) {
                c.send(command, body);
                sent++;
            }
        }
        return sent;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Client client = new Client(serverSocket.accept());
                clients.add(client);
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        client.readLoop();
                    }
                }, "MessageServer-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public class Client {
        private final Socket socket;
        private final DataOutputStream out;
        private final Set<String> rooms = new LinkedHashSet<>();
        /** The logged-in user, or null for a guest. */
        public volatile String uid;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public synchronized boolean inRoom(String room) {
            return rooms.contains(room);
        }

        public synchronized void send(int command, byte[] body) {
            try {
                out.writeInt(body.length);
                out.writeInt(command);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readInt();
                    int command = in.readInt();
                    byte[] body = new byte[length];
                    in.readFully(body);
                    handle(command, new String(body, UTF8));
                }
            } catch (IOException e) {
                // connection closed
            } finally {
                close();
                synchronized (roomLock) {
                    clients.remove(this);
                    List<String> left;
                    synchronized (this) {
                        left = new ArrayList<>(rooms);
                        rooms.clear();
                    }
                    for (String room : left) {
                        roomEvents.onLeave(MessageServer.this, this, room);
                    }
                }
            }
        }

        private void handle(int command, String text) {
            switch (command) {
                case CMD_LOGIN: {
                    String[] parts = text.split("\n", 2);
                    // A login that is not a session (an empty one after a logout) leaves a guest.
                    uid = parts.length == 2 ? sessions.checkSession(parts[0], parts[1]) : null;
                    break;
                }
                case CMD_JOIN_ROOM: {
                    synchronized (roomLock) {
                        boolean added;
                        synchronized (this) {
                            added = rooms.add(text);
                        }
                        if (added) {
                            roomEvents.onJoin(MessageServer.this, this, text);
                        }
                    }
                    break;
                }
                case CMD_LEAVE_ROOM: {
                    synchronized (roomLock) {
                        boolean removed;
                        synchronized (this) {
                            removed = rooms.remove(text);
                        }
                        if (removed) {
                            roomEvents.onLeave(MessageServer.this, this, text);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
