/*
 * Binds one row of the chat-session list and wires up its three touch targets. bind stores the
 * position, looks up the session in the adapter's list and fills in the avatar, unread badge,
 * nickname and last message. The row click, row long-click and start-chat button listeners all
 * read that stored position to find the session again.
 */
package com.evrefen.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.R;
import com.evrefen.bean.ChatSessionBean;
import com.evrefen.view.RedDotView;

class ChatSessionViewHolder extends RecyclerView.ViewHolder {

	private RelativeLayout itemLayout;

	private TextView startChatView;

	private RedDotView redDotView;

	private SimpleDraweeView headIconView;

	private TextView nickNameView;

	private TextView lastMsgView;

	/**
	 * Written by bind and read by the three click listeners to pick the session from the adapter's
	 * list.
	 */
	int position;

	final ChatSessionAdapter adapter;

	public ChatSessionViewHolder(ChatSessionAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
		startChatView = (TextView) itemView.findViewById(R.id.start_chat);
		headIconView = (SimpleDraweeView) itemView.findViewById(R.id.head_icon);
		redDotView = (RedDotView) itemView.findViewById(R.id.red_dot_view);
		nickNameView = (TextView) itemView.findViewById(R.id.nick_name);
		lastMsgView = (TextView) itemView.findViewById(R.id.last_msg);

		// setListener
		itemLayout.setOnClickListener(new SessionItemClickListener(this, adapter));
		itemLayout.setOnLongClickListener(new SessionItemLongClickListener(this, adapter));
		startChatView.setOnClickListener(new StartChatClickListener(this, adapter));
	}

	public void bind(int position) {
		this.position = position;
		ChatSessionBean bean = (ChatSessionBean) adapter.sessions.get(position);
		// A null entry leaves the recycled views showing whatever an earlier binding set.
		if (bean != null) {
			ImageLoader.getInstance().displayImage(headIconView, bean.headIcon);
			if (bean.unReadCount > 0) {
				redDotView.setCount(bean.unReadCount);
				redDotView.setVisibility(View.VISIBLE);
			} else {
				redDotView.setVisibility(View.GONE);
			}
			nickNameView.setText(bean.nickName);
			// A session whose last message is null or empty shows the start-chat button, a fixed
			// greeting and a different background colour. Any other session hides the button and
			// shows its last message.
			if (TextUtils.isEmpty(bean.lastMsg)) {
				startChatView.setVisibility(View.VISIBLE);
				lastMsgView.setText("Hi，我是主播，快来和我聊天吧");
				itemLayout.setBackgroundColor(Color.parseColor("#FFFCEC"));
			} else {
				startChatView.setVisibility(View.GONE);
				lastMsgView.setText(bean.lastMsg);
				itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		}
	}
}
