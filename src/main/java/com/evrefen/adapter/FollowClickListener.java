/*
 * Click listener attached to each follow row's follow button; it keeps that row's holder and the
 * adapter that owns it.
 */
package com.evrefen.adapter;

import android.view.View;
import android.view.View.OnClickListener;

class FollowClickListener implements OnClickListener {
  final MyFollowViewHolder holder;
  final MyFollowAdapter adapter;

  FollowClickListener(MyFollowViewHolder myFollowViewHolder, MyFollowAdapter adapter) {
    this.holder = myFollowViewHolder;
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {

  }
}
