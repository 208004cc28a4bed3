/*
 * Full-screen player that pages vertically through a list of PlayInfo entries carried by the
 * launching Intent. The static startPlay and buildIntent helpers turn a live id, a home list item,
 * a push message or a list of home items into an ArrayList of PlayInfo plus a start position,
 * stored under EXTRA_PLAY_INFO_LIST and EXTRA_POSITION. On create and on each new intent,
 * hasPlayInfo reloads that list from the current Intent into playInfoList, and setupViewPager
 * builds a fresh LivePagerAdapter from it. The adapter is released before it is replaced, on back
 * and on destroy.
 */
package com.evrefen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.bralefen.base.BaseActivity;
import com.bralefen.utils.ToastUtils;
import com.evrefen.adapter.LivePagerAdapter;
import com.evrefen.bean.HomeTabBean;
import com.evrefen.bean.PushMessageBean;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.view.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class LivePlayActivity extends BaseActivity {

    public static final String EXTRA_PLAY_INFO_LIST = "play_info_list";
    public static final String EXTRA_POSITION = "position";
    private static final String TAG = LivePlayActivity.class.getSimpleName();

    private LivePagerAdapter adapter;

    private VerticalViewPager viewPager;

    /**
     * Filled by hasPlayInfo from the current Intent and read by setupViewPager, so hasPlayInfo
     * must run first.
     */
    private ArrayList<PlayInfo> playInfoList = null;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Keeps the screen on for as long as the player is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A missing or empty list shows a toast and closes the player.
        if (!hasPlayInfo()) {
            ToastUtils.showCustomToast(this, "数据不全，请刷新后重试", true);
            finish();
        } else {
            setupViewPager();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because hasPlayInfo reads getIntent(); without it the old list
        // would be loaded again.
        setIntent(intent);
        // Unlike onCreate, a failed switch leaves the current player open and running.
        if (!hasPlayInfo()) {
            ToastUtils.showCustomToast(this, "数据不全，切换失败", true);
        } else {
            if (adapter != null) {
                // Releases the old adapter before setupViewPager replaces it with a new one.
                adapter.release();
            }
            setupViewPager();
        }
    }

    /**
     * Side effect: overwrites playInfoList from the Intent, even when it then returns false for a
     * null or empty list.
     */
    private boolean hasPlayInfo() {
        boolean hasPlayInfo = false;
        Intent intent = getIntent();
        if (intent != null) {
            playInfoList = intent.getParcelableArrayListExtra(EXTRA_PLAY_INFO_LIST);
            if (playInfoList != null && playInfoList.size() > 0) {
                hasPlayInfo = true;
            }
        }
        return hasPlayInfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
        }
    }

    private void setupViewPager() {
        viewPager = (VerticalViewPager) findViewById(R.id.view_pager);
        adapter = new LivePagerAdapter(this, playInfoList);
        viewPager.setAdapter(adapter);

        if (playInfoList != null) {
            int position = getIntent().getIntExtra(EXTRA_POSITION, -1);
            if (playInfoList.size() > 1) {
                if (position != -1) {
                    // 从一个能被列表长度整除的大偏移处开始，便于上下循环滑动
                    int setItem = position + (Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % playInfoList.size());
                    viewPager.setCurrentItem(setItem);
                }
            } else {
                // With a single entry the position is used directly; the single-item buildIntent
                // overloads always store 0.
                viewPager.setCurrentItem(position);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishPlay so the adapter is released before the activity finishes.
        finishPlay();
    }

    public void finishPlay() {
        if (adapter != null) {
            adapter.release();
        }
        finish();
    }

    public static void startPlay(Context context, String liveId) {
        context.startActivity(buildIntent(context, liveId));
    }

    public static void startPlay(Context context, HomeTabBean.ContentBean contentBean) {
        context.startActivity(buildIntent(context, contentBean));
    }

    public static void startPlayList(Context context, List<HomeTabBean.ContentBean> contentBeans, int position) {
        context.startActivity(buildIntent(context, contentBeans, position));
    }

    /**
     * Copies a home-list item into PlayInfo. The numeric uid and superUid become strings through
     * String.valueOf.
     */
    private static PlayInfo toPlayInfo(HomeTabBean.ContentBean contentBean) {
        PlayInfo playInfo = new PlayInfo();
        playInfo.setUid(String.valueOf(contentBean.getUid()));
        playInfo.setSuperUid(String.valueOf(contentBean.getSuperUid()));
        playInfo.setHead(contentBean.getHead());
        playInfo.setSmallheadimg(contentBean.getHeadImgSmall());
        playInfo.setMidheadimg(contentBean.getHeadImgMid());
        playInfo.setBigheadimg(contentBean.getHeadImgBig());
        playInfo.setMic(contentBean.isMic());
        playInfo.setPlace(contentBean.getPlace());
        playInfo.setName(contentBean.getNickname());
        playInfo.setLevel(contentBean.getLevel());
        playInfo.setExp(contentBean.getExp());
        playInfo.setNobleId(contentBean.getNobleId());
        return playInfo;
    }

    /**
     * A push message carries one head image, so that value fills the small, mid and big head
     * fields. Place, mic, exp and nobleId are not set.
     */
    private static PlayInfo toPlayInfo(PushMessageBean pushMessageBean) {
        PlayInfo playInfo = new PlayInfo();
        playInfo.setUid(pushMessageBean.getUid());
        playInfo.setBigheadimg(pushMessageBean.getHead());
        playInfo.setSmallheadimg(pushMessageBean.getHead());
        playInfo.setMidheadimg(pushMessageBean.getHead());
        playInfo.setLevel(pushMessageBean.getLevel());
        playInfo.setName(pushMessageBean.getNickname());
        playInfo.setSuperUid(pushMessageBean.getSuperUid());
        return playInfo;
    }

    /**
     * Only the uid is set; every other PlayInfo field keeps its default. The result is a one-entry
     * list at position 0.
     */
    public static Intent buildIntent(Context context, String liveId) {
        PlayInfo playInfo = new PlayInfo();
        playInfo.setUid(liveId);
        ArrayList<PlayInfo> playInfoList = new ArrayList<>();
        playInfoList.add(playInfo);
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_POSITION, 0);
        intent.putParcelableArrayListExtra(EXTRA_PLAY_INFO_LIST, playInfoList);
        return intent;
    }

    public static Intent buildIntent(Context context, HomeTabBean.ContentBean contentBean) {
        PlayInfo playInfo = toPlayInfo(contentBean);
        ArrayList<PlayInfo> playInfoList = new ArrayList<>();
        playInfoList.add(playInfo);
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_POSITION, 0);
        intent.putParcelableArrayListExtra(EXTRA_PLAY_INFO_LIST, playInfoList);
        return intent;
    }

    public static Intent buildIntent(Context context, PushMessageBean pushMessageBean) {
        PlayInfo playInfo = toPlayInfo(pushMessageBean);
        ArrayList<PlayInfo> playInfoList = new ArrayList<>();
        playInfoList.add(playInfo);
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_POSITION, 0);
        intent.putParcelableArrayListExtra(EXTRA_PLAY_INFO_LIST, playInfoList);
        return intent;
    }

    /**
     * Items are converted in order, so position indexes both contentBeans and the resulting list.
     * An empty input list makes hasPlayInfo fail in the player.
     */
    public static Intent buildIntent(Context context, List<HomeTabBean.ContentBean> contentBeans, int position) {
        ArrayList<PlayInfo> playInfoList = new ArrayList<>();
        for (HomeTabBean.ContentBean contentBean : contentBeans) {
            PlayInfo playInfo = toPlayInfo(contentBean);
            playInfoList.add(playInfo);
        }
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putParcelableArrayListExtra(EXTRA_PLAY_INFO_LIST, playInfoList);
        return intent;
    }
}
