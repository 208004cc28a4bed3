/*
 * Runs search() on the looper it is given, the view's background search thread, when message 521
 * arrives.
 */
package com.bralefen.phonenumber.views;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class SearchHandler extends Handler {
	/**
	 * Held weakly so queued messages do not keep the search view alive; a cleared reference drops
	 * the message.
	 */
	private WeakReference<PhoneNumberSearchView> viewRef;

	public SearchHandler(PhoneNumberSearchView view, Looper looper) {
		super(looper);
		viewRef = new WeakReference<PhoneNumberSearchView>(view);
	}

	@Override
	public void handleMessage(Message msg) {
		if (viewRef == null || viewRef.get() == null) {
			return;
		}
		// A NullPointerException from search ends only that search and does not reach the looper.
		try {
			if (msg.what == 521) {
				viewRef.get().search();
			}
		} catch (NullPointerException e) {

		}

	}
}
