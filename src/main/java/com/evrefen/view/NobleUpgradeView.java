/*
 * Banner overlay that shows one live-chat event at a time: either a noble promotion carried by an
 * SSC000036 message or a guardian purchase carried by an SSC000024 message. enqueue adds to the
 * pending list and, if nothing is showing, calls show. show takes the first entry, fills one of
 * the two sub-layouts, fades the view in over 250 ms and posts hideRunnable for 3000 ms later.
 * onAction cancels that post, drops every queued entry, hides the view and clears the showing
 * flag, so the next enqueue starts a fresh show.
 */
package com.evrefen.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;

import java.util.ArrayList;
import java.util.List;

public class NobleUpgradeView extends RelativeLayout implements ActionListener {

    private RelativeLayout nobleLayout;

    private SimpleDraweeView headIcon;

    private TextView contentText;

    private ImageView bgImage;

    private RelativeLayout guardianLayout;

    private ImageView guardianIcon;

    private LinearLayout guardianBg;

    private TextView guardianName;

    private TextView guardianContent;

    private SimpleDraweeView guardianHeadIcon;

    /**
     * FIFO queue of events. Entries added while a banner is up wait here until show runs again,
     * and onAction discards them.
     */
    List<LiveChatBean> pending = new ArrayList<LiveChatBean>();

    /**
     * Handler bound to the thread that builds the view; it holds the delayed hide so that onAction
     * can cancel it.
     */
    private Handler handler = new Handler();

    private Runnable hideRunnable = new NobleUpgradeRunnable(this);

    /**
     * Set by show and cleared by onAction; it stops enqueue from restarting a banner already on
     * screen.
     */
    private boolean showing;

    public NobleUpgradeView(Context context) {
        super(context);
        initView(context);
    }

