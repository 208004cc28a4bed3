/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls; see
 * SmartRefreshLayout.java for what each call does here.
 */
package com.scwang.smartrefresh.layout.a;

/**
 * The refresh layout, as handed to the header/footer creators and the refresh listener.
 */
public interface i {
}
