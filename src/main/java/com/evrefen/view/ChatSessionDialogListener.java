/*
 * Bridges adapter item events to the dialog's ChatSessionListener. A tap becomes onSessionSelected
 * and a long press becomes onSessionAction, and both are skipped while the dialog has no listener
 * set.
 */
package com.evrefen.view;

import com.evrefen.adapter.ChatSessionActionListener;
import com.evrefen.bean.ChatSessionBean;

class ChatSessionDialogListener implements ChatSessionActionListener {
    final ChatSessionDialog dialog;

    ChatSessionDialogListener(ChatSessionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(ChatSessionBean bean) {
        if (dialog.listener != null) {
            dialog.listener.onSessionSelected(bean);
        }
    }

    @Override
    public void onItemLongClick(ChatSessionBean bean) {
        if (dialog.listener != null) {
            dialog.listener.onSessionAction(bean);
        }
    }
}
