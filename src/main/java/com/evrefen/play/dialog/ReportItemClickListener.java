/*
 * Turns a tap on a report reason into a report request for the dialog's user. It passes the row
 * position and that row's text, then closes the dialog without waiting for the result.
 */
package com.evrefen.play.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.bralefen.user.UserHttpManager;

class ReportItemClickListener implements AdapterView.OnItemClickListener {

    final ReportDialog dialog;

    ReportItemClickListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserHttpManager.reportUser(dialog.userId, position, (String)dialog.adapter.getItem(position), dialog.reportListener);
        dialog.dismiss();
    }
}
