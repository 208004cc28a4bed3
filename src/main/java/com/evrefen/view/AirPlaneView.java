/*
 * Shows queued gift flight banners one at a time. enqueue or enqueueAll add LiveChatBean items to
 * a first-in first-out list, and when the view is not visible showNext takes the head, picks plane
 * and background art by optype, builds the caption, starts the frame and slide-in animations, and
 * posts hideRunnable after a per-optype delay. Clicks open a room for optype 3, and reset drops
 * the queue and pending work.
 */
package com.evrefen.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.LivePlayActivity;
import com.evrefen.R;
import com.evrefen.bean.FeijiBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.play.gift.Info.GiftInfo;

import java.util.ArrayList;
import java.util.List;

public class AirPlaneView extends RelativeLayout {
    /**
     * Static, so the one-second click guard is shared by every AirPlaneView; -1 means no click has
     * been accepted yet.
     */
    private static long lastClickTime = -1;
    Handler handler = new Handler();
    /**
     * Pending chats in arrival order; index 0 is shown next.
     */
    List<LiveChatBean> chatQueue = new ArrayList<>();
    /**
     * Chat currently on screen, taken out of the queue when loaded.
     */
    LiveChatBean currentChat;
    ImageView textBackground;
    TextView planeText;
    private ImageView planeImage;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private AnimationDrawable planeAnimation;
    /**
     * Posted by scheduleHide and removed by reset.
     */
    private Runnable hideRunnable = new AirPlaneStartRunnable(this);

    public AirPlaneView(Context context) {
        super(context);
        init(context);
    }

