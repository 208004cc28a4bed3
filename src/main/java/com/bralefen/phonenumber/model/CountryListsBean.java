/*
 * Response bean extending BaseBean that holds a list of SingerBean under recommends and a version
 * string.
 */
package com.bralefen.phonenumber.model;

import com.bralefen.music.chooseasong.bean.SingerBean;
import com.lidroid.xutils.BaseBean;

import java.util.ArrayList;

public class CountryListsBean extends BaseBean {
    public ArrayList<SingerBean> recommends;
    public String version;
}
