/*
 * Shows one drifting barrage message. show stores the chat, render builds its text view in either
 * the normal or the noble layout from the message's bgLevel and the sender's noble id, then an
 * 8000 ms slide animation starts and hideRunnable is posted for the same 8000 ms. hide makes the
 * view invisible and drops the chat, so hasChat tells whether this row is in use.
 */
package com.evrefen.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;

public class DriftDanmuItemView extends RelativeLayout {

    /**
     * Two alternative layouts, each with its own head image and text holder; render leaves exactly
     * one visible.
     */
    private RelativeLayout normalLayout;
    private RelativeLayout nobleLayout;
    private SimpleDraweeView normalHead;
    private SimpleDraweeView nobleHead;
    private RelativeLayout normalTextLayout;
    private RelativeLayout nobleTextLayout;
    /**
     * Single icon view shared by guard and noble messages.
     */
    private ImageView nobleIcon;
    private LiveChatBean chat;
    DriftDanmuCallback listener;
    /**
     * Bound to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    /**
     * Posted by scheduleHide 8000 ms after each show.
     */
    private Runnable hideRunnable = new DriftDanmuItemRunnable(this);

    public DriftDanmuItemView(Context context) {
        super(context);
        init(context);
    }

    public DriftDanmuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_drift_danmu_item, this);
        normalLayout = (RelativeLayout) findViewById(R.id.normal_layout);
        normalHead = (SimpleDraweeView) findViewById(R.id.normal_head_icon);
        normalTextLayout = (RelativeLayout) findViewById(R.id.normal_text_layout);
        nobleLayout = (RelativeLayout) findViewById(R.id.noble_layout);
        nobleIcon = (ImageView) findViewById(R.id.noble_icon);
        nobleHead = (SimpleDraweeView) findViewById(R.id.noble_head_icon);
        nobleTextLayout = (RelativeLayout) findViewById(R.id.noble_text_layout);
    }

    private void startSlideAnimation() {
        // A fresh Animation is loaded on every show, 8000 ms with deceleration, the same length as
        // the hide delay.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_left_out);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(8000);
        animation.setAnimationListener(new DanmuAnimationListener(this));
        startAnimation(animation);
    }

    public boolean hasChat() {
        // True from show until hide clears the chat.
        return chat != null;
    }

    private void render() {
        // msgObj must be a Socket0000$SSC000017, otherwise the cast throws.
        Socket0000$SSC000017 sendMsg = (Socket0000$SSC000017) chat.msgObj;
        Socket0000$PBPlayer player = sendMsg.getPlayer();
        String nick = player.getNickname();
        // Both layouts are hidden first so only the branch taken below is visible.
        normalLayout.setVisibility(GONE);
        nobleLayout.setVisibility(GONE);
        int bgLevel = (int)sendMsg.getBgLevel();
        // Branch order: bgLevel 0 or below is normal, 4 to 6 is a guard message whatever the noble
        // id, other levels use the noble style only for noble id above 3, else normal; e.g.
        // bgLevel 5 gives the silver guard icon and background, bgLevel 2 with noble id 7 gives
        // the houjue icon and danmu_bg_gonghou, bgLevel 2 with noble id 3 is normal.
        if (bgLevel <= 0) {//普通弹幕
            String text = nick + ":" + sendMsg.getMsg().getContent();

            normalLayout.setVisibility(VISIBLE);
            TextView textView = createTextView(false);
            textView.setText(text);
            textView.setBackgroundResource(R.drawable.live_barrage_ordinary_background);
            // Padding is set after the background so the drawable's own padding does not replace
            // the 29 dp left inset.
            textView.setPadding(DisplayUtils.dip2px(29), 0, 0, 0);
            ImageLoader.getInstance().displayImage(normalHead, player.getHead());

        } else if (bgLevel >= 4 && bgLevel <= 6) {//守护弹幕   4铜 5银 6金
            String text = nick + ":" + sendMsg.getMsg().getContent();

            nobleLayout.setVisibility(VISIBLE);
            TextView textView = createTextView(true);
            textView.setText(text);
            ImageLoader.getInstance().displayImage(nobleHead, player.getHead());
            setGuardIcon(bgLevel);
            // Background comes from bgLevel, which here is 4, 5 or 6.
            setNobleBackground(textView, bgLevel);

        } else if (player.getNobleId() > 3) {//爵位弹幕
            String text = nick + ":" + sendMsg.getMsg().getContent();

            nobleLayout.setVisibility(VISIBLE);
            TextView textView = createTextView(true);
            textView.setText(text);
            ImageLoader.getInstance().displayImage(nobleHead, player.getHead());
            setNobleIcon(player.getNobleId());
            // Here bgLevel is 1 to 3 or above 6; above 6 no case matches, so the new text view has
            // no background but still gets the noble padding.
            setNobleBackground(textView, bgLevel);

        } else {
            String text = nick + ":" + sendMsg.getMsg().getContent();

            normalLayout.setVisibility(VISIBLE);
            TextView textView = createTextView(false);
            textView.setText(text);
            textView.setBackgroundResource(R.drawable.live_barrage_ordinary_background);
            textView.setPadding(DisplayUtils.dip2px(29), 0, 0, 0);
            ImageLoader.getInstance().displayImage(normalHead, player.getHead());
        }
    }

    private TextView createTextView(boolean isNoble) {
        // A new TextView is made on every render.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(0xffffffff);
        // Width wraps the text and height fills the holder; the text stays on one line with an end
        // ellipsis.
        RelativeLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (isNoble) {
            // The holder is emptied first, so it holds only the latest message's text view.
            nobleTextLayout.removeAllViews();
            nobleTextLayout.addView(textView, params);
        } else {
            normalTextLayout.removeAllViews();
            normalTextLayout.addView(textView, params);
        }
        return textView;
    }

    //设置贵族图标  总共7个爵位 男爵4 子爵5 伯爵6 侯爵7 公爵8 亲王9 国王10
    private void setNobleIcon(int nobleId) {
        // Called only for ids above 3; ids above 10 leave whatever icon the previous message set.
        switch (nobleId) {
            //男爵弹幕
            case 4:
                nobleIcon.setImageResource(R.drawable.danmu_nanjue);
                break;
            //子爵弹幕
            case 5:
                nobleIcon.setImageResource(R.drawable.danmu_zijue);
                break;
            //伯爵弹幕
            case 6:
                nobleIcon.setImageResource(R.drawable.danmu_bojue);
                break;
            //侯爵弹幕
            case 7:
                nobleIcon.setImageResource(R.drawable.danmu_houjue);
                break;
            //公爵弹幕
            case 8:
                nobleIcon.setImageResource(R.drawable.danmu_gongjue);
                break;
            //亲王弹幕
            case 9:
                nobleIcon.setImageResource(R.drawable.danmu_qinwang);
                break;
            //国王弹幕
            case 10:
                nobleIcon.setImageResource(R.drawable.danmu_guowang);
                break;
            default:
                break;
        }

    }
    //守护
    private void setGuardIcon(int level) {
        // Called only with 4 to 6, so one of the three cases always applies.
        switch (level) {
            case 4:
                nobleIcon.setImageResource(R.drawable.danmu_icon_guard_bronze);
                break;
            case 5:
                nobleIcon.setImageResource(R.drawable.danmu_icon_guard_silver);
                break;
            case 6:
                nobleIcon.setImageResource(R.drawable.danmu_icon_guard_gold);
                break;
            default:
                break;

        }
    }

    private void setNobleBackground(View view, int nobleLevel) {

        switch (nobleLevel) {
            case 1:
                //紫男弹幕资源
                view.setBackgroundResource(R.drawable.danmu_bg_zinanbo);
                break;
            case 2:
                //公侯弹幕资源
                view.setBackgroundResource(R.drawable.danmu_bg_gonghou);
                break;
            case 3:
                //国勤弹幕资源
                view.setBackgroundResource(R.drawable.danmu_bg_guoqin);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.danmu_bg_bronze);
                break;
            case 5:
                view.setBackgroundResource(R.drawable.danmu_bg_silver);
                break;
            case 6:
                view.setBackgroundResource(R.drawable.danmu_bg_gold);
                break;
            default:
                break;
        }
        // Applied after the background in every case, including no match, so the drawable's own
        // padding does not override it.
        view.setPadding(DisplayUtils.dip2px(50), 0, DisplayUtils.dip2px(20), 0);
    }


    public void show(LiveChatBean liveChatBean) {
        // chat is set before render because render reads it.
        chat = liveChatBean;
        setVisibility(VISIBLE);
        render();
        startSlideAnimation();
        scheduleHide();
    }

    private void scheduleHide() {
        // Same length as the slide animation, so the hide lands as the slide ends.
        handler.postDelayed(hideRunnable, 8000);
    }

    public void setListener(DriftDanmuCallback listener) {
        this.listener = listener;
    }

    public void hide() {
        // INVISIBLE keeps the view's space in its parent, unlike GONE.
        setVisibility(INVISIBLE);
        chat = null;
        // Cancels the slide if it is still running.
        clearAnimation();
    }
}
