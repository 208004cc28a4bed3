/*
 * Callback for a user card that can preview a url, dismiss, or send text.
 */
package com.evrefen.view;

public interface UserCardCallback {
    void onPreview(String url);

    void onDismiss();

    void onSendText(String text);
}
