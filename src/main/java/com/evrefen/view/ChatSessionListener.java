/*
 * Callbacks from ChatSessionDialog for a close request, a session tap and a session long press.
 */
package com.evrefen.view;

import com.evrefen.bean.ChatSessionBean;

public interface ChatSessionListener {

    void onClose();

    void onSessionSelected(ChatSessionBean sessionBean);

    void onSessionAction(ChatSessionBean sessionBean);


}
