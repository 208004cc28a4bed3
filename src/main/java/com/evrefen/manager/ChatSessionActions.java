/*
 * Connects the chat session list to IMChatManager. Closing clears every stored session, picking
 * one dismisses the list view and opens that chat, and the row action asks for confirmation before
 * a DeleteConfirmListener removes the session.
 */
package com.evrefen.manager;

import android.content.Context;

import com.bralefen.dialog.DialogCallback;
import com.bralefen.utils.Utils;
import com.evrefen.bean.ChatSessionBean;
import com.evrefen.common.DialogHelper;
import com.evrefen.view.ChatSessionListener;

class ChatSessionActions implements ChatSessionListener {
	final IMChatManager manager;
	final Context context;

	ChatSessionActions(final IMChatManager manager, final Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void onClose() {
		// Without a session store there is nothing to clear, so no data-change notice is sent
		// either.
		if (manager.sessionStore != null) {
			manager.sessionStore.clearSessions();
			manager.notifyDataChanged();
		}
	}

	@Override
	public void onSessionSelected(ChatSessionBean chatSessionBean) {
		Utils.dismissDialog(manager.sessionListView);
		manager.showChat(chatSessionBean.userId, chatSessionBean.nickName,
				chatSessionBean.headIcon, true);
	}

	@Override
	public void onSessionAction(final ChatSessionBean chatSessionBean) {
		DialogCallback callback = new DeleteConfirmListener(this, chatSessionBean);
		DialogHelper.showConfirmDialog(context, "确认删除会话？", callback);
	}
}
