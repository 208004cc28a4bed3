package com.evrefen.bean;

import com.bralefen.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The room's guardian list: {"state":0,"content":[{"userId","nickname","guardLevel"}, ...]}.
 * data holds the raw text of the "content" array, as the request that reads the list keeps it.
 */
public class GuardianListBean {

    public int state;
    public List<GuardianBean> content;
    public String data;

    /**
     * The entries of data; empty when data holds no array.
     */
    public List<GuarduanOfItem> getItem() {
        GuarduanOfItem[] items = GsonUtils.fromJson(data, GuarduanOfItem[].class);
        return items == null ? new ArrayList<GuarduanOfItem>() : Arrays.asList(items);
    }
}
