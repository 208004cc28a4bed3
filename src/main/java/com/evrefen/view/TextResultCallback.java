/*
 * Callback that receives a single string result value.
 */
package com.evrefen.view;

public interface TextResultCallback {
    void onResult(String value);
}
