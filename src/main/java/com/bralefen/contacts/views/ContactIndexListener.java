package com.bralefen.contacts.views;

/**
 * Hears which letter of an index bar is touched.
 */
public interface ContactIndexListener {

    /**
     * text is the touched letter; isOnview is true while the finger is on the bar and false when
     * it is lifted.
     */
    void onIndexChanged(String text, boolean isOnview);
}
