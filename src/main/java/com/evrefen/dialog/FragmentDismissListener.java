/*
 * Click listener that dismisses the DialogSelectedFragment it was created with; the fragment
 * attaches it to its cancel button.
 */
package com.evrefen.dialog;

import android.view.View;

class FragmentDismissListener implements View.OnClickListener {
    final DialogSelectedFragment fragment;

    FragmentDismissListener(
            DialogSelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
