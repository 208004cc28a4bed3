package com.evrefen.bean;

import com.lidroid.xutils.BaseBean;

import java.util.List;

/**
 * The banners of the home tab.
 */
public class BannerListBean extends BaseBean {
    public List<BannerBean> banners;
}
