package com.evrefen.play.utils;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.evrefen.AppSession;
import com.evrefen.manager.GiftRoom;
import com.evrefen.msg.proto2.client.Socket0000$SSC000038;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.evrefen.play.gift.Info.SendDryFishResultBean;
import com.evrefen.stubserver.GiftEndpoints;
import com.evrefen.stubserver.StubServer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Dry fish from a room against the stand-in server, sent as the room's dry-fish button sends it: the sender hears
 * how many are left, the room hears the anchor's new charm, and once none are left the send is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DryFishTest {
    private final List<Integer> left = new ArrayList<>();
    private final List<Long> charms = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeft(Socket0000$SSC000038 message) {
        left.add(message.getFlower());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSent(Socket0000$SSC000039 message) {
        charms.add(message.getCharm());
    }

    @Test
    public void dryFishIsSentUntilNoneAreLeft() throws Exception {
        AppSession.login("13700001501", "小鱼干用户");
        String anchor = StubServer.addUser("13700001502", "pw123456", "主播");
        GiftRoom.join(anchor, this);
        final List<String> failures = new ArrayList<>();
        SimpleModelRequestListener<SendDryFishResultBean> listener = new SimpleModelRequestListener<SendDryFishResultBean>() {
            @Override
            public void onFailure(HttpError error, int errno, String msg, SendDryFishResultBean data) {
                failures.add(msg);
            }
        };
        for (int i = 0; i < GiftEndpoints.DRY_FISH_PER_USER; i++) {
            PlayUtils.sendDryFish(anchor, listener);
            final int sent = i + 1;
            until("dry fish " + sent, () -> left.size() == sent && charms.size() == sent);
        }
        assertEquals("[2, 1, 0]", left.toString());
        assertEquals("[1, 2, 3]", charms.toString());

        PlayUtils.sendDryFish(anchor, listener);
        until("refused", () -> failures.size() == 1);
        assertEquals(3, charms.size());
        GiftRoom.leave(anchor, this);
    }
}
