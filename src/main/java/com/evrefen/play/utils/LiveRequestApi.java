package com.evrefen.play.utils;

import com.evrefen.R;

/**
 * Live-room helpers shared by the lists and the room.
 */
public class LiveRequestApi {

    /**
     * The lover mark is the anchor's place in the couples ranking (0 = none): shown as its rank.
     */
    public static String getLoverMarkText(int loverMark) {
        return loverMark > 0 ? "情侣 No." + loverMark : "";
    }

    /**
     * The top three places get their own colour, the rest share one.
     */
    public static int getLoverMarkBackground(int loverMark) {
        switch (loverMark) {
            case 1:
                return R.drawable.lover_mark_first_bg;
            case 2:
                return R.drawable.lover_mark_second_bg;
            case 3:
                return R.drawable.lover_mark_third_bg;
            default:
                return R.drawable.lover_mark_bg;
        }
    }
}
