/*
 * Forwards ChatDialog events to the IMChatManager that owns the dialog, reading the manager's
 * package-visible fields directly. Typed text is saved, stored and posted. A tapped message is
 * posted again. A refresh loads more stored history above what is shown. The left button closes
 * the dialog and opens the session list.
 */
package com.evrefen.manager;

import com.evrefen.bean.ChatMessageBean;
import com.evrefen.view.ChatDialogListener;

class ChatViewCallbackAdapter implements ChatDialogListener {
    final IMChatManager manager;

    ChatViewCallbackAdapter(IMChatManager manager) { this.manager = manager; }

    @Override
    public void onSendText(String msg, String userId, String nickName, String headIcon) {
        manager.sendRoomMessage(msg, userId, nickName, headIcon);
    }

    @Override
    public void onMessageClick(ChatMessageBean message) {
        manager.sendMessageRequest(message);
    }

    @Override
    public void onRefresh(String userId) {
        // The query gets the number of messages already shown, and its result goes in at index 0,
        // above them. The processor is null once the manager has been reset, so a refresh then
        // does nothing.
        if (manager.messageProcessor != null) {
            manager.chatView.addMessages(0,
                    manager.messageProcessor.queryMessages(userId, manager.chatView.getMessageCount()));
            manager.chatView.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void onLeftButtonClick() {
        if (manager.chatView != null && manager.chatView.isShowing()) {
            manager.chatView.dismiss();
        }
        manager.showSessionList();
    }
}
