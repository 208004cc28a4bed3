package com.qihoo.videocloud.p2p.config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "p2p" part of the cloud config.
 */
public class CloudControlP2P {

    /** 0: P2P off */
    public int use_p2p;
    /** percentage of users that use P2P, 0..100 */
    public int p2p_rate;
    /** 0: no upload, 1: wifi only, 2: all but wifi, 3: always */
    public int p2p_upload_type;
    /** weights of the P2P cores, "yunfan:xingyu", e.g. "3:1" */
    public String p2p_operators;

    /**
     * Returns null when the config is empty, not JSON, or has no "p2p" part.
     */
    public static CloudControlP2P fromJsonStr(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject p2p = new JSONObject(json).optJSONObject("p2p");
            if (p2p == null) {
                return null;
            }
            CloudControlP2P config = new CloudControlP2P();
            config.use_p2p = p2p.optInt("use_p2p", 0);
            config.p2p_rate = p2p.optInt("p2p_rate", 0);
            config.p2p_upload_type = p2p.optInt("p2p_upload_type", 0);
            config.p2p_operators = p2p.optString("p2p_operators", "");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }
}
