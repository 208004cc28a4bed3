/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls; see
 * SmartRefreshLayout.java for what each call does here.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

/**
 * The footer shown below the content while it is pulled up.
 */
public interface e {
    View getView();

    /**
     * The content is pulled up by percent of the footer's height.
     */
    void onPulling(float percent);
}
