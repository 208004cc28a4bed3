package com.evrefen.play.view.bubble;

/**
 * Told when a TipBubbleView goes away.
 */
public interface OnBubbleDismissListener {
    void onDismiss();
}
