/*
 * Runnable that shows the next upgrade while the view has pending entries and calls its onAction
 * once that list is empty.
 */
package com.evrefen.view;

class NobleUpgradeRunnable implements Runnable {
    final NobleUpgradeView upgradeView;

    NobleUpgradeRunnable(NobleUpgradeView upgradeView) {
        this.upgradeView = upgradeView;
    }

    @Override
    public void run() {
        if (upgradeView.pending.size() > 0) {
            upgradeView.show();
        } else {
            upgradeView.onAction();
        }
    }
}
