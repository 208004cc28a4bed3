/*
 * Runs ChatManager's socket against StubServer and watches the EventBus events it posts. A
 * subscriber queues every room message and connection-state event. Helpers then poll that queue
 * until the expected type or state arrives, or until 30 seconds pass. The first test drops the
 * server side of the connection and expects a disconnect, a reconnect, and a fresh room entry
 * carrying the logged-in user's id. The second test leaves and rejoins a room after login and
 * after logout, and checks the id reported for the entering player each time.
 */
package com.evrefen.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import com.bralefen.comm.im.ConnectionState;
import com.bralefen.user.UserUtils;
import com.evrefen.AppSession;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The message socket against the stand-in message server: room messages arrive on EventBus as their Socket0000
 * class, a dropped connection is reported and made again (logged in, rooms joined again), and a login or logout in
 * the app reaches the open connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {

    /**
     * Subscriber and queue shared by both tests; it is registered in setUp and unregistered in
     * tearDown.
     */
    public static class Events {
        /**
         * POSTING handlers run on whatever thread posts the event, here the socket's thread, so a
         * thread-safe blocking queue hands events to the test thread.
         */
        final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onRoom(Socket0000$SSC000004 message) {
            received.add(message);
        }

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onState(ConnectionState state) {
            received.add(state);
        }

        <T> T next(Class<T> type) throws InterruptedException {
            // Each poll waits up to 50 ms; anything that is not of the asked type, including
            // connection states, is taken off the queue and lost. The loop ends with an
            // AssertionError after 30 seconds.
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                Object o = received.poll(50, TimeUnit.MILLISECONDS);
                if (type.isInstance(o)) {
                    return type.cast(o);
                }
            }
            throw new AssertionError("no " + type.getSimpleName());
        }

        /**
         * Compares by identity because ConnectionState values are compared with ==. Events polled
         * before the match are dropped, so two expect calls in a row enforce their order.
         */
        void expect(ConnectionState state) throws InterruptedException {
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                if (received.poll(50, TimeUnit.MILLISECONDS) == state) {
                    return;
                }
            }
            throw new AssertionError("no " + state);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() {
        // Registered before init so no event posted while the connection opens is missed.
        EventBus.getDefault().register(events);
        ChatManager.getInstance().init();
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is process-wide, so the subscriber must leave it or it would keep
        // collecting in later tests.
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void roomMessageArrivesAsItsClassAndDroppedConnectionComesBackLoggedIn() throws Exception {
        ChatManager chat = ChatManager.getInstance();
        String room = "880001";
        // Joining only works once the socket is open; the helper retries until it does.
        joinWhenOpen(chat, room);
        Socket0000$SSC000004 entered = events.next(Socket0000$SSC000004.class);
        // A single entry in the room message: the only player so far.
        assertEquals(1, entered.getCount());

        String uid = AppSession.login("13700000301", "房间用户");
        // Closes every client connection on the server side; the manager is expected to report
        // Disconnected, then Connected.
        StubServer.get().messages.dropClients();
        events.expect(ConnectionState.Disconnected);
        events.expect(ConnectionState.Connected);

        // Back in the room without joining again, now as the logged-in user.
        Socket0000$SSC000004 again = events.next(Socket0000$SSC000004.class);
        assertNotNull(again);
        // Entry ids are longs, so the string uid from login is parsed for the comparison.
        assertEquals(Long.parseLong(uid), again.getEnterPlayer(0).getId());

        // Leaves the room so the server holds no member from this test.
        chat.getConnection().leaveRoom(room);
    }

    @Test
    public void loginAndLogoutInTheAppReachTheOpenSocket() throws Exception {
        ChatManager chat = ChatManager.getInstance();
        String room = "880002";
        joinWhenOpen(chat, room);
        events.next(Socket0000$SSC000004.class);

        // The room hears who entered: the user logged in since, then a guest after the logout.
        String uid = AppSession.login("13700000302", "后登录的人");
        // Leaving and joining again makes the server send a new entry message, now under the
        // session that is current at that moment.
        chat.getConnection().leaveRoom(room);
        chat.getConnection().joinRoom(room);
        assertEquals(Long.parseLong(uid), events.next(Socket0000$SSC000004.class).getEnterPlayer(0).getId());

        UserUtils.getInstance().loginOut(0);
        chat.getConnection().leaveRoom(room);
        chat.getConnection().joinRoom(room);
        // A logged-out user enters with id 0.
        assertEquals(0, events.next(Socket0000$SSC000004.class).getEnterPlayer(0).getId());
        chat.getConnection().leaveRoom(room);
    }

    /** As RetryJoinRunnable does: join until the connection is open. */
    private static void joinWhenOpen(ChatManager chat, String room) throws InterruptedException {
        // joinRoom returns a value of 0 or less while the connection is not open. The loop retries
        // every 20 ms for up to 30 seconds. If the deadline passes it returns without error, and
        // the next events.next call fails instead.
        long end = System.currentTimeMillis() + 30000;
        while (chat.getConnection().joinRoom(room) <= 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
