/*
 * Callbacks for a submit action that carries a content string, and for dismissal.
 */
package com.evrefen.view;

public interface OnActionListener {
    void onSubmit(String content);
    void onDismiss();
}
