/*
 * One row of the small-gift display. show binds a gift message and its sender, slides the row in,
 * and schedules a hide 1250 ms later. For triggered gifts, it also forwards the message to a
 * trigger listener once per earned trigger. isShowing is derived from chatBean, which hideGift
 * clears, and SmallGiftView uses it to decide whether this row is free. Listener and runnable
 * objects built with this view receive the enter-animation, scale-animation and dismissal events.
 */
package com.evrefen.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.R;
import com.evrefen.animation.interceplator.EasingInterpolator;
import com.evrefen.animation.interceplator.EasingType;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;

/**
 * 小礼物/轮播礼物
 */

public class SmallGiftItemView extends RelativeLayout {

    private SimpleDraweeView headIcon;
    private TextView nickName, giftName;
    TextView giftNum;
    private SimpleDraweeView giftIcon;
    /**
     * Non-null exactly while a gift is on screen: show sets it, hideGift sets it back to null, and
     * isShowing reads it.
     */
    private LiveChatBean chatBean;
    private RelativeLayout giftInfoLayout;
    private Socket0000$PBPlayer player;
    private AnimationSet giftAnimationSet;
    /**
     * The Handler is bound to the looper of the thread that builds the view, so the delayed hide
     * runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * A single shared instance, so reset can cancel a pending hide with removeCallbacks.
     */
    private Runnable hideRunnable = new SmallGiftDismissRunnable(this);
    private SmallGiftMessageListener hideListener;
    /**
     * Set through setFinishListener. SmallGiftView supplies a separate queue task for each of its
     * two rows.
     */
    QueueTask callback;

    public SmallGiftItemView(Context context) {
        super(context);
        initView(context);
    }

    public SmallGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_small_gift_item, this);
        giftInfoLayout = (RelativeLayout) findViewById(R.id.gift_info_layout);
        headIcon = (SimpleDraweeView) findViewById(R.id.img_head_icon);
        nickName = (TextView) findViewById(R.id.nick_name);
        giftName = (TextView) findViewById(R.id.gift_name);
        giftIcon = (SimpleDraweeView) findViewById(R.id.gift_icon);
        giftNum = (TextView) findViewById(R.id.gift_num);
    }

    /**
     * Slides the row in from the left over 250 ms. The duration and interpolator set here replace
     * those of the loaded resource. A SmallGiftAnimationListener attached here receives the
     * animation's events.
     */
    private void startEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(250);
        animation.setAnimationListener(new SmallGiftAnimationListener(this));
        startAnimation(animation);
    }

    public boolean isShowing() {
        return chatBean != null;
    }

    /**
     * chatBean is stored before bindGiftInfo and triggerHideGifts because both read it. A second
     * show before the hide fires posts another hide without removing the first.
     */
    public void show(LiveChatBean chatBean, Socket0000$PBPlayer player) {
        this.chatBean = chatBean;
        this.player = player;
        setVisibility(VISIBLE);
        bindGiftInfo();
        startEnterAnimation();
        scheduleHide();
        triggerHideGifts();
    }

    /**
     * Clearing chatBean makes isShowing return false. Animations on the count text and on the row
     * are stopped. A pending hide is not cancelled here; reset does that.
     */
    final void hideGift() {
        setVisibility(INVISIBLE);
        chatBean = null;
        giftNum.clearAnimation();
        clearAnimation();
    }

    private void scheduleHide() {
        handler.postDelayed(hideRunnable, 1250);
    }

    /**
     * Picks the background from price times receive count. The ranges 1 to 8, 9 to 199, 200 to
     * 1999 and 2000 to 9999 each get their own drawable, and anything else, including 0 or less,
     * gets the black one. Example: price 10 and count 25 give 250, which uses the yellow drawable.
     */
    private void bindGiftInfo() {
        int count = chatBean.giftInfo.getPrice() * chatBean.giftInfo.getReceiveCount();
        if (count > 0 && count < 9) {
            giftInfoLayout.setBackgroundResource(R.drawable.live_gift_background_green);
        } else if (count  >= 9 && count < 200) {
            giftInfoLayout.setBackgroundResource(R.drawable.live_gift_background_blue);
        } else if (count >= 200 && count < 2000) {
            giftInfoLayout.setBackgroundResource(R.drawable.live_gift_background_yellow);
        } else if (count >= 2000 && count < 10000) {
            giftInfoLayout.setBackgroundResource(R.drawable.live_gift_background_red);
        } else {
            giftInfoLayout.setBackgroundResource(R.drawable.live_gift_background_black);
        }

        // Both images load through the shared ImageLoader. The gift icon comes from the gift's png
        // URL and the avatar from the player's head field.
        ImageLoader.getInstance().displayImage(giftIcon,chatBean.giftInfo.getPng_url());
        ImageLoader.getInstance().displayImage(headIcon, player.getHead());

        nickName.setText(player.getNickname());
        giftName.setText("送出" + chatBean.giftInfo.getName());
        // Shows the receive count as set by SmallGiftView, which by then holds the running combo
        // total.
        giftNum.setText("" + chatBean.giftInfo.getReceiveCount());

    }

    public void setFinishListener(QueueTask callback) {
        this.callback = callback;
    }

    /**
     * Builds the AnimationSet once on first use and reuses it on every call, so every view passed
     * here shares the same animation instance.
     */
    void playGiftAnimation(View view) {
        if (giftAnimationSet == null) {
            initGiftAnimation();
        }
        view.startAnimation(giftAnimationSet);
    }

    /**
     * Scales from 3x to 1x about the centre while fading from transparent to opaque. It runs over
     * 500 ms with an easing interpolator and keeps its end state. The GiftScaleListener is
     * attached to the scale child, not to the set.
     */
    private void initGiftAnimation() {
        giftAnimationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(3f, 1f, 3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        giftAnimationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        giftAnimationSet.addAnimation(alphaAnimation);


        giftAnimationSet.setInterpolator(new EasingInterpolator(EasingType.Type.OUT, 1f, 0.3f));
        giftAnimationSet.setDuration(500L);
        giftAnimationSet.setFillAfter(true);
        scaleAnimation.setAnimationListener(new GiftScaleListener(this));
    }

    /**
     * Runs only when a trigger listener is set and the gift is flagged as triggered. It calls
     * onMessage once per unit of getHideGiftShowCount, so a count of 3 sends the same message
     * three times, and zero or negative sends none.
     */
    private void triggerHideGifts() {
        if (hideListener != null && chatBean.giftInfo != null
                && chatBean.giftInfo.isTrigger()) {
            for (int i = 0; i < chatBean.giftInfo.getHideGiftShowCount(); i++) {
                hideListener.onMessage(chatBean);
            }
        }
    }

    public void setTriggerListener(SmallGiftMessageListener l) {
        hideListener = l;
    }

    /**
     * Removes the queued hide runnable before hiding, so it does not run later on the row.
     */
    public void reset() {
        handler.removeCallbacks(hideRunnable);
        hideGift();
    }


}
