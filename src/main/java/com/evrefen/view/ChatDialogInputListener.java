package com.evrefen.view;

import android.view.View;

class ChatDialogInputListener implements OnActionListener {
    final ChatDialog dialog;

    ChatDialogInputListener(ChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(String content) {
        if(dialog.listener != null) {
            dialog.listener.onSendText(content, dialog.uid, dialog.nickName, dialog.sourceId);
        }
    }

    @Override
    public void onDismiss() {
        dialog.unreadTipsView.setVisibility(View.GONE);
        dialog.recyclerView.scrollToPosition(dialog.adapter.getItemCount() - 1);
    }
}
