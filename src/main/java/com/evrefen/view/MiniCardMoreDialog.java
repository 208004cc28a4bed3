/*
 * Bottom-anchored, full-width dialog with kick, shut-up and cancel buttons. Each button forwards
 * to an optional MiniCardMoreListener that can be set after construction.
 */
package com.evrefen.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrefen.R;

public class MiniCardMoreDialog extends Dialog {

    /**
     * Null until setListener is called. The click listeners read it at click time, so setting it
     * late still works, and clicks before that do nothing.
     */
    MiniCardMoreListener listener;

    public MiniCardMoreDialog(@NonNull Context context) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.dialog_minicard_more);
        // setContentView has to come first, because findViewById in bindClicks finds nothing
        // before the layout is set, and setOnClickListener would then throw.
        setupWindow();
        bindClicks();
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Changes to lp take effect only once setAttributes is called.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void bindClicks() {
        TextView kick = (TextView) findViewById(R.id.kick);
        TextView shutUp = (TextView) findViewById(R.id.shut_up);
        TextView quit = (TextView) findViewById(R.id.tv_cancel);

        kick.setOnClickListener(new MiniCardKickClickListener(this));
        shutUp.setOnClickListener(new MiniCardShutClickListener(this));
        quit.setOnClickListener(new MiniCardCancelClickListener(this));
    }

    public void setListener(MiniCardMoreListener listener) {
        this.listener = listener;
    }
}
