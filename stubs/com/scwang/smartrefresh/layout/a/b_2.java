/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls; see
 * SmartRefreshLayout.java for what each call does here.
 */
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

/**
 * Makes the header of each new refresh layout.
 */
public interface b_2 {
    f a(Context context, i layout);
}
