package com.evrefen.view;

import android.view.View;

class ChatDialogUnreadClickListener  implements View.OnClickListener {
    final ChatDialog dialog;

    ChatDialogUnreadClickListener(ChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.userScrolled = false;
        dialog.unreadTipsView.setVisibility(View.GONE);
        dialog.recyclerView.scrollToPosition(dialog.adapter.getItemCount() - 1);
        dialog.unreadCount = 0;
    }
}