    public NobleUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_noble_upgrade, this);
        nobleLayout = (RelativeLayout) findViewById(R.id.noble_layout);
        headIcon = (SimpleDraweeView) findViewById(R.id.noble_head_icon);
        contentText = (TextView) findViewById(R.id.noble_content);
        bgImage = (ImageView) findViewById(R.id.noble_bg);
        guardianLayout = (RelativeLayout) findViewById(R.id.guardian_layout);
        guardianIcon = (ImageView) findViewById(R.id.guardian_icon);
        guardianBg = (LinearLayout) findViewById(R.id.guardian_bg);
        guardianName = (TextView) findViewById(R.id.guardian_name);
        guardianContent = (TextView) findViewById(R.id.guardian_content);
        guardianHeadIcon = (SimpleDraweeView) findViewById(R.id.guardian_head_icon);
        // Starts hidden until the first event arrives.
        setVisibility(GONE);
    }

    public void enqueue(LiveChatBean chat) {
        pending.add(chat);
        if (!showing) {
            show();
        }
    }

    /**
     * Hides both sub-layouts first so only the one matching the next event becomes visible. With
     * an empty queue, or an event of neither type, both stay hidden.
     */
    private void showNext() {
        nobleLayout.setVisibility(GONE);
        guardianLayout.setVisibility(GONE);
        if (pending.size() > 0) {
            LiveChatBean chat = pending.remove(0);
            if (chat.msgObj instanceof Socket0000$SSC000036){
                Socket0000$SSC000036 profile = (Socket0000$SSC000036) chat.msgObj;
                nobleLayout.setVisibility(VISIBLE);
                ImageLoader.getInstance().displayImage(headIcon, profile.getHead());
                if(!TextUtils.isEmpty(profile.getNickname())) {
                    String nickName = profile.getNickname();
                    // Nicknames over 5 characters keep their first 5 plus ..., e.g. abcdefg
                    // becomes abcde...; an empty nickname leaves the previous text in place.
                    if (nickName.length() > 5) {
                        nickName = nickName.substring(0, 5) + "...";
                    }
                    contentText.setText(nickName + "荣升" + nobleTitle(profile.getNobleId()) + "贵族");
                }
                setNobleBg(profile.getNobleId());
            } else if (chat.msgObj instanceof Socket0000$SSC000024) {
                Socket0000$SSC000024 info = (Socket0000$SSC000024) chat.msgObj;
                guardianLayout.setVisibility(VISIBLE);
                // Levels 1 to 3 pick the bronze, silver or gold icon and background; any other
                // level changes no text or image.
                switch (info.getGuardLevel()) {
                    case 1:
                        guardianContent.setText("为" + info.getAnchorName() + "开通了青铜守护");
                        guardianName.setText(shortenName(info.getPlayer().getNickname()));
                        guardianIcon.setImageResource(R.drawable.icon_guard_bronze);
                        guardianBg.setBackgroundResource(R.drawable.txt_bg_guard_bronze);
                        ImageLoader.getInstance().displayImage(guardianHeadIcon, info.getPlayer().getHead());
                        break;
                    case 2:
                        guardianContent.setText("为" + info.getAnchorName() + "开通了白银守护");
                        guardianName.setText(shortenName(info.getPlayer().getNickname()));
                        guardianIcon.setImageResource(R.drawable.icon_guard_silver);
                        guardianBg.setBackgroundResource(R.drawable.txt_bg_guard_silver);
                        ImageLoader.getInstance().displayImage(guardianHeadIcon, info.getPlayer().getHead());
                        break;
                    case 3:
                        guardianContent.setText("为" + info.getAnchorName() + "开通了黄金守护");
                        guardianName.setText(shortenName(info.getPlayer().getNickname()));
                        guardianIcon.setImageResource(R.drawable.icon_guard_gold);
                        guardianBg.setBackgroundResource(R.drawable.txt_bg_guard_gold);
                        ImageLoader.getInstance().displayImage(guardianHeadIcon, info.getPlayer().getHead());
                        break;
                }
            }
        }
    }

    /**
     * Only ids 6 to 10 have a background; other ids keep whatever image was set before.
     */
    private void setNobleBg(int nobleId) {
        switch (nobleId) {
            case 6:
                bgImage.setImageResource(R.drawable.upgrade_bojue);
                break;
            case 7:
                bgImage.setImageResource(R.drawable.upgrade_houjue);
                break;
            case 8:
                bgImage.setImageResource(R.drawable.upgrade_gongjue);
                break;
            case 9:
                bgImage.setImageResource(R.drawable.upgrade_qinwang);
                break;
            case 10:
                bgImage.setImageResource(R.drawable.upgrade_guowang);
                break;
        }
    }

    /**
     * Names over 10 characters keep the first 10 plus ..., so a 12-character name loses its last
     * 2; null or empty names come back unchanged.
     */
    private String shortenName(String name) {
        if(!TextUtils.isEmpty(name)) {
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
        }
        return name;
    }

    /**
     * Ids 1 to 10 map to a title string used inside the promotion text; any other id gives an
     * empty string.
     */
    private String nobleTitle(int nobleId) {
        String noble = "";
        switch (nobleId) {
            case 1:
                noble = "骑士";
                break;
            case 2:
                noble = "爵士";
                break;
            case 3:
                noble = "勋爵";
                break;
            case 4:
                noble = "男爵";
                break;
            case 5:
                noble = "子爵";
                break;
            case 6:
                noble = "伯爵";
                break;
            case 7:
                noble = "侯爵";
                break;
            case 8:
                noble = "公爵";
                break;
            case 9:
                noble = "亲王";
                break;
            case 10:
                noble = "国王";
                break;
        }
        return noble;
    }

    /**
     * Sets showing first, then displays the next event, starts the fade-in and arms the 3000 ms
     * hide; each call consumes one queued entry.
     */
    final void show() {
        showing = true;
        setVisibility(VISIBLE);
        showNext();
        startFadeIn();
        scheduleHide();
    }

    private void startFadeIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.alpha_in);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(250);
        animation.setAnimationListener(new AnimationEndListener(this));
        startAnimation(animation);
    }

    private void scheduleHide() {
        handler.postDelayed(hideRunnable, 3000);
    }

    @Override
    public void onAction() {
        // removeCallbacks drops a pending hide so it cannot fire later, and clearAnimation stops a
        // fade still running.
        handler.removeCallbacks(hideRunnable);
        pending.clear();
        setVisibility(GONE);
        clearAnimation();
        showing = false;
    }

}
