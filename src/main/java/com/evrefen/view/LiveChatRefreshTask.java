/*
 * Runs on the chat view's handler, moving pendingChats into the adapter and then rescheduling
 * scrollTask one second later.
 */
package com.evrefen.view;

import android.view.View;

class LiveChatRefreshTask implements Runnable {
    final LiveChatView chatView;

    LiveChatRefreshTask(LiveChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void run() {

        if (chatView.pendingChats.size() > 0) {
            chatView.adapter.addData(chatView.pendingChats);
            chatView.adapter.notifyDataSetChanged();

            if (chatView.atBottom) {
                // While atBottom is set, the list stays where it is and the unread count grows: 3
                // unread plus 2 new shows 5条评论.
                chatView.lastPosition = chatView.lastPosition + chatView.pendingChats.size();
                chatView.unreadTips.setVisibility(View.VISIBLE);
                chatView.unreadTips.setText(chatView.lastPosition + "条评论");
            } else {
                chatView.lastPosition = 0;
                chatView.unreadTips.setVisibility(View.GONE);
                chatView.recyclerView.scrollToPosition(chatView.adapter.getItemCount() - 1);
            }

            //清除
            chatView.pendingChats.clear();
        }

        // Rescheduled on every run, even when nothing was pending.
        chatView.handler.postDelayed(chatView.scrollTask, 1 * 1000);
    }
}
