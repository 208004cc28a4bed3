/*
 * Opens a web page for a tapped banner. The clicked view's tag must hold a BannerBean, whose URL
 * is sent with a fixed title to WebViewActivity, started from the adapter's context.
 */
package com.evrefen.adapter;

import android.content.Intent;
import android.view.View;

import com.evrefen.WebViewActivity;
import com.evrefen.bean.BannerBean;

class BannerClickListener implements View.OnClickListener {

    final BannerAdapter bannerAdapter;

    BannerClickListener(BannerAdapter adapter) {
        this.bannerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BannerBean bean = (BannerBean) v.getTag();
        // A view with no tag does nothing on tap.
        if (bean != null) {
            Intent web = new Intent(bannerAdapter.context, WebViewActivity.class);
            web.putExtra("key_title", "Banner");
            web.putExtra("key_url", bean.getUrl());
            bannerAdapter.context.startActivity(web);
        }
    }

}
