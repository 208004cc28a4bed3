/*
 * Single-method callback given an untyped result; UpgradeDialog passes null.
 */
package com.bralefen.upgrade;

public interface ResultCallback {

	public void onResult(Object obj);

}
