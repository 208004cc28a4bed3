package com.bralefen.phonenumber;

import com.bralefen.phonenumber.model.PhoneNumberBean;

/**
 * The host of the region picker hears of the user's actions here.
 */
public interface PhoneNumberSelectListener {

    /**
     * A region was tapped; from is the list it was tapped in (2 for both picker lists).
     */
    void onItemSelected(PhoneNumberBean bean, int position, int from);

    /**
     * 0: the picker's back button was tapped; 2: the search bar was tapped.
     */
    void onModeChanged(int mode);

    /**
     * 1: the search was cancelled (search tapped with an empty keyword).
     */
    void onSearchStateChanged(int state);
}
