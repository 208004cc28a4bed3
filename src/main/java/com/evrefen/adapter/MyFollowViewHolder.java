/*
 * Binds one entry of the adapter's follow list to a row, showing the head image, nickname and
 * playing indicator. The follow button's FollowClickListener is created once per holder in the
 * constructor rather than on each bind.
 */
package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.R;
import com.evrefen.bean.FollowListBean.ContentBean.ListBean;

class MyFollowViewHolder extends RecyclerView.ViewHolder {
  final MyFollowAdapter adapter;
  private SimpleDraweeView headView;
  private TextView nicknameView;
  private TextView typeView;
  private ImageView playingView;
  private TextView followView;

  public MyFollowViewHolder(MyFollowAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;

    headView = (SimpleDraweeView) view.findViewById(R.id.head_view);
    nicknameView = (TextView) view.findViewById(R.id.nickname_view);
    typeView = (TextView) view.findViewById(R.id.type_view);
    playingView = (ImageView) view.findViewById(R.id.playing_view);
    followView = (TextView) view.findViewById(R.id.follow_view);

    // Attached once here; the listener sees this holder, so it can reach whatever item the holder
    // is bound to later.
    followView.setOnClickListener(new FollowClickListener(this, adapter));
  }

  public void bind(int position) {
    // The position must be valid for adapter.followList.
    ListBean listBean = adapter.followList.get(position);
    // An empty or null head URL falls back to a fixed default image, so a reused holder never
    // keeps the previous user's head.
    if (!TextUtils.isEmpty(listBean.getHead())) {
      ImageLoader.getInstance().displayImage(headView, listBean.getHead());
    } else {
      ImageLoader.getInstance().displayImage(headView, "http://images.example/userhead/default.png");
    }

    nicknameView.setText(listBean.getNickname());
    // Both branches set visibility because a reused holder may still show the indicator from an
    // earlier item.
    if (listBean.isMic()) {
      playingView.setVisibility(View.VISIBLE);
    } else {
      playingView.setVisibility(View.GONE);
    }
  }
}
