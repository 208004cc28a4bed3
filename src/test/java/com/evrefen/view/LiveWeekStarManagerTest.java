/*
 * Drives one room end to end against the stub server. It seeds a registered anchor's week-star
 * gift and valentine partner, opens the room from the home grid through RoomTestBase, and polls
 * the main looper until each view shows what the server holds. Server data changes between steps,
 * so the order matters: the socket announcement comes after the valentine checks, and the gift is
 * switched only after the first gift name is on screen.
 */
package com.evrefen.view;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.play.activitypager.LiveActivityPager;
import com.evrefen.stubserver.RoomActivityEndpoints;
import com.evrefen.stubserver.UserEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The room's week-star notice, result banner and valentine entry, in a room opened from the home grid: the
 * anchor's week-star gift (fetched again each minute), a week-star result heard on the socket, the anchor's partner.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWeekStarManagerTest extends RoomTestBase {
    private final RoomActivityEndpoints activities = server.activities;

    @Test
    public void theRoomShowsTheWeekStarGiftItsResultAndTheValentine() throws Exception {
        UserEndpoints.User anchor = anchor("13700001402", "周星主播");
        // Gift id 1002 is expected to be shown as 玫瑰; the later switch to 1001 is expected to show
        // 棒棒糖.
        activities.setWeekStarGift(anchor.id, 1002);
        activities.setValentineLover(anchor.id, "小美");
        LivePlayView room = room(openFromHome("周星主播"));
        TextView notice = ((LiveActivityPager) room.findViewById(R.id.live_activities)).getWeekStarNotice();
        until("week-star gift", () -> "周星礼物: 玫瑰".equals(notice.getText().toString()));
        TextView valentine = (TextView) room.findViewById(R.id.live_valentine);
        until("valentine", () -> valentine.getVisibility() == View.VISIBLE);
        assertEquals("情人: 小美", valentine.getText().toString());
        assertEquals(View.VISIBLE, room.findViewById(R.id.img_valentine_anchor_frame).getVisibility());

        activities.announceWeekStar(anchor.id, "恭喜周星主播获得本周周星");
        TextView banner = (TextView) room.findViewById(R.id.weekstar_result_banner);
        until("result banner", () -> banner.getVisibility() == View.VISIBLE);
        assertEquals("恭喜周星主播获得本周周星", banner.getText().toString());

        activities.setWeekStarGift(anchor.id, 1001);
        // Advancing the main looper by a minute lets the room's periodic refetch run; until then
        // keeps polling for the new gift name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        until("fetched again", () -> "周星礼物: 棒棒糖".equals(notice.getText().toString()));
    }
}
