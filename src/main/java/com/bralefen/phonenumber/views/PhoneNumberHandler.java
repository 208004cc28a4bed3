/*
 * Runs on the background HandlerThread that PhoneNumberListsView owns. A 702 message carries the
 * HTTP response, which is parsed here, off the main thread, and handed to appendItems. An empty or
 * missing response appends no server entries. The view is held weakly, so queued messages do not
 * keep it alive.
 */
package com.bralefen.phonenumber.views;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bralefen.phonenumber.model.PhoneNumberBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class PhoneNumberHandler extends Handler {

    private WeakReference<PhoneNumberListsView> ownerRef;

    public PhoneNumberHandler(PhoneNumberListsView owner, Looper looper) {
        super(looper);
        ownerRef = new WeakReference<PhoneNumberListsView>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        try{
            if (ownerRef == null || ownerRef.get() == null) {
                return;
            }
            if (msg.what == 702) {
                String response = (String) msg.obj;
                if (!TextUtils.isEmpty(response)) {
                    ArrayList<PhoneNumberBean> list = PhoneNumberBean.parseString(response);
                    // ownerRef is read again here. If the reference was cleared after the check
                    // above, the resulting NullPointerException is swallowed below and the message
                    // is dropped.
                    ownerRef.get().appendItems(list);
                }  else {
                    ownerRef.get().appendItems(null);
                }
            }
        } catch (NullPointerException e) {

        }
    }
}
