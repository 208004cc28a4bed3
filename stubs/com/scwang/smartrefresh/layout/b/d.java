/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls; see
 * SmartRefreshLayout.java for what each call does here.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Hears a pull-down refresh start.
 */
public interface d {
    void a_(i refreshLayout);
}
