package com.evrefen.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;

class ChatDialogTouchListener implements View.OnTouchListener {
    final ChatDialog dialog;
    final LinearLayoutManager layoutManager;

    ChatDialogTouchListener(ChatDialog dialog, LinearLayoutManager layoutManager){
        this.dialog = dialog;
        this.layoutManager = layoutManager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (layoutManager.findLastVisibleItemPosition() != dialog.adapter.getItemCount() - 1) {
            dialog.userScrolled = true;
            if(dialog.unreadCount > 0) {
                dialog.unreadTipsView.setVisibility(View.VISIBLE);
            } else {
                dialog.unreadTipsView.setVisibility(View.GONE);
            }
        } else {
            dialog.userScrolled = false;
            dialog.unreadCount = 0;
            dialog.unreadTipsView.setVisibility(View.GONE);
        }
        return false;
    }
}
