/*
 * Callback through which LiveChatViewHolder reports a tapped row's chat bean.
 */
package com.evrefen.adapter;

import com.evrefen.bean.LiveChatBean;

public interface OnChatClickListener {
  void onChatClick(LiveChatBean chatBean);
}
