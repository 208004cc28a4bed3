/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls; see
 * SmartRefreshLayout.java for what each call does here.
 */
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

/**
 * Makes the footer of each new refresh layout.
 */
public interface a_2 {
    e a(Context context, i layout);
}
