/*
 * Receives the session behind a tapped or long-pressed row in the session list.
 */
package com.evrefen.adapter;

import com.evrefen.bean.ChatSessionBean;

public interface ChatSessionActionListener {

	void onItemClick(ChatSessionBean session);

	void onItemLongClick(ChatSessionBean session);

}
