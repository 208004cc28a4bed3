package com.evrefen.view;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.d;

class ChatDialogRefreshListener implements d {
    final ChatDialog dialog;

    ChatDialogRefreshListener(ChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a_(i refreshLayout) {
        if(dialog.listener != null) {
            dialog.listener.onRefresh(dialog.uid);
        }
    }
}
