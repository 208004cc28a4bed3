package com.evrefen.manager;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralefen.dialog.ConfirmDialog;
import com.evrefen.AppSession;
import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.bean.PkContentBean;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.view.PlayPkBarView;
import com.evrefen.stubserver.RoomActivityEndpoints;
import com.evrefen.stubserver.StubServer;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * PK in the invited anchor's room against the stand-in server: the invite dialog counts down, accept starts the PK
 * bar and its end shows the winner, reject answers the server, and an unanswered invite closes at zero.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePkManagerTest {
    private static int seq;
    private final RoomActivityEndpoints activities = StubServer.get().activities;
    private String me;
    private String other;
    private LivePkManager pkManager;
    private PlayPkBarView bar;

    /** PK messages reach the manager as LivePlayView hands on the parsed msgType 100. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivity(Socket0000$SSC000040 message) {
        if (message.getMsgType() == 100) {
            LiveChatBean bean = new LiveChatBean();
            bean.msgObj = message;
            bean.pkContentBean = new Gson().fromJson(message.getContent(), PkContentBean.class);
            bean.pkContentBean.setOptype(message.getOpType());
            pkManager.handlePkMessage(bean);
        }
    }

    @Before
    public void setUp() throws Exception {
        seq++;
        me = AppSession.login("137000012" + seq + "1", "被邀主播");
        other = StubServer.addUser("137000012" + seq + "2", "pw123456", "挑战主播");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new PlayPkBarView(activity, null);
        bar.setVisibility(View.GONE);
        pkManager = new LivePkManager(activity, me);
        pkManager.setPkListener(new PkStateListener() {
            @Override
            public void onPkEnded(PkContentBean content) {
                bar.setVisibility(View.VISIBLE);
                bar.showPkEnd(content);
            }

            @Override
            public void onPkStarted(PkContentBean content) {
                bar.setVisibility(View.VISIBLE);
                bar.showPkStart(content);
            }
        });
        pkManager.requestPkInfo();
        GiftRoom.join(me, this);
    }

    @After
    public void tearDown() {
        GiftRoom.leave(me, this);
        pkManager.reset();
    }

    private ConfirmDialog inviteDialog() throws Exception {
        until("invite", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteCountsDownAndAcceptShowsTheBarThenItsResult() throws Exception {
        activities.invitePk(other, me);
        ConfirmDialog dialog = inviteDialog();
        assertEquals("挑战主播想与你房间内约战10分钟", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_content));
        until("countdown", () -> "约(10)".equals(text(dialog.getWindow().getDecorView(), R.id.btn_dialog_confirm)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("约(9)", text(dialog.getWindow().getDecorView(), R.id.btn_dialog_confirm));

        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        until("PK bar", () -> bar.getVisibility() == View.VISIBLE);
        assertEquals(RoomActivityEndpoints.PK_RUNNING, activities.pk(me).state);
        assertEquals("PK中", text(bar, R.id.tv_pk_state));
        assertEquals("挑战主播", text(bar, R.id.tv_pk_other));

        activities.endPk(me, other);
        until("PK result", () -> "PK结束: 挑战主播获胜".equals(text(bar, R.id.tv_pk_state)));
    }

    @Test
    public void rejectAnswersTheServerAndAnUnansweredInviteClosesAtZero() throws Exception {
        activities.invitePk(other, me);
        ConfirmDialog dialog = inviteDialog();
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        until("rejected", () -> activities.pk(me) == null);
        assertFalse(dialog.isShowing());

        activities.invitePk(other, me);
        ConfirmDialog again = inviteDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(again.isShowing());
        assertNotNull(activities.pk(me));
        assertEquals(RoomActivityEndpoints.PK_INVITED, activities.pk(me).state);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
