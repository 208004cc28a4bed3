package com.evrefen.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.engine.imageloader.ImageLoader;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.view.LivePlayView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * The rooms of LivePlayActivity's vertical pager. With several rooms the range is endless (the activity starts in
 * its middle) and wraps around the list. Each page shows its anchor's head image; only the page in front holds a
 * LivePlayView: moving to another page destroys the room's view, with its managers, and starts the next room,
 * handing on the airplane queue and the week-star results.
 */
public class LivePagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<PlayInfo> playInfos;
    private LivePagerViewHolder current;

    public LivePagerAdapter(Context context, ArrayList<PlayInfo> playInfos) {
        this.context = context;
        this.playInfos = playInfos;
    }

    @Override
    public int getCount() {
        return playInfos.size() > 1 ? Integer.MAX_VALUE : playInfos.size();
    }

    private PlayInfo getPlayInfo(int position) {
        return playInfos.get(position % playInfos.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        LivePagerViewHolder holder = new LivePagerViewHolder(this);
        holder.avatarView = new SimpleDraweeView(context);
        page.addView(holder.avatarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.getInstance().displayImage(holder.avatarView, getPlayInfo(position).getBigheadimg());
        page.setTag(holder);
        container.addView(page);
        return page;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        LivePagerViewHolder holder = (LivePagerViewHolder) ((View) object).getTag();
        if (holder == current) {
            return;
        }
        LivePlayView playView = new LivePlayView(context);
        if (current != null && current.playView != null) {
            playView.setChatList(current.playView.getChatList());
            playView.setWeekStarResults(current.playView.getWeekStarResults());
        }
        release();
        current = holder;
        holder.playView = playView;
        ((ViewGroup) object).addView(playView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playView.setPlayInfo(getPlayInfo(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Stops the room in front; a second call does nothing. */
    public void release() {
        if (current != null && current.playView != null) {
            current.playView.destroy();
            ((ViewGroup) current.playView.getParent()).removeView(current.playView);
            current.playView = null;
        }
    }
}
