/*
 * Treats a tap on the start-chat button like a row tap. When an action listener and a non-empty
 * session list exist, it sends the session at the holder's stored position to onItemClick.
 */
package com.evrefen.adapter;

import android.view.View;

import com.evrefen.bean.ChatSessionBean;

class StartChatClickListener implements View.OnClickListener {

    final ChatSessionViewHolder holder;
    final ChatSessionAdapter adapter;

    StartChatClickListener(ChatSessionViewHolder holder, ChatSessionAdapter adapter) {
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
