package com.evrefen.view;

import com.evrefen.bean.ChatMessageBean;

public interface ChatDialogListener {
    void onSendText(String content, String uid, String name, String sourceId);
    void onLeftButtonClick();
    void onRefresh(String uid);
    void onMessageClick(ChatMessageBean message);
}
