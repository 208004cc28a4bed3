/*
 * Reports a long press on a session row to onItemLongClick. It uses the session at the holder's
 * last bound position, and only acts when an action listener and a non-empty session list exist.
 */
package com.evrefen.adapter;

import android.view.View;

import com.evrefen.bean.ChatSessionBean;

class SessionItemLongClickListener implements View.OnLongClickListener {

    final ChatSessionViewHolder holder;
    final ChatSessionAdapter adapter;

    SessionItemLongClickListener(ChatSessionViewHolder holder, ChatSessionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public boolean onLongClick(View v) {
        if (holder.adapter.actionListener != null && holder.adapter.sessions != null && holder.adapter.sessions
                .size() > 0) {
            holder.adapter.actionListener.onItemLongClick((ChatSessionBean) holder.adapter.sessions.get(holder
                    .position));
        }
        // Returning true marks the long press as consumed in every case, so no click follows it.
        return true;
    }
}
