package com.evrefen.play.view;

/**
 * Hears the room's input bar: a line to send (as a barrage when barrage is set), and the bar going away.
 */
public interface InputPanelListener {
    void onInputHidden();

    void onSendMessage(String text, boolean barrage);
}
