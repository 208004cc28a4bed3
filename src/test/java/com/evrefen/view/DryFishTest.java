package com.evrefen.view;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evrefen.AppSession;
import com.evrefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's dry-fish button: the user's count comes with the user info, each tap gives the anchor one (the count
 * falls, the chat says so, the charm grows), and with none left the tap only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DryFishTest extends RoomTestBase {

    @Test
    public void theDryFishButtonSendsUntilNoneAreLeft() throws Exception {
        anchor("13700001502", "小鱼干主播");
        String uid = AppSession.login("13700001501", "小鱼干用户");
        LivePlayView room = room(openFromHome("小鱼干主播"));
        View dot = room.findViewById(R.id.dry_fish_count);
        until("the user's dry fish", () -> "3".equals(text(dot, R.id.red_txt)));
        for (int left = 2; left >= 0; left--) {
            room.findViewById(R.id.btn_dry_fish).performClick();
            String count = String.valueOf(left);
            until("dry fish left: " + left, () -> count.equals(text(dot, R.id.red_txt)));
        }
        assertEquals(View.INVISIBLE, dot.getVisibility());
        waitForRow(room, "小鱼干用户 送了一个小鱼干");
        until("charm", () -> text(room, R.id.tv_charm_value).endsWith(" 3"));

        room.findViewById(R.id.btn_dry_fish).performClick();
        assertEquals("小鱼干送完啦，再等两分钟～", toast());
        assertEquals(0, server.gifts.dryFish(uid));
    }
}
