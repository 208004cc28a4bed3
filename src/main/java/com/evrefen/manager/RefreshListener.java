/*
 * Callback with one no-argument method, onRefresh, for refresh notices.
 */
package com.evrefen.manager;

public interface RefreshListener {
	void onRefresh();
}
