/*
 * Shows an update dialog whose layout is chosen by its creator and whose title, content, date and
 * version fields are filled through setters. The views are looked up in onCreate, which runs on
 * the first show, so the setters only work after show has been called. A ResultCallback, if one is
 * set, is told about a back press before the dialog handles it.
 */
package com.bralefen.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.evrefen.R;

public class UpgradeDialog extends Dialog {

    private int layoutId;
    private TextView titleView;
    private TextView contentView;
    private TextView timeView;
    private TextView versionView;
    private Context context;
    private ResultCallback callback = null;

    public UpgradeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UpgradeDialog(Context context, int layoutId) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
    }

    public UpgradeDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout without the date or version view still works, because those two setters check
        // for null.
        this.setContentView(layoutId);
        titleView = (TextView) findViewById(R.id.dlg_title);
        contentView = (TextView) findViewById(R.id.dlg_content);
        timeView = (TextView) findViewById(R.id.dlg_content_time);
        versionView = (TextView) findViewById(R.id.dlg_content_version);
    }

    public void setTitleText(String text) {
        // Throws if called before show, or if the layout has no dlg_title view.
        titleView.setText(text);
    }

    public void setContentText(String text) {
        // Same precondition as the title: show must have run and the layout must have dlg_content.
        contentView.setText(text);
    }

    public void setTimeText(String time) {
        if (null != timeView) {
            // The date is prefixed with a release-date label.
            timeView.setText("发布日期:" + time);
        }
    }

    public void setVersionText(String version) {
        if (null != versionView) {
            // The version is prefixed with a latest-version label.
            versionView.setText("最新版本:" + version);
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // This runs before super, which cancels the dialog and so also dismisses it.
        if (callback != null) {
            callback.onResult(null);
        }
        super.onBackPressed();
    }
}
