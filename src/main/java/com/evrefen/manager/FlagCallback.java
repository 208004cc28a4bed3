/*
 * Single-method callback that delivers a boolean result to its caller.
 */
package com.evrefen.manager;

public interface FlagCallback {

    void onResult(boolean flag);

}
