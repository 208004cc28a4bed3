/*
 * Refresh listener that makes the play view refresh its unread count on each refresh.
 */
package com.evrefen.view;

import com.evrefen.manager.RefreshListener;

class LiveRefreshListener implements RefreshListener {
    final LivePlayView playView;

    LiveRefreshListener(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onRefresh() {
        playView.refreshUnreadCount();
    }
}
