/*
 * Unless a send is in progress, posts the manager's greeting and reschedules its refresh task five
 * minutes later.
 */
package com.evrefen.manager;

class GreetingTask implements Runnable {

    final LiveChatManager manager;

    GreetingTask(LiveChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.sending) {
            manager.sendGreeting();
            manager.handler.postDelayed(manager.refreshTask, 300000);
        }
    }
}
