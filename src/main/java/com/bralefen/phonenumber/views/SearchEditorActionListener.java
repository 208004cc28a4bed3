/*
 * Handles the keyboard's action key on the search box. The search action (id 3,
 * EditorInfo.IME_ACTION_SEARCH) with a blank box shows a hint toast. With text in the box, it
 * clicks the owner's search button.
 */
package com.bralefen.phonenumber.views;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bralefen.utils.ToastUtils;
import com.evrefen.R;
import com.evrefen.env.AppEnv;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final PhoneNumberSearchView owner;

	SearchEditorActionListener(PhoneNumberSearchView searchView) {
		this.owner = searchView;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		boolean handled;
		if (3 == actionId) {
			// Trimming makes whitespace-only text count as blank here, while the button's own
			// check uses the raw length.
			if (TextUtils.isEmpty(this.owner.keywordEdit.getText().toString().trim())) {
				Resources resources = AppEnv.getContext().getResources();
				ToastUtils.showToast(AppEnv.getContext(), resources.getString(R.string.search_page_hint));
				// Returning true consumes the action; the non-blank branch returns false so
				// default handling still runs.
				handled = true;
			} else {
				this.owner.searchButton.performClick();
				handled = false;
			}
		} else {
			handled = false;
		}
		return handled;
	}
}
