package com.evrefen.msg;

import android.util.Log;

import com.bralefen.comm.im.packet.Packet;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The long connection to the message server. One thread connects, reads frames ({@link Packet}) and, when the
 * connection drops, waits and connects again until {@link #close()}. Writes go through their own thread, so
 * {@link #joinRoom}, {@link #leaveRoom} and {@link #send} may be called from the main thread. The rooms joined are
 * remembered and joined again after each reconnect.
 */
public class MsgConnection {

    public interface Listener {
        /** Called on the connection thread before any frame is read; the packets it sends go out first. */
        void onConnected(MsgConnection connection);

        void onPacket(Packet packet);

        /** Called when an open connection is lost (not when a connect attempt fails). */
        void onDisconnected();
    }

    private static final String TAG = "MsgConnection";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final int CONNECT_TIMEOUT = 5000;

    static final long RECONNECT_DELAY = 1000;

    private final String host;
    private final int port;
    private final Listener listener;

    private final Set<String> rooms = new LinkedHashSet<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final AtomicLong sequence = new AtomicLong();

    private volatile boolean running;
    private volatile Socket socket;
    private volatile DataOutputStream out;
    private Thread thread;

    public MsgConnection(String host, int port, Listener listener) {
        this.host = host;
        this.port = port;
        this.listener = listener;
    }

    public synchronized void open() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    public void close() {
        running = false;
        closeSocket();
        writer.shutdownNow();
        Thread t = thread;
        if (t != null) {
            t.interrupt();
        }
    }

    /**
     * Queues a frame for sending. Returns its sequence number (> 0), or 0 when there is no open connection.
     */
    public long send(final Packet packet) {
        final DataOutputStream stream = out;
        if (stream == null || writer.isShutdown()) {
            return 0;
        }
        final long seq = sequence.incrementAndGet();
        try {
            writer.execute(new Runnable() {
                @Override
                public void run() {
                    write(stream, packet);
                }
            });
        } catch (Exception e) {
            return 0;
        }
        return seq;
    }

    /**
     * Joins the room now (when connected) and after every reconnect. Returns the sequence of the join frame, or 0
     * when it could not be sent now.
     */
    public long joinRoom(String roomId) {
        synchronized (rooms) {
            rooms.add(roomId);
        }
        return send(new Packet(Packet.CMD_JOIN_ROOM, roomId.getBytes(UTF8)));
    }

    public long leaveRoom(String roomId) {
        synchronized (rooms) {
            rooms.remove(roomId);
        }
        return send(new Packet(Packet.CMD_LEAVE_ROOM, roomId.getBytes(UTF8)));
    }

    /**
     * Writes directly on the calling thread; used from {@link Listener#onConnected} for the login.
     */
    public void sendNow(Packet packet) {
        DataOutputStream stream = out;
        if (stream != null) {
            write(stream, packet);
        }
    }

    private void write(DataOutputStream stream, Packet packet) {
        try {
            synchronized (stream) {
                packet.writeTo(stream);
                stream.flush();
            }
        } catch (IOException e) {
            Log.w(TAG, "write failed: " + e);
            closeSocket();
        }
    }

    private void loop() {
        while (running) {
            boolean connected = false;
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
                connected = true;
                listener.onConnected(this);
                rejoinRooms();
                readFrames(s.getInputStream());
            } catch (IOException e) {
                Log.i(TAG, "connection to " + host + ":" + port + " ended: " + e);
            } finally {
                out = null;
                socket = null;
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            if (connected) {
                listener.onDisconnected();
            }
            if (running) {
                try {
                    Thread.sleep(RECONNECT_DELAY);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    private void rejoinRooms() {
        String[] joined;
        synchronized (rooms) {
            joined = rooms.toArray(new String[0]);
        }
        for (String room : joined) {
            sendNow(new Packet(Packet.CMD_JOIN_ROOM, room.getBytes(UTF8)));
        }
    }

    private void readFrames(InputStream in) throws IOException {
        byte[] header = new byte[Packet.HEADER_LENGTH];
        while (running) {
            readFully(in, header);
            int length = ByteUtils.bytesToInt(ByteUtils.copyBytes(header, 0, 4));
            int command = ByteUtils.bytesToInt(ByteUtils.copyBytes(header, 4, 4));
            if (length < 0) {
                throw new IOException("bad frame length " + length);
            }
            byte[] body = new byte[length];
            readFully(in, body);
            listener.onPacket(new Packet(command, body));
        }
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                throw new EOFException();
            }
            read += n;
        }
    }

    private void closeSocket() {
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
