/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls; see
 * SmartRefreshLayout.java for what each call does here.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

/**
 * The header shown above the content while it is pulled down and while it refreshes.
 */
public interface f {
    View getView();

    /**
     * The content is pulled down by percent of the header's height (1 = far enough to refresh).
     */
    void onPulling(float percent);

    void onRefreshing();

    void onFinished(boolean success);
}
