/*
 * Dialog built from the upgrade layout with its own style, which resizes for the soft keyboard.
 * The constructor sets the content first, then configures the window, then looks up the views,
 * since the lookups need the inflated layout. Cancel dismisses the dialog, and ok goes to
 * UpgradeOkListener.
 */
package com.evrefen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrefen.R;

public class UpgradeDialog extends Dialog {

    private TextView versionView;
    private TextView contentView;
    private TextView cancelView;
    private TextView okView;

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.dialog_share);
        setContentView(R.layout.dialog_upgrade);
        configureWindow();
        bindViews();
    }

    private void configureWindow() {
        Window window = this.getWindow();
        // Writes the window's current attributes back unchanged before setting the soft input
        // mode.
        window.setAttributes(window.getAttributes());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindViews() {
        versionView = (TextView)findViewById(R.id.upgrade_version_view);
        contentView = (TextView)findViewById(R.id.upgrade_content_view);
        cancelView = (TextView)findViewById(R.id.cancel_view);
        okView = (TextView)findViewById(R.id.ok_view);

        cancelView.setOnClickListener(new UpgradeCancelListener(this));
        okView.setOnClickListener(new UpgradeOkListener(this));
    }
}