    public AirPlaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_airplane, this);
        textBackground = (ImageView) findViewById(R.id.feiji_text_layout);
        planeImage = (ImageView) findViewById(R.id.feiji_image);
        planeText = (TextView) findViewById(R.id.feiji_text);
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.air_plane_slide_in_right);
        slideInAnimation.setInterpolator(new DecelerateInterpolator());
        // Both slides run 2000 ms with deceleration, and each gets a listener built with this
        // view.
        slideInAnimation.setDuration(2000);
        slideInAnimation.setAnimationListener(new AirPlaneAnimationListener(this));
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.air_plane_slide_out_left);
        slideOutAnimation.setInterpolator(new DecelerateInterpolator());
        slideOutAnimation.setDuration(2000);
        slideOutAnimation.setAnimationListener(new AirPlaneAnimationListener2(this));
        planeImage.setImageResource(R.drawable.air_plane_anim_1);
        // The cast requires the drawable set on planeImage to be an AnimationDrawable frame list.
        planeAnimation = (AnimationDrawable) planeImage.getDrawable();
        setOnClickListener(new AirPlaneClickListener(this));
        // Starts GONE so the first enqueue shows its chat at once.
        setVisibility(GONE);
    }

    final void onPlaneClick() {
        // Ignores a click less than 1000 ms after the last accepted one; e.g. clicks at 4000 and
        // 4600 ms keep only the first, and ignored clicks do not move lastClickTime.
        if (AirPlaneView.lastClickTime != -1
                && System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (currentChat != null) {
            FeijiBean bean = currentChat.feijiBean;
            if (bean != null) {
                // Only optype 3 reacts to a click, opening LivePlayActivity for the flight's room (getRid).
                if (bean.getOptype() == 3) {
                    if (getContext() instanceof LivePlayActivity) {//如果上下文是直播页面
                        ((LivePlayActivity) getContext()).finish();//那么先finish自己
                        // The room is opened 500 ms after finishing the current live page rather
                        // than at once.
                        postDelayed(new AirPlaneOpenRoomRunnable(this, bean), 500);
                        //如果没有finish，则直接调用
                    } else {
                        LivePlayActivity.startPlay(getContext(), String.valueOf(bean.getRid()));
                    }
                }
            }
        }
    }

    private void scheduleShow() {
        handler.post(new AirPlaneAnimateRunnable(this));
    }

    public void enqueue(LiveChatBean chat) {
        chatQueue.add(chat);
        // While a banner is visible the new chat only waits in the queue.
        if (getVisibility() != VISIBLE) {
            showNext();
        }
    }

    public void enqueueAll(List<LiveChatBean> chats) {
        // Adds in list order; a null list throws before anything is queued.
        for (int i = 0; i < chats.size(); i++) {
            chatQueue.add(chats.get(i));
        }
        if (getVisibility() != VISIBLE) {
            showNext();
        }
    }

    public List<LiveChatBean> getChats() {
        // Returns a new list holding the same bean objects, so changing it does not alter the
        // queue; the chat on screen is not included.
        List<LiveChatBean> chats = new ArrayList<>();
        for (int i = 0; i < chatQueue.size(); i++) {
            chats.add(chatQueue.get(i));
        }
        return chats;
    }

    final void showNext() {
        // With an empty queue nothing changes, including visibility.
        if (chatQueue.size() > 0) {
            setVisibility(VISIBLE);
            loadCurrent();
            startAnimations();
            scheduleHide();
        }
    }

    private void loadCurrent() {
        // Takes the oldest chat; a null entry is removed without changing the art or text.
        currentChat = chatQueue.remove(0);
        if (currentChat != null) {
            FeijiBean bean = currentChat.feijiBean;
            GiftInfo giftInfo = currentChat.giftInfo;
            // An optype other than 1 to 4 keeps the art from the previous flight.
            switch (bean.getOptype()) {
                case 1:
                    planeImage.setImageResource(R.drawable.air_plane_anim_1);
                    textBackground.setImageResource(R.drawable.feiji_bg_1);
                    break;
                case 2:
                    planeImage.setImageResource(R.drawable.air_plane_anim_2);
                    textBackground.setImageResource(R.drawable.feiji_bg_2);
                    break;
                case 3:
                    planeImage.setImageResource(R.drawable.air_plane_anim_3);
                    textBackground.setImageResource(R.drawable.feiji_bg_3);
                    break;
                case 4:
                    planeImage.setImageResource(R.drawable.air_plane_anim_4);
                    textBackground.setImageResource(R.drawable.feiji_bg_4);
                    break;
            }
            // Stops the old frame animation before re-reading the drawable just set above, so
            // startAnimations plays the new plane.
            if (planeAnimation != null) {
                planeAnimation.stop();
            }
            planeAnimation = (AnimationDrawable) planeImage.getDrawable();
            String text = "";
            // Optype 4 shows a plain count, the others count times index; e.g. count 10 and index
            // 3 give "10x3组".
            if (bean.getOptype() == 4) {
                text = bean.getSenderName() + "  送给  " + bean.getAnchorName() + "  " + bean.getGiftCount() + "个" + " 　 " + "引爆全场";
            } else {
                text = bean.getSenderName() + "  送给  " + bean.getAnchorName() + "  " + bean.getGiftCount() + "x" + bean.getIndex() + "组" + " 　 " + "引爆全场";
            }
            if (!TextUtils.isEmpty(text)) {
                final SpannableString str = new SpannableString(text);
                // The text is shown at once below, and the loader's subscriber receives the same
                // SpannableString and raw text for the gift image from getPng_url.
                ImageLoader.getInstance().loadBitmap(giftInfo.getPng_url(), getContext(), new AirPlaneIconSubscriber(this, str, text));
                setText(str);
            }
        }
    }

    void setText(SpannableString str) {
        // Clears any translation left from the previous banner before sizing.
        planeText.setTranslationX(0);
        planeText.setText(str);
        // Width is the measured text plus dip2px(16); e.g. 300 px of text and a 32 px result give
        // 332 px.
        int width = (int) planeText.getPaint().measureText(planeText.getText().toString()) + DisplayUtils.dip2px(16);
        planeText.getLayoutParams().width = width;
        planeText.setLayoutParams(planeText.getLayoutParams());
    }

    private void startAnimations() {
        if (planeAnimation != null) {
            planeAnimation.start();
        }
        startAnimation(slideInAnimation);
    }

    final void startSlideOut() {
        startAnimation(slideOutAnimation);
    }

    private void scheduleHide() {
        // Display time before hideRunnable: 8250 ms by default and for optype 1, 10250 ms for
        // optypes 2 and 4, 12250 ms for optype 3.
        int delay = 8250;
        // Without a chat or flight bean nothing is posted.
        if (currentChat != null && currentChat.feijiBean != null) {
            switch (currentChat.feijiBean.getOptype()) {
                case 2:
                    delay = 10250;
                    break;
                case 3:
                    delay = 12250;
                    break;
                case 4:
                    delay = 10250;
                    break;
                default:
                    break;
            }
            handler.postDelayed(hideRunnable, delay);
        }
    }

    public void reset() {
        if (handler != null) {
            // Removes the pending hide first so it cannot fire after the reset.
            handler.removeCallbacks(hideRunnable);
        }
        if (planeAnimation != null) {
            planeAnimation.stop();
        }
        // Nulled so loadCurrent has no old frame animation to stop; the next load reads it again
        // from planeImage.
        planeAnimation = null;
        // Back to GONE so the next enqueue starts showing immediately.
        setVisibility(GONE);
        clearAnimation();
        if (chatQueue != null) {
            chatQueue.clear();
        }
        currentChat = null;
    }
}
