/*
 * Callback told whether an update check found an update.
 */
package com.bralefen.upgrade;

public interface UpgradeListener {
    /**
     * checkUpdate passes false whenever it stops before sending a request.
     */
    void onUpgradeChecked(boolean hasUpdate);
}
