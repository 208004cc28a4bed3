/*
 * Runs RoomJoinManager against StubServer for a room owned by a new anchor. The message connection
 * starts closed, so the socket join cannot get out at first. While the connection stays closed the
 * test advances the main looper to let the retries run. It then opens the connection and waits for
 * the room to gain its member. Finally it drops all clients and expects another CheckRoom result.
 * A recording listener keeps the play state, the share info and every CheckRoom result, which is
 * what makes the repeat check countable.
 */
package com.evrefen.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evrefen.MainLooperWait;
import com.evrefen.bean.CheckRoomBean;
import com.evrefen.play.manager.info.PlayState;
import com.evrefen.play.manager.info.ShareInfoBean;
import com.evrefen.play.user.bean.RoomUserListBean;
import com.evrefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Joining a room: the socket join retries until it goes out, and CheckRoom runs again after a reconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomJoinManagerTest {

    static class Room implements RoomListener {
        /**
         * A list rather than the last value, so a repeat check after reconnect shows up as growth.
         */
        final List<CheckRoomBean> checks = new ArrayList<>();
        PlayState playState;
        ShareInfoBean shareInfo;

        @Override
        public void onPlayState(PlayState playState) {
            this.playState = playState;
        }

        @Override
        public void onShareInfo(ShareInfoBean shareInfoBean) {
            shareInfo = shareInfoBean;
        }

        @Override
        public void onCheckRoom(CheckRoomBean bean) {
            checks.add(bean);
        }

        @Override
        public void onUserList(RoomUserListBean bean) {
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers an account, gives it a room on the home list, and returns the account id, which is
     * also the room id.
     */
    private static String anchor(String phone) throws Exception {
        StubServer s = StubServer.get();
        String id = StubServer.addUser(phone, "pw123456", "主播" + phone);
        s.home.addRoom(s.users.findUser(id), true);
        return id;
    }

    private static int members(String room) {
        // Members as the message server sees them; a join counts only once it has gone out on the
        // socket.
        return StubServer.get().messages.membersOf(room).size();
    }

    @Test
    public void socketJoinRetriesUntilConnectedAndReconnectChecksRoomAgain() throws Exception {
        String room = anchor("13713010001");
        // Closing the connection first makes every socket join fail until init below.
        ChatManager.getInstance().destroy();
        RoomJoinManager manager = new RoomJoinManager(context, room);
        Room listener = new Room();
        manager.setListener(listener);
        manager.joinRoom();
        MainLooperWait.until("play state, share info and room check",
                () -> listener.playState != null && listener.shareInfo != null && !listener.checks.isEmpty());
        assertTrue(listener.playState.isMic());
        // The share link ends with the room's uid.
        assertTrue(listener.shareInfo.url.endsWith("uid=" + room));
        // No connection: the join keeps being retried each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of retries without a connection leave the room empty.
        assertEquals(0, members(room));

        ChatManager.getInstance().init();
        MainLooperWait.until("joined", () -> {
            // Each poll advances the main looper by one second, so the retry timer keeps firing
            // while the test waits for the join.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return members(room) == 1;
        });

        // A dropped connection comes back: the room is checked again.
        int checks = listener.checks.size();
        // Closes all server-side connections; the reconnect should trigger one more room check.
        StubServer.get().messages.dropClients();
        MainLooperWait.until("room checked again", () -> listener.checks.size() > checks);

        manager.reset();
        // Reset is expected to leave the room on the socket, bringing its members back to 0.
        MainLooperWait.until("left", () -> members(room) == 0);
    }
}
