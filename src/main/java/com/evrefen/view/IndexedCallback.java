/*
 * Callback that receives an index together with an untyped data object.
 */
package com.evrefen.view;

public interface IndexedCallback {
    void onEvent(int index, Object data);
}
