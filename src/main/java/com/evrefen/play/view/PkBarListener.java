package com.evrefen.play.view;

import com.evrefen.bean.PkFansBean;
import com.evrefen.bean.PkUserBean;

/**
 * Taps on the PK bar: the other anchor, one of the fans, or the bar's close.
 */
public interface PkBarListener {
    void onPkUserClick(PkUserBean pkUserBean);

    void onPkFansClick(PkFansBean pkFansBean);

    void hidePkBar();
}
