/*
 * Shows a one-off entry banner for a user joining the room: show() stores the message, picks one
 * of three layouts from its show type, slides the view in and posts a timer that hides it again.
 * Noble entries use the low layout for noble ids 4 to 7 and the high layout for ids 8 to 10, and
 * guardian entries use the guardian layout for levels 1 to 3. The stored message doubles as the
 * showing flag, and hide() cancels the timer and clears the message. The timer runs on the looper
 * of the thread that built the view, because the Handler is created there.
 */
package com.evrefen.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.bean.GuardianBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;

public class EnterView extends RelativeLayout {

    /**
     * Holds the message passed to show(). It is non-null from show() until hide(), which is what
     * isShowing() reports.
     */
    private LiveChatBean enterMessage;

    private Handler handler = new Handler();


    private RelativeLayout lowLevelLayout;
    private ImageView lowNobleBg;
    private TextView lowWelcomeView;
    private TextView lowNickName;

    private RelativeLayout highLevelLayout;
    private ImageView highNobleBg;
    private TextView highWelcomeView;
    private TextView highContent;

    private RelativeLayout guardianLayout;
    private ImageView guardianBg;
    private TextView guardianContent;

    EnterCallback listener;
    public EnterView(Context context) {
        super(context);
        initViews(context);
    }

