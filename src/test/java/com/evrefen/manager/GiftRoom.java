package com.evrefen.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.play.gift.GiftDialog;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;
import com.evrefen.stubserver.StubServer;
import com.evrefen.view.EnterView;
import com.evrefen.view.ImageGiftView;
import com.evrefen.view.SmallGiftView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A room opened the way LivePlayView opens one: its gift views, the gift panel and the gift manager with the
 * listeners LivePlayView gives them, on the room's message socket; each gift message reaches the manager as
 * LivePlayView hands it on.
 */
public class GiftRoom {
    public final String roomId;
    public final Activity activity;
    public final SmallGiftView smallGiftView;
    public final ImageGiftView imageGiftView;
    public final GiftDialog giftDialog;
    public final GiftManager giftManager;
    /** The path each finished big gift reports. */
    public final List<String> finishedGifts = new CopyOnWriteArrayList<>();
    public volatile long charm;

    public GiftRoom(String roomId) throws Exception {
        this.roomId = roomId;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        smallGiftView = new SmallGiftView(activity);
        imageGiftView = new ImageGiftView(activity);
        EnterView enterView = new EnterView(activity);
        root.addView(smallGiftView);
        root.addView(imageGiftView);
        root.addView(enterView);
        giftDialog = new GiftDialog(activity);
        giftManager = new GiftManager(activity, roomId);
        imageGiftView.setCallback((path, end) -> {
            finishedGifts.add(path);
            giftManager.playNextPending();
        });
        giftDialog.setSendListener((gift, target, count) -> giftManager.sendGift(gift, target, count));
        giftManager.setEnterView(enterView);
        giftManager.setImageGiftView(imageGiftView);
        giftManager.setSmallGiftView(smallGiftView);
        giftManager.setListener(new GiftListener() {
            @Override
            public void onGiftListUpdated(GiftListInfo giftList) {
                if (giftList != null) {
                    giftDialog.setGiftList(giftList);
                }
            }

            @Override
            public void onPackageUpdated(List<GiftInfo> packageGifts) {
                giftDialog.setPackageGifts(packageGifts);
            }

            @Override
            public void onGiftMessage(LiveChatBean liveChatBean) {
            }

            @Override
            public void onStateChanged(boolean failed) {
                if (failed) {
                    giftDialog.showLoadFailed();
                }
            }

            @Override
            public void onGiftDisplay(LiveChatBean liveChatBean) {
            }
        });
        giftManager.loadGiftList();
        // The surface comes up once the view is shown, as a device's would.
        SurfaceView surface = (SurfaceView) imageGiftView.findViewById(R.id.surfaceView);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        join(roomId, this);
    }

    /** Joins the room on the message socket (as RetryJoinRunnable does) with a subscriber for its messages. */
    public static void join(String roomId, Object subscriber) throws Exception {
        EventBus.getDefault().register(subscriber);
        ChatManager chat = ChatManager.getInstance();
        chat.init();
        long end = System.currentTimeMillis() + 30000;
        while (chat.getConnection().joinRoom(roomId) <= 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        MainLooperWait.until("joined " + roomId, () -> !StubServer.get().messages.membersOf(roomId).isEmpty());
    }

    public static void leave(String roomId, Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
        ChatManager.getInstance().getConnection().leaveRoom(roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGift(Socket0000$SSC000012 message) {
        charm = message.getCharm();
        LiveChatBean bean = new LiveChatBean();
        bean.msgObj = message;
        giftManager.onLiveMessage(bean);
    }

    public void close() {
        leave(roomId, this);
        giftManager.reset();
        imageGiftView.onAction();
        smallGiftView.onAction();
    }
}
