package com.evrefen.view;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.evrefen.AppSession;
import com.evrefen.R;
import com.evrefen.common.StorageManager;
import com.evrefen.stubserver.WalletEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Gifts in a room opened from the home grid: the gift panel sends, the small-gift rows and the chat show the gift,
 * the charm grows; package gifts, big gifts from their zips, and a send the balance can't pay.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest extends RoomTestBase {
    private static final int GIFT_PAGE = 0;
    private static final int PACKAGE_PAGE = 1;
    private static final int ROSE = 1;
    private static final int CAR = 2;
    private static final int CANDY = 1001;
    private static final int HOT_GIFTS = 12;

    private String loginWithBalance(String phone) throws Exception {
        String uid = AppSession.login(phone, "送礼用户");
        WalletEndpoints.Order order = server.wallet.createOrder(uid, "100");
        server.wallet.markPaid(order.orderNo);
        return uid;
    }

    private static RecyclerView cells(LivePlayView room, int page) {
        ViewPager pager = (ViewPager) room.giftDialog.findViewById(R.id.vp_gift);
        return (RecyclerView) ((View) pager.getAdapter().instantiateItem(pager, page)).findViewById(R.id.rv_gifts);
    }

    private static void pick(LivePlayView room, int page, int position) throws Exception {
        RecyclerView cells = cells(room, page);
        until("gift cell " + position, () -> cells.findViewHolderForAdapterPosition(position) != null);
        cells.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void send(LivePlayView room, int countId) {
        room.giftDialog.findViewById(countId).performClick();
        room.giftDialog.findViewById(R.id.btn_send_gift).performClick();
    }

    private static String balance(LivePlayView room) {
        return text(room.giftDialog.getWindow().getDecorView(), R.id.tv_balance);
    }

    private static void openPanel(LivePlayView room) throws Exception {
        room.findViewById(R.id.image_gift).performClick();
        until("gift page", () -> cells(room, GIFT_PAGE).getAdapter().getItemCount() == HOT_GIFTS);
    }

    @Test
    public void aSentGiftShowsInTheRowsOnceInTheChatAndInTheCharmOfTheRoomEnteredAfter() throws Exception {
        anchor("13700001102", "收礼主播");
        String uid = loginWithBalance("13700001101");
        LivePlayView room = room(openFromHome("收礼主播"));
        openPanel(room);
        // As a user does, see the balance the panel reads on opening before the first send.
        until("balance on opening", () -> ("余额: " + server.wallet.balance(uid)).equals(balance(room)));
        pick(room, GIFT_PAGE, ROSE);
        send(room, R.id.tv_count_10);
        // A small-gift row goes after a moment and keeps its text.
        View row1 = room.findViewById(R.id.small_gift_item_view_1);
        View row2 = room.findViewById(R.id.small_gift_item_view_2);
        until("small gift row", () -> "10".equals(text(row1, R.id.gift_num)));
        assertEquals("送出玫瑰", text(row1, R.id.gift_name));
        until("balance", () -> "余额: 900".equals(balance(room)));
        // Within the combo window the second send counts on.
        room.giftDialog.findViewById(R.id.btn_send_gift).performClick();
        until("combo", () -> "20".equals(text(row1, R.id.gift_num)) || "20".equals(text(row2, R.id.gift_num)));
        until("charm", () -> text(room, R.id.tv_charm_value).endsWith(" 200"));
        // Each gift's line shows once in the chat.
        waitForRow(room, "送礼用户 送了10个玫瑰");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, rows(room).stream().filter(r -> r.contains("送礼用户 送了10个玫瑰")).count());
        assertEquals(800, server.wallet.balance(uid));

        // The room's one charm count: gifts and a barrage, as a room entered afterwards shows it.
        room.giftDialog.dismiss();
        type(room, "飘过", true);
        until("the barrage's charm", () -> text(room, R.id.tv_charm_value).endsWith(" 210"));
        LivePlayView again = room(openFromHome("收礼主播"));
        until("the room's charm", () -> text(again, R.id.tv_charm_value).endsWith(" 210"));
    }

    @Test
    public void packageGiftsCountDownBigGiftsPlayFromTheirZipAndWhatTheBalanceCantPayIsRefused() throws Exception {
        anchor("13700001112", "大礼主播");
        String uid = loginWithBalance("13700001111");
        server.gifts.givePackage(uid, CANDY, 5);
        LivePlayView room = room(openFromHome("大礼主播"));
        // The big-gift surface comes up once the view is shown, as a device's would.
        ImageGiftView images = (ImageGiftView) room.findViewById(R.id.image_gift_view);
        SurfaceView surface = (SurfaceView) images.findViewById(R.id.surfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        openPanel(room);
        ViewGroup tabs = (ViewGroup) room.giftDialog.findViewById(R.id.gift_tab_bar);
        tabs.getChildAt(PACKAGE_PAGE).performClick();
        until("package", () -> cells(room, PACKAGE_PAGE).getAdapter().getItemCount() == 1);
        pick(room, PACKAGE_PAGE, 0);
        room.giftDialog.findViewById(R.id.btn_send_gift).performClick();
        until("package reloaded", () -> {
            RecyclerView.ViewHolder cell = cells(room, PACKAGE_PAGE).findViewHolderForAdapterPosition(0);
            return cell != null && "剩余4个".equals(text(cell.itemView, R.id.tv_gift_price));
        });
        assertEquals(4, server.gifts.packageAmount(uid, CANDY));

        // Ten cars: the zip is fetched and unpacked, and the plays run until none wait.
        tabs.getChildAt(GIFT_PAGE).performClick();
        pick(room, GIFT_PAGE, CAR);
        send(room, R.id.tv_count_10);
        waitForRow(room, "送礼用户 送了10个跑车");
        assertTrue(new File(new File(StorageManager.getInstance().getGiftPath(), "2001_1"), "config.ini").isFile());
        until("ten plays", () -> {
            boolean idle = !images.isReady();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            return idle && !images.isReady();
        });

        // 66 cars cost more than is left: the server refuses, nothing is taken.
        send(room, R.id.tv_count_66);
        until("refusal", () -> "赠送失败，余额不足".equals(toast()));
        until("balance read again", () -> "余额: 500".equals(balance(room)));
        assertEquals(500, server.wallet.balance(uid));
    }
}
