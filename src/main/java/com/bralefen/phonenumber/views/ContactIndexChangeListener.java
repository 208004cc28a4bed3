/*
 * Reacts to the index bar. It shows the touched text in indexLabel while the touch is on the bar
 * and hides it otherwise. It then scrolls listView to that entry's position from indexPositions;
 * text missing from the map only updates the label.
 */
package com.bralefen.phonenumber.views;

import android.view.View;

import com.bralefen.contacts.views.ContactIndexListener;

class ContactIndexChangeListener implements ContactIndexListener {
    final PhoneNumberListsView owner;

    ContactIndexChangeListener(PhoneNumberListsView owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexChanged(String text, boolean isOnview) {
        if (isOnview) {
            owner.indexLabel.setVisibility(View.VISIBLE);
            owner.indexLabel.setText(text);
        } else {
            owner.indexLabel.setVisibility(View.GONE);
            owner.indexLabel.setText(text);
        }
        if (owner.indexPositions == null || !owner.indexPositions.containsKey(text)) {
            return;
        }
        int pos = owner.indexPositions.get(text);
        // One header view sits above the adapter rows, so nonzero positions shift by one; for
        // example, 5 selects list row 6. Position 0 selects the header itself.
        if (pos != 0) {
            owner.listView.setSelection(pos + 1);
        } else {
            owner.listView.setSelection(pos);
        }
    }
}
