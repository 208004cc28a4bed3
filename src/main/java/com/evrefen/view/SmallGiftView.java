/*
 * Places incoming small-gift messages on two rows and tracks combos per sender and gift.
 * addGiftData takes the gift count from the socket message and merges it with the last record for
 * the same pair when that record is under 3000 ms old. It then decides whether the combo crossed
 * the gift's trigger count, and shows the message in the first free row or appends it to
 * pendingGifts. Each row gets its own queue task and trigger listener built around this view,
 * whose pendingGifts and listener fields are package-visible. onAction empties the queue and combo
 * records and resets both rows.
 */
package com.evrefen.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.play.gift.Info.GiftInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小礼物view
 */

public class SmallGiftView extends RelativeLayout implements ActionListener {

    /**
     * itemView1 is always tried before itemView2.
     */
    SmallGiftItemView itemView1, itemView2;

    /**
     * Messages waiting for a free row, appended in arrival order.
     */
    List<LiveChatBean> pendingGifts = new ArrayList<>();
    /**
     * Entries are only removed by onAction, so the map keeps one entry per sender and gift pair
     * seen since the last reset.
     */
    private Map<String, String> lastGiftRecord = new HashMap<>();//key: 用户id_礼物id   value: 最后礼物连击时间，礼物总连击，上次触发时的累计数
    ChatGiftListener listener;

    public SmallGiftView(Context context) {
        super(context);
        initView(context);
    }

    public SmallGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_small_gift, this);
        itemView1 = (SmallGiftItemView) findViewById(R.id.small_gift_item_view_1);
        itemView1.setFinishListener(new SmallGiftPrimaryQueueTask(this));
        itemView1.setTriggerListener(new SmallGiftChatListener(this));

        itemView2 = (SmallGiftItemView) findViewById(R.id.small_gift_item_view_2);
        itemView2.setFinishListener(new SmallGiftSecondaryQueueTask(this));
        itemView2.setTriggerListener(new SmallGiftChatListenerAlt(this));

    }

    /**
     * msgObj must be an SSC000012 message, or the cast fails. A message without giftInfo passes
     * the cast but is then neither shown nor queued.
     */
    public void addGiftData(LiveChatBean giftBean) {
        Socket0000$SSC000012 openGift = (Socket0000$SSC000012) giftBean.msgObj;
        if (giftBean.giftInfo != null) {
            giftBean.giftInfo.setReceiveCount(openGift.getPresentGift().getGoodsCount());
        }
        GiftInfo giftInfo = giftBean.giftInfo;
        Socket0000$PBPlayer player = openGift.getPlayer();
        if (giftInfo != null) {
            long currentTime = System.currentTimeMillis();
            int receiveCount = giftInfo.getReceiveCount();

            // The key joins sender id and gift id; for example, player 42 and good 7 give "42_7".
            String key = player.getId() + "_" + giftInfo.getGood_id();
            String lastRecord = lastGiftRecord.get(key);
            int oldCount = 0;

            if (!TextUtils.isEmpty(lastRecord)) {
                //表示连击 最后礼物连击时间，礼物总连击，上次触发时的累计数
                String[] records = lastRecord.split(",");
                // The three record fields are the last gift time in ms, the running combo total,
                // and the total at which the last trigger fired, which acts as the baseline.
                long lastGiftTime = Long.parseLong(records[0]);
                int lastGiftCount = Integer.parseInt(records[1]);
                int oldReceiveCount = Integer.parseInt(records[2]);
                // Within 3000 ms the gift extends the combo. Example: record "t,10,5", new count 4
                // and trigger count 3 give a total of 14. Since 14 - 5 = 9 and 9 >= 3, the gift
                // triggers with 9 / 3 = 3 hidden shows, and the baseline becomes 14.
                if (currentTime - lastGiftTime < 3000) {
                    lastGiftCount += receiveCount;
                    if (lastGiftCount - oldReceiveCount >= giftInfo.getTrigger_count()) {
                        giftInfo.setTrigger(true);//连击超过指定触发次数
                        // A trigger count of 0 or less skips the division and so avoids dividing
                        // by zero.
                        if (giftInfo.getTrigger_count() >0) {
                            giftInfo.setHideGiftShowCount((lastGiftCount - oldReceiveCount) / giftInfo.getTrigger_count());
                        }
                        receiveCount = lastGiftCount;
                        oldCount = lastGiftCount;
                    } else {
                        // Below the threshold the total still grows but the baseline keeps its old
                        // value, so later gifts add up toward the next trigger. The hidden-show
                        // count is not set on this branch.
                        giftInfo.setTrigger(false);
                        receiveCount = lastGiftCount;
                        oldCount = oldReceiveCount;
                    }
                } else {
                    // An expired record starts a fresh combo from this gift's own count, judged
                    // the same way as a first gift.
                    if (receiveCount >= giftInfo.getTrigger_count()) {
                        giftInfo.setTrigger(true);//连击超过指定触发次数
                        //触发
                        if (giftInfo.getTrigger_count() >0) {
                            giftInfo.setHideGiftShowCount(receiveCount / giftInfo.getTrigger_count());
                        }
                        oldCount = receiveCount;
                    } else {
                        giftInfo.setTrigger(false);
                        giftInfo.setHideGiftShowCount(0);
                        oldCount = 0;
                    }
                }
            } else {//新连接
                // First gift for this pair: it triggers when its own count reaches the trigger
                // count. For example, count 10 with trigger 3 gives 3 hidden shows and a baseline
                // of 10.
                if (receiveCount >= giftInfo.getTrigger_count()) {
                    //触发
                    giftInfo.setTrigger(true);//连击超过指定触发次数
                    int triggerCount = 0;
                    if (giftInfo.getTrigger_count() >0) {
                        triggerCount = (receiveCount / giftInfo.getTrigger_count());
                        giftInfo.setHideGiftShowCount(triggerCount);
                    }
                    oldCount = receiveCount;
                } else {
                    giftInfo.setTrigger(false);
                    giftInfo.setHideGiftShowCount(0);
                    oldCount = 0;
                }
            }
            Log.i("gift","addGiftData:curCount:"+receiveCount);
            // The row then shows the combo total rather than only this message's count.
            giftInfo.setReceiveCount(receiveCount);
            // Stored as "time,total,baseline". The time is refreshed on every gift, so a combo
            // lasts as long as gifts keep arriving less than 3000 ms apart.
            lastGiftRecord.put(key, currentTime + "," + receiveCount + "," + oldCount);

            // Rows fill in order, and when both are busy the message waits in pendingGifts.
            if (!itemView1.isShowing()) {
                itemView1.show(giftBean, player);
            } else {
                if (!itemView2.isShowing()) {
                    itemView2.show(giftBean, player);
                } else {
                    pendingGifts.add(giftBean);
                }
            }

        }
    }


    public void setListener(ChatGiftListener listener) {
        this.listener = listener;
    }

    /**
     * Besides clearing the queue and combo history, reset on each row cancels its pending hide, so
     * no stale hide fires afterwards.
     */
    @Override
    public void onAction() {
        pendingGifts.clear();
        lastGiftRecord.clear();
        itemView1.reset();
        itemView2.reset();
    }
}
