/*
 * Callback told when the selected state of a gift id changes.
 */
package com.evrefen.view;

public interface GiftStateListener {
    void onStateChanged(String giftId, boolean selected);
}
