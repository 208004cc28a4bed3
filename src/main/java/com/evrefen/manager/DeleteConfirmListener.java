/*
 * Runs the session deletion that ChatSessionActions asks the user to confirm; cancelling leaves
 * everything as it was.
 */
package com.evrefen.manager;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.dialog.DialogCallback;
import com.evrefen.bean.ChatSessionBean;

class DeleteConfirmListener implements DialogCallback {
	final ChatSessionActions owner;
	final ChatSessionBean bean;

	DeleteConfirmListener(ChatSessionActions owner, ChatSessionBean bean) {
		this.owner = owner;
		this.bean = bean;
	}

	@Override
	public void onConfirm(ConfirmDialog confirmDialog) {
		// Drops the session and its messages by user id, then refreshes the list; nothing happens
		// when no session store exists.
		if (owner.manager.sessionStore != null) {
			owner.manager.sessionStore.removeSession(bean);
			owner.manager.messageProcessor.removeMessages(bean.userId);
			owner.manager.notifyDataChanged();
		}
	}

	@Override
	public void onCancel(ConfirmDialog confirmDialog) {
	}
}
