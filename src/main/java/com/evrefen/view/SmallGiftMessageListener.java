/*
 * Callback that receives a gift chat bean from the small gift view.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

public interface SmallGiftMessageListener {
    void onMessage(LiveChatBean bean);
}
