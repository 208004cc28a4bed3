/*
 * Notified by LivePkManager when a PK starts or ends.
 */
package com.evrefen.manager;

import com.evrefen.bean.PkContentBean;

public interface PkStateListener {
    void onPkEnded(PkContentBean pkContentBean);

    void onPkStarted(PkContentBean pkContentBean);
}
