/*
 * Callback that receives one LiveChatBean per chat message event.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

public interface ChatMessageListener {
    void onChatMessage(LiveChatBean bean);
}
