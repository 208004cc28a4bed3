package com.evrefen.view;

import com.evrefen.adapter.ChatRetryListener;
import com.evrefen.bean.ChatMessageBean;

class ChatDialogAdapterListener implements ChatRetryListener {
    final ChatDialog dialog;

    ChatDialogAdapterListener(ChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRetry(ChatMessageBean message) {
        if(dialog.listener != null) {
            dialog.listener.onMessageClick(message);
        }
    }
}
