/*
 * Runnable that hands one guardian list to the manager's chat listener, reading the listener only
 * when run rather than when built.
 */
package com.evrefen.manager;

import com.evrefen.bean.GuardianListBean;

// 将守护列表分发给聊天监听器
class GuardianListDispatcher implements Runnable {
    final LiveChatManager  manager;
    final GuardianListBean guardian;

    GuardianListDispatcher(LiveChatManager manager, GuardianListBean guardian) {
        this.manager = manager;
        this.guardian = guardian;
    }

    @Override
    public void run() {
        // Skips delivery when no listener is set.
        if (this.manager.listener != null) {
            this.manager.listener.onGuardianListReceived(this.guardian);
        }
    }
}
