/*
 * Callback that receives a chat message bean carrying a gift.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

public interface ChatGiftListener {
    void onGiftMessage(LiveChatBean bean);
}
