/*
 * Reports a tap on a session row. If the adapter has an action listener and a non-empty session
 * list, it passes the session at the holder's last bound position to onItemClick.
 */
package com.evrefen.adapter;

import android.view.View;

import com.evrefen.bean.ChatSessionBean;

class SessionItemClickListener implements View.OnClickListener {

    final ChatSessionViewHolder holder;
    final ChatSessionAdapter adapter;

    SessionItemClickListener(ChatSessionViewHolder holder, ChatSessionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.actionListener != null && holder.adapter.sessions != null && holder.adapter.sessions
                .size() > 0) {
            holder.adapter.actionListener.onItemClick((ChatSessionBean) holder.adapter.sessions.get(holder.position));
        }
    }
}
