/*
 * Turns a JSON admin-list response into a fresh AdminListBean stored on the LiveChatManager it was
 * built with. The top-level state is copied, and each string in content.result becomes one
 * ContentBean holding that string as its id.
 */
package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;
import com.evrefen.bean.AdminListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdminListLoadListener implements JsonRequestListener {
    final LiveChatManager owner;

    AdminListLoadListener(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!this.owner.released && response != null) {
            // The bean is replaced before parsing. A missing content or result field, which
            // getJSONObject and getJSONArray report by throwing, leaves a bean with its state set
            // but no content list.
            this.owner.adminList = new AdminListBean();
            this.owner.adminList.setState(response.optInt("state"));
            try {
                JSONObject contentBean = response.getJSONObject("content");
                JSONArray jsonArray;
                if (contentBean != null) {
                    jsonArray = contentBean.getJSONArray("result");
                    if (jsonArray != null) {
                        List<AdminListBean.ContentBean> mList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AdminListBean.ContentBean data = new AdminListBean.ContentBean();
                            // For example, a result of ["12", "34"] yields two ContentBeans with
                            // ids "12" and "34", in array order.
                            data.setId(jsonArray.getString(i));
                            mList.add(data);
                        }
                        this.owner.adminList.setContent(mList);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
    }
}
