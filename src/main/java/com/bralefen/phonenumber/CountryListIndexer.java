package com.bralefen.phonenumber;

import com.bralefen.phonenumber.model.PhoneNumberBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups a region list by initial for the index bar.
 */
public class CountryListIndexer {

    private static final CountryListIndexer INSTANCE = new CountryListIndexer();

    public static CountryListIndexer getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a copy of the list in which the first row of each initial shows its header
     * (isShowPY) and the others don't; letterToRow is refilled with the row of each initial's
     * first entry. Entries without an initial go under "#".
     */
    public ArrayList<PhoneNumberBean> buildIndexedList(ArrayList<PhoneNumberBean> list,
                                                       HashMap<String, Integer> letterToRow) {
        ArrayList<PhoneNumberBean> indexed = new ArrayList<PhoneNumberBean>(list);
        letterToRow.clear();
        for (int i = 0; i < indexed.size(); i++) {
            PhoneNumberBean bean = indexed.get(i);
            String initial = bean.initial == null || bean.initial.length() == 0 ? "#" : bean.initial;
            bean.isShowPY = !letterToRow.containsKey(initial);
            if (bean.isShowPY) {
                letterToRow.put(initial, i);
            }
        }
        return indexed;
    }
}
