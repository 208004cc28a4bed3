package com.evrefen.manager;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralefen.manager.PreferenceManager;
import com.evrefen.AppSession;
import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.common.StorageManager;
import com.evrefen.msg.proto2.client.Socket0000$SCS000009;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;
import com.evrefen.play.gift.view.GiftPageView;
import com.evrefen.stubserver.RoomMessages;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.WalletEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Gifts in a room against the stand-in server: the panel's pages and sending, package gifts, the small-gift rows,
 * big gifts from their zips, and the gift list's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {
    private static final int GIFT_PAGE = 0;
    private static final int PACKAGE_PAGE = 1;
    private static final int ROSE = 1002;
    private static final int CANDY = 1001;
    private static final int CAR = 2001;
    private static final int HOT_GIFTS = 12;

    private final StubServer server = StubServer.get();
    private GiftRoom room;

    @After
    public void tearDown() {
        if (room != null) {
            room.close();
        }
    }

    private String loginWithBalance(String phone, String yuan) throws Exception {
        String uid = AppSession.login(phone, "送礼用户");
        WalletEndpoints.Order order = server.wallet.createOrder(uid, yuan);
        server.wallet.markPaid(order.orderNo);
        return uid;
    }

    private GiftRoom openRoom(String anchorPhone) throws Exception {
        String anchor = StubServer.addUser(anchorPhone, "pw123456", "主播");
        room = new GiftRoom(anchor);
        return room;
    }

    private GiftPageView page(int index) {
        ViewPager pager = (ViewPager) room.giftDialog.findViewById(R.id.vp_gift);
        return (GiftPageView) pager.getAdapter().instantiateItem(pager, index);
    }

    private RecyclerView cells(int page) {
        return (RecyclerView) page(page).findViewById(R.id.rv_gifts);
    }

    private void pick(int page, int position) throws Exception {
        RecyclerView cells = cells(page);
        until("gift cell " + position, () -> cells.findViewHolderForAdapterPosition(position) != null);
        cells.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        room.giftDialog.findViewById(id).performClick();
    }

    @Test
    public void panelSendsGiftsThatComboInTheRowsAndRefusesWhenBalanceIsLow() throws Exception {
        String uid = loginWithBalance("13700001101", "100");
        openRoom("13700001102");
        room.giftDialog.show();
        until("balance", () -> "余额: 1000".equals(text(room.giftDialog.getWindow().getDecorView(), R.id.tv_balance)));
        until("gift page", () -> cells(GIFT_PAGE).getAdapter().getItemCount() == HOT_GIFTS);
        ViewGroup dots = (ViewGroup) page(GIFT_PAGE).findViewById(R.id.indicator_gifts);
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        // A fling turns the page, and the dots follow once the snap has run.
        RecyclerView cells = cells(GIFT_PAGE);
        until("measured", () -> cells.getWidth() > 0);
        cells.getOnFlingListener().onFling(1000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(dots.getChildAt(1).isSelected());
        cells.getOnFlingListener().onFling(-1000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(dots.getChildAt(0).isSelected());

        pick(GIFT_PAGE, 1);
        click(R.id.tv_count_10);
        click(R.id.btn_send_gift);
        View row1 = room.smallGiftView.findViewById(R.id.small_gift_item_view_1);
        until("small gift row", () -> row1.getVisibility() == View.VISIBLE);
        assertEquals(100, room.charm);
        assertEquals("送出玫瑰", text(row1, R.id.gift_name));
        assertEquals("10", text(row1, R.id.gift_num));
        assertEquals(900, server.wallet.balance(uid));
        assertEquals("余额: 900", text(room.giftDialog.getWindow().getDecorView(), R.id.tv_balance));

        // Within the combo window the second send counts on in the second row.
        click(R.id.btn_send_gift);
        View row2 = room.smallGiftView.findViewById(R.id.small_gift_item_view_2);
        until("combo", () -> row2.getVisibility() == View.VISIBLE);
        assertEquals(200, room.charm);
        assertEquals("20", text(row2, R.id.gift_num));

        // 66 cars cost more than is left: the server refuses, nothing is taken.
        pick(GIFT_PAGE, 2);
        click(R.id.tv_count_66);
        click(R.id.btn_send_gift);
        until("refusal", () -> "赠送失败，余额不足".equals(ShadowToast.getTextOfLatestToast()));
        until("balance read again", () -> "余额: 800".equals(text(room.giftDialog.getWindow().getDecorView(), R.id.tv_balance)));
        assertEquals(800, server.wallet.balance(uid));
        assertEquals(200, room.charm);
    }

    @Test
    public void packageGiftIsSentFromThePackageAndItsCountDrops() throws Exception {
        String uid = AppSession.login("13700001111", "背包用户");
        server.gifts.givePackage(uid, CANDY, 5);
        openRoom("13700001112");
        room.giftDialog.show();
        ((ViewGroup) room.giftDialog.findViewById(R.id.gift_tab_bar)).getChildAt(PACKAGE_PAGE).performClick();
        assertEquals(PACKAGE_PAGE, ((ViewPager) room.giftDialog.findViewById(R.id.vp_gift)).getCurrentItem());
        until("package", () -> cells(PACKAGE_PAGE).getAdapter().getItemCount() == 1);
        pick(PACKAGE_PAGE, 0);
        until("amount", () -> "剩余5个".equals(text(cells(PACKAGE_PAGE).findViewHolderForAdapterPosition(0).itemView, R.id.tv_gift_price)));

        click(R.id.btn_send_gift);
        until("package reloaded", () -> {
            RecyclerView.ViewHolder cell = cells(PACKAGE_PAGE).findViewHolderForAdapterPosition(0);
            return cell != null && "剩余4个".equals(text(cell.itemView, R.id.tv_gift_price));
        });
        assertEquals(4, server.gifts.packageAmount(uid, CANDY));
        until("gift message", () -> room.charm == 1);
    }

    @Test
    public void bigGiftIsDownloadedUnzippedAndPlayedAndTheSecondWaitsItsTurn() throws Exception {
        loginWithBalance("13700001121", "100");
        openRoom("13700001122");
        room.giftDialog.show();
        until("gift page", () -> cells(GIFT_PAGE).getAdapter().getItemCount() == HOT_GIFTS);
        pick(GIFT_PAGE, 2);
        click(R.id.tv_count_10);
        click(R.id.btn_send_gift);

        until("ten plays", () -> room.finishedGifts.size() == 10);
        File giftDir = new File(StorageManager.getInstance().getGiftPath(), CAR + "_1");
        assertTrue(new File(giftDir, "config.ini").isFile());
        String lastFrame = new File(new File(giftDir, String.valueOf(CAR)), CAR + "_3.png").getPath();
        assertEquals(lastFrame, room.finishedGifts.get(0));
        assertEquals(lastFrame, room.finishedGifts.get(9));
        assertTrue(!room.imageGiftView.isReady());
    }

    @Test
    public void giftListShowsTheCacheFirstThenTheServersAndAnUnknownGiftWaitsForTheList() throws Exception {
        AppSession.login("13700001131", "缓存用户");
        openRoom("13700001132");
        until("room's list", () -> cells(GIFT_PAGE).getAdapter().getItemCount() == HOT_GIFTS);
        GiftListInfo cached = new com.google.gson.Gson().fromJson(
                "{\"state\":0,\"content\":{\"hot_list\":[{\"good_id\":9,\"name\":\"旧礼物\",\"type\":1}]}}", GiftListInfo.class);
        PreferenceManager.setString("gift_list", new com.google.gson.Gson().toJson(cached));
        final List<String> names = new ArrayList<>();
        final List<LiveChatBean> messages = new ArrayList<>();
        GiftManager manager = new GiftManager(room.activity, room.roomId);
        manager.setSmallGiftView(room.smallGiftView);
        manager.setImageGiftView(room.imageGiftView);
        manager.setEnterView(new com.evrefen.view.EnterView(room.activity));
        manager.setListener(new GiftListener() {
            @Override
            public void onGiftListUpdated(GiftListInfo giftList) {
                names.add(giftList.getContent().getHot_list().get(0).getName());
            }

            @Override
            public void onPackageUpdated(List<GiftInfo> packageGifts) {
            }

            @Override
            public void onGiftMessage(LiveChatBean bean) {
                messages.add(bean);
            }

            @Override
            public void onStateChanged(boolean failed) {
            }

            @Override
            public void onGiftDisplay(LiveChatBean bean) {
            }
        });

        manager.loadGiftList();
        assertEquals("旧礼物", names.get(0));
        until("server list", () -> names.size() == 2);
        assertEquals("棒棒糖", names.get(1));
        assertTrue(PreferenceManager.getString("gift_list").contains("棒棒糖"));
        // A gift the cached list lacks waits for the server's list, then shows.
        LiveChatBean gift = new LiveChatBean();
        gift.msgObj = Socket0000$SSC000012.newBuilder()
                .setPresentGift(Socket0000$SCS000009.newBuilder().setGoodsId(ROSE).setGoodsCount(1))
                .setPlayer(new RoomMessages(server.users).player(room.roomId))
                .build();
        manager.onLiveMessage(gift);
        until("pending gift", () -> messages.size() == 1);
        assertEquals("玫瑰", messages.get(0).giftInfo.getName());

        manager.reset();
    }
}
