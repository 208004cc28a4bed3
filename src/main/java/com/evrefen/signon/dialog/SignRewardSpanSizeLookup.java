/*
 * Gives position 6, the seventh day, two grid spans and every other item one, so in the
 * four-column grid that last day fills the rest of the second row.
 */
package com.evrefen.signon.dialog;

import android.support.v7.widget.GridLayoutManager;

class SignRewardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final SignRewardDialog rewardDialog;

    SignRewardSpanSizeLookup(SignRewardDialog materialDialog) {
        this.rewardDialog = materialDialog;
    }

    @Override
    public int getSpanSize(int position) {
        int column;
        switch (position) {
            case 6:
                column = 2;
                break;
            default:
                column = 1;
                break;
        }

        return column;
    }
}
