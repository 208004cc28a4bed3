/*
 * Holds the avatar and play views for one live pager page, along with the adapter that owns it.
 */
package com.evrefen.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.view.LivePlayView;

public final class LivePagerViewHolder {
  final LivePagerAdapter adapter;
  public SimpleDraweeView avatarView;
  public LivePlayView playView;

  public LivePagerViewHolder(LivePagerAdapter adapter) {
    this.adapter = adapter;
  }
}
