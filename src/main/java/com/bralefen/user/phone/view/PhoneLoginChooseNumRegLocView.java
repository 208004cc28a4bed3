/*
 * Holds the chosen region's name and dial code and shows them as "name code". A tap builds a
 * full-screen Dialog whose FrameLayout swaps between the list page and the search page. The list
 * and search views call back through PhoneNumberSelectListener: onModeChanged switches pages or
 * closes the picker, onSearchStateChanged goes back to the list, and onItemSelected stores the
 * pick. onDismiss is the one teardown point; it stops the views' threads and nulls every picker
 * field, so the next tap builds new ones.
 */
package com.bralefen.user.phone.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralefen.phonenumber.PhoneNumberSelectListener;
import com.bralefen.phonenumber.model.PhoneNumberBean;
import com.bralefen.phonenumber.views.PhoneNumberListsView;
import com.bralefen.phonenumber.views.PhoneNumberSearchView;
import com.bralefen.user.phone.PhoneLoginBaseActivity;

/**
 * Shows the chosen phone region ("中国 +86" at first). A tap opens the region picker full screen:
 * the server's list (PhoneNumberListsView) and, from its search bar, a search over that list
 * (PhoneNumberSearchView). Picking a region takes its name and dial code, closes the picker and
 * tells the screen (onInputReset).
 */
public class PhoneLoginChooseNumRegLocView extends TextView implements View.OnClickListener,
        PhoneNumberSelectListener, DialogInterface.OnDismissListener {

    private String locCode = "+86";
    private String locName = "中国";

    /**
     * Non-null only while a picker is open; onClick uses this to ignore repeated taps.
     */
    private Dialog picker;
    private FrameLayout pickerContent;
    private PhoneNumberListsView listsView;
    private PhoneNumberSearchView searchView;

    public PhoneLoginChooseNumRegLocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        showLocation();
    }

    public String getLocCode() {
        return locCode;
    }

    public String getLocName() {
        return locName;
    }

    /** Shows a region chosen elsewhere, e.g. on the screen that opened this one. */
    public void setLocation(String name, String code) {
        locName = name;
        locCode = code;
        showLocation();
    }

    private void showLocation() {
        setText(String.format("%s %s", locName, locCode));
    }

    @Override
    public void onClick(View v) {
        // A FragmentActivity is needed because the list and search views are built with one.
        if (picker != null || !(getContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getContext();
        picker = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar);
        picker.setOnDismissListener(this);
        pickerContent = new FrameLayout(activity);
        picker.setContentView(pickerContent);
        listsView = new PhoneNumberListsView(activity, this);
        showPage(listsView.getRootView());
        picker.show();
    }

    private void showPage(View page) {
        // Only one page is shown at a time, so the old page is removed before the new one is
        // added.
        pickerContent.removeAllViews();
        pickerContent.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onItemSelected(PhoneNumberBean bean, int position, int from) {
        locCode = bean.codes;
        locName = bean.zh;
        showLocation();
        if (picker != null) {
            // Dismissing runs onDismiss, which clears the picker fields.
            picker.dismiss();
        }
        // The screen is told after the new region is already stored and shown.
        if (getContext() instanceof PhoneLoginBaseActivity) {
            ((PhoneLoginBaseActivity) getContext()).onInputReset();
        }
    }

    @Override
    public void onModeChanged(int mode) {
        if (picker == null) {
            return;
        }
        // Mode 0 closes the whole picker and mode 2 opens the search page; any other value is
        // ignored.
        if (mode == 0) {
            picker.dismiss();
        } else if (mode == 2) {
            if (searchView == null) {
                // Made once per opening and reused across mode changes until onDismiss clears it.
                searchView = new PhoneNumberSearchView((FragmentActivity) getContext(), this);
            }
            showPage(searchView.getView());
            // The search gets the items the list view already holds.
            searchView.setNumbers(listsView.getItems());
        }
    }

    @Override
    public void onSearchStateChanged(int state) {
        // Only state 1 returns to the list page.
        if (picker != null && state == 1) {
            showPage(listsView.getRootView());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // listsView is set whenever a picker was shown, because onClick creates it before show.
        listsView.setDetached(true);
        listsView.quitHandlerThread();
        if (searchView != null) {
            searchView.stopSearchThread();
        }
        picker = null;
        listsView = null;
        searchView = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here runs the onDismiss teardown, so the picker's threads stop when the view
        // leaves its window.
        if (picker != null) {
            picker.dismiss();
        }
    }
}
