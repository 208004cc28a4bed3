/*
 * Submits the nickname when the keyboard's Done action fires, by calling refresh on the nickname
 * activity; any other action returns false so the editor's default handling still runs.
 */
package com.evrefen.play.user.infoedit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class NickNameEditorActionListener implements TextView.OnEditorActionListener{
    final ModifyUserNickNameActivity activity;

    NickNameEditorActionListener(ModifyUserNickNameActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isIntercept = false;
        // Returning true for Done consumes the action.
        if(EditorInfo.IME_ACTION_DONE == actionId){
            isIntercept = true;
            activity.refresh();
        }
        return isIntercept;
    }
}
