/*
 * Called by the chat row click listeners with a message to resend.
 */
package com.evrefen.adapter;

import com.evrefen.bean.ChatMessageBean;

public interface ChatRetryListener {

    public void onRetry(ChatMessageBean msg);

}
