package com.bralefen.music.chooseasong.bean;

import com.lidroid.xutils.BaseBean;

/**
 * An entry of a recommends list (CountryListsBean.recommends).
 */
public class SingerBean extends BaseBean {
}
