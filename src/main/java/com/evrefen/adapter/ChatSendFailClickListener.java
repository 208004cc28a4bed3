/*
 * Handles a tap on a plain chat row's failure icon. It hides the icon, then passes the holder's
 * current message to the adapter's retry listener, doing nothing if none is set.
 */
package com.evrefen.adapter;

import android.view.View;

class ChatSendFailClickListener implements View.OnClickListener {

    final ChatMessageViewHolder holder;
    final ChatAdapter adapter;

    ChatSendFailClickListener(ChatMessageViewHolder holder, ChatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.retryListener != null) {
            holder.sendFailView.setVisibility(View.GONE);
            holder.adapter.retryListener.onRetry(holder.message);
        }
    }

}
