package com.evrefen.manager;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.evrefen.AppSession;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.bean.WeekStarResultBean;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.activitypager.LiveActivityPager;
import com.evrefen.play.valentine.LiveValentineView;
import com.evrefen.play.valentine.ValentineStateListener;
import com.evrefen.play.weekstar.WeekStarResultBannerView;
import com.evrefen.stubserver.RoomActivityEndpoints;
import com.evrefen.stubserver.StubServer;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's week-star and valentine banners against the stand-in server, set up as LivePlayView sets them up.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWeekStarManagerTest {
    private final RoomActivityEndpoints activities = StubServer.get().activities;
    private LiveWeekStarManager weekStarManager;

    /** Week-star results reach the manager as LivePlayView hands on the parsed msgType 102. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivity(Socket0000$SSC000040 message) {
        if (message.getMsgType() == 102) {
            LiveChatBean bean = new LiveChatBean();
            bean.weekStarResultBean = new Gson().fromJson(message.getContent(), WeekStarResultBean.class);
            bean.weekStarResultBean.opType = message.getOpType();
            weekStarManager.addResult(bean.weekStarResultBean);
        }
    }

    @Test
    public void bannersShowTheServersWeekStarAndValentineData() throws Exception {
        AppSession.login("13700001401", "观众");
        String anchor = StubServer.addUser("13700001402", "pw123456", "周星主播");
        activities.setWeekStarGift(anchor, 1002);
        activities.setValentineLover(anchor, "小美");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveActivityPager pager = new LiveActivityPager(activity);
        WeekStarResultBannerView banner = new WeekStarResultBannerView(activity, null);
        banner.init();

        weekStarManager = new LiveWeekStarManager(activity);
        weekStarManager.loadData(anchor);
        weekStarManager.addBannerView(banner);
        pager.getWeekStarNotice().setRoomId(anchor);
        weekStarManager.setListener(pager.getWeekStarNotice());
        until("week-star gift", () -> "周星礼物: 玫瑰".equals(pager.getWeekStarNotice().getText().toString()));

        GiftRoom.join(anchor, this);
        activities.announceWeekStar(anchor, "恭喜周星主播获得本周周星");
        until("result banner", () -> banner.getVisibility() == View.VISIBLE);
        assertEquals("恭喜周星主播获得本周周星", banner.getText().toString());
        assertEquals(1, weekStarManager.getResults().size());
        GiftRoom.leave(anchor, this);

        final List<String> calls = new ArrayList<>();
        LiveValentineManager valentineManager = new LiveValentineManager(activity);
        valentineManager.loadAnchor(anchor);
        LiveValentineView valentineView = new LiveValentineView(activity, null);
        valentineView.setListener(new ValentineStateListener() {
            @Override
            public void showValentineFrame() {
                calls.add("frame");
            }

            @Override
            public void hideValentineFrame() {
                calls.add("no frame");
            }

            @Override
            public void pauseActivityPager() {
                calls.add("pager paused");
            }

            @Override
            public void resumeActivityPager() {
                calls.add("pager resumed");
            }
        });
        valentineView.setRoomId(anchor);
        valentineManager.setListener(valentineView);
        until("valentine", () -> valentineView.getVisibility() == View.VISIBLE);
        assertEquals("情人: 小美", valentineView.getText().toString());
        assertEquals("[frame, pager paused]", calls.toString());
        weekStarManager.reset();
        valentineManager.reset();
    }

    @Test
    public void aFailedWeekStarFetchIsReportedAndTriedAgainAfterTheInterval() throws Exception {
        String anchor = StubServer.addUser("13700001412", "pw123456", "新主播");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveActivityPager pager = new LiveActivityPager(activity);
        pager.getWeekStarNotice().setText("");
        weekStarManager = new LiveWeekStarManager(activity);
        weekStarManager.loadData(anchor);
        weekStarManager.setListener(pager.getWeekStarNotice());
        until("failure", () -> "周星".equals(pager.getWeekStarNotice().getText().toString()));

        activities.setWeekStarGift(anchor, 1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LiveWeekStarManager.FETCH_INTERVAL_MS));
        until("fetched again", () -> "周星礼物: 棒棒糖".equals(pager.getWeekStarNotice().getText().toString()));
        assertTrue(!weekStarManager.requesting.get());
        weekStarManager.reset();
    }
}