    public EnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_enter,this);
        lowLevelLayout= (RelativeLayout)findViewById(R.id.low_level_layout);
        highLevelLayout= (RelativeLayout)findViewById(R.id.high_level_layout);
        guardianLayout = (RelativeLayout)findViewById(R.id.guardian_layout);

        lowNobleBg = (ImageView)findViewById(R.id.low_noble_bg);
        lowWelcomeView = (TextView)findViewById(R.id.low_welcome_view);
        lowNickName = (TextView)findViewById(R.id.low_nick_name);

        highNobleBg = (ImageView)findViewById(R.id.high_noble_bg);
        highWelcomeView = (TextView)findViewById(R.id.high_welcome_view);
        highContent = (TextView)findViewById(R.id.high_content);

        guardianBg = (ImageView)findViewById(R.id.guardian_bg);
        guardianContent = (TextView)findViewById(R.id.guardian_content);

        // The banner starts hidden and appears only once show() is called.
        setVisibility(View.GONE);
    }

    /**
     * The view is made visible before the type layout is chosen and before the slide-in starts.
     * The hide timer is posted last, because its delay is read from the message's player.
     */
    public void show(LiveChatBean message){
        enterMessage=message;
        setVisibility(View.VISIBLE);
        showByType();
        playEnterAnimation();
        scheduleHide();
    }

    private void showByType(){
        // All three layouts are hidden first, so a banner from an earlier message never stays
        // visible under the new one.
        lowLevelLayout.setVisibility(View.GONE);
        highLevelLayout.setVisibility(View.GONE);
        guardianLayout.setVisibility(View.GONE);

        // With no message object or no entering player, nothing is filled in. The view stays
        // visible with every layout hidden until the timer fires.
        if(null==enterMessage.msgObj || null==enterMessage.enterPlayer)
            return;
        // Type 1 picks the noble banner and type 2 the guardian banner; any other value leaves all
        // layouts hidden.
        switch (enterMessage.enterShowType){
            case 1://爵位
                showNoble();
                break;
            case 2://守护
                showGuardian();
                break;
            default:
                break;
        }
    }



    //显示守护
    private void showGuardian(){
        GuardianBean guardianBean = enterMessage.guardianBean;
        Socket0000$PBPlayer enterPlayer = enterMessage.enterPlayer;

        // A missing guardian bean, or a level outside 1 to 3, shows nothing. Each of the three
        // levels picks its own background and title, placed in front of the trimmed nickname.
        if(guardianBean!=null){
            switch (guardianBean.guardLevel){
                case 1:
                    guardianLayout.setVisibility(View.VISIBLE);
                    guardianBg.setImageResource(R.drawable.enter_bronze);
                    guardianContent.setText("青铜守护 "+trimNickname(enterPlayer.getNickname())+" 回家啦！");
                    break;
                case 2:
                    guardianLayout.setVisibility(View.VISIBLE);
                    guardianBg.setImageResource(R.drawable.enter_silver);
                    guardianContent.setText("白银守护 "+trimNickname(enterPlayer.getNickname())+" 回家啦！");
                    break;
                case 3:
                    guardianLayout.setVisibility(View.VISIBLE);
                    guardianBg.setImageResource(R.drawable.enter_gold);
                    guardianContent.setText("黄金守护 "+trimNickname(enterPlayer.getNickname())+" 回家啦！");
                    break;
                default:
                //未开通守护
                    break;
            }
        }
    }

    /**
     * Cuts a nickname longer than 7 characters to its first 7 plus "...", e.g. a 10-character name
     * keeps 7 characters and ends with the ellipsis. Null, empty and names of 7 or fewer
     * characters come back unchanged.
     */
    private String trimNickname(String nickname) {
        return (! TextUtils.isEmpty(nickname) && nickname.length() > 7) ? nickname.substring(0, 7) + "..." : nickname;
    }

    //显示爵位
    private void showNoble(){
        Socket0000$PBPlayer enterPlayer = enterMessage.enterPlayer;
        // Cleared first, so an empty nickname on this entry does not leave the previous entrant's
        // name on screen.
        lowNickName.setText("");
        // Noble ids 4 to 7 share the low layout and differ only in background and welcome text.
        // Ids 8 to 10 use the high layout, and any other id shows nothing.
        switch (enterPlayer.getNobleId()){
            case 4://男爵
                lowLevelLayout.setVisibility(View.VISIBLE);
                lowNobleBg.setImageResource(R.drawable.enter_nanjue);
                lowWelcomeView.setText("欢迎男爵驾到");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    // Low-layout names are cut at 5 characters, tighter than the 7 used for
                    // guardian banners, e.g. a 6-character name shows its first 5 plus "...".
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    lowNickName.setText(nickname);
                }
                break;
            case 5:
                //子爵
                lowLevelLayout.setVisibility(View.VISIBLE);
                lowNobleBg.setImageResource(R.drawable.enter_zijue);
                lowWelcomeView.setText("欢迎子爵驾到");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    lowNickName.setText(nickname);
                }
                break;
            case 6:
                //伯爵
                lowLevelLayout.setVisibility(View.VISIBLE);
                lowNobleBg.setImageResource(R.drawable.enter_bojue);
                lowWelcomeView.setText("欢迎伯爵驾到");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    lowNickName.setText(nickname);
                }
                break;
            case 7:
                //候爵
                lowLevelLayout.setVisibility(View.VISIBLE);
                lowNobleBg.setImageResource(R.drawable.enter_houjue);
                lowWelcomeView.setText("欢迎候爵驾到");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    lowNickName.setText(nickname);
                }
                break;
            case 8:
                //公爵
                highLevelLayout.setVisibility(View.VISIBLE);
                highNobleBg.setImageResource(R.drawable.enter_gongjue);
                highWelcomeView.setText("欢迎公爵");
                // The untrimmed text set here is kept only when the nickname is empty; a non-empty
                // name replaces it with the 5-character trimmed version.
                highContent.setText(enterPlayer.getNickname()+ "驾临本房间");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    highContent.setText(nickname +"驾临本房间");
                }
                break;
            case 9:
                //亲王
                highLevelLayout.setVisibility(View.VISIBLE);
                highNobleBg.setImageResource(R.drawable.enter_qinwang);
                highWelcomeView.setText("欢迎亲王");
                highContent.setText(enterPlayer.getNickname()+ "驾临本房间");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    highContent.setText(nickname+"驾临本房间");
                }
                break;
            case 10:
                //国王
                highLevelLayout.setVisibility(View.VISIBLE);
                highNobleBg.setImageResource(R.drawable.enter_guowang);
                highWelcomeView.setText("欢迎国王");
                highContent.setText(enterPlayer.getNickname()+ "驾临本房间");
                if (!TextUtils.isEmpty(enterPlayer.getNickname())) {
                    String s = enterPlayer.getNickname();
                    String nickname = (s.length() > 5) ? s.substring(0, 5) + "..." : s;
                    highContent.setText(nickname+"驾临本房间");
                }
                break;
        }
    }

    private void playEnterAnimation(){
        // Loads the slide-in animation and then overrides its interpolator and duration, so the
        // view decelerates in over 500 ms whatever the resource says.
        Animation animation= AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(500);
        animation.setAnimationListener(new EnterAnimationListener(this));
        startAnimation(animation);
    }

    private void scheduleHide(){
        // The delay is 6000 ms when the message object or player is missing. Otherwise noble ids
        // above 7 get 8000 ms and all others, including guardian entries with low noble ids, get
        // 4000 ms. For example, id 9 stays 8 s and id 5 stays 4 s.
        int delay=6000;
        if(null==enterMessage.msgObj || null==enterMessage.enterPlayer)
            delay=6000;
        else
            delay=(enterMessage.enterPlayer.getNobleId()>7)?8000:4000;
        handler.postDelayed(hideTask,delay);
    }

    /**
     * Created as a field initializer, so it exists before any constructor body runs and before
     * show() can post it.
     */
    private Runnable hideTask=new EnterViewRunnable(this);

    public void setListener(EnterCallback listener) {
        this.listener = listener;
    }

    /**
     * True from show() until hide(); it does not depend on the view's visibility or its animation
     * state.
     */
    public boolean isShowing(){
        return enterMessage!=null;
    }

    public void hide(){
        // Removing the pending callback first means a timer from this showing cannot fire later.
        // Clearing the message makes isShowing() false, so a new show() can follow.
        handler.removeCallbacks(hideTask);
        setVisibility(View.GONE);
        clearAnimation();
        enterMessage=null;
    }


}
