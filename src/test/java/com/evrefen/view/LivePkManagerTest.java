package com.evrefen.view;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.network.HttpClient;
import com.evrefen.AppSession;
import com.evrefen.R;
import com.evrefen.stubserver.RoomActivityEndpoints;
import com.evrefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.OkHttpClient;

/**
 * PK in the invited anchor's room, opened from the home grid: the invite dialog counts down, accept starts the PK
 * bar and its end shows the winner, reject answers the server, and an unanswered invite closes at zero.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePkManagerTest extends RoomTestBase {
    private final RoomActivityEndpoints activities = server.activities;

    private String me;
    private String other;

    /** The invited anchor, signed in, in the own room from the home grid; another anchor invites. */
    private LivePlayView inviteInMyRoom(String phone, String otherPhone, String nickname) throws Exception {
        me = AppSession.login(phone, nickname);
        server.home.addRoom(server.users.findUser(me), true);
        LivePlayView room = room(openFromHome(nickname));
        // The room's start-up answers, its PK info among them, are in before the invite, as on a device.
        OkHttpClient http = ReflectionHelpers.getStaticField(HttpClient.class, "CLIENT");
        until("the room's start-up answers", () -> http.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        other = StubServer.addUser(otherPhone, "pw123456", "挑战主播");
        activities.invitePk(other, me);
        return room;
    }

    @Test
    public void inviteCountsDownAndAcceptShowsTheBarThenItsResult() throws Exception {
        LivePlayView room = inviteInMyRoom("13700001211", "13700001212", "被邀主播");
        ConfirmDialog dialog = dialog(ConfirmDialog.class);
        View window = dialog.getWindow().getDecorView();
        assertEquals("挑战主播想与你房间内约战10分钟", text(window, R.id.tv_dialog_content));
        until("countdown", () -> "约(10)".equals(text(window, R.id.btn_dialog_confirm)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("约(9)", text(window, R.id.btn_dialog_confirm));

        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        until("PK bar", () -> room.pkBarView.getVisibility() == View.VISIBLE);
        assertEquals(RoomActivityEndpoints.PK_RUNNING, activities.pk(me).state);
        assertEquals("PK中", text(room.pkBarView, R.id.tv_pk_state));
        assertEquals("挑战主播", text(room.pkBarView, R.id.tv_pk_other));

        activities.endPk(me, other);
        until("PK result", () -> "PK结束: 挑战主播获胜".equals(text(room.pkBarView, R.id.tv_pk_state)));
    }

    @Test
    public void rejectAnswersTheServerAndAnUnansweredInviteClosesAtZero() throws Exception {
        LivePlayView room = inviteInMyRoom("13700001221", "13700001222", "拒绝的主播");
        ConfirmDialog dialog = dialog(ConfirmDialog.class);
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        until("rejected", () -> activities.pk(me) == null);
        assertFalse(dialog.isShowing());

        activities.invitePk(other, me);
        ConfirmDialog again = dialog(ConfirmDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(again.isShowing());
        assertEquals(RoomActivityEndpoints.PK_INVITED, activities.pk(me).state);
        assertEquals(View.GONE, room.pkBarView.getVisibility());
    }
}
