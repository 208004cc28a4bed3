package com.qihoo.livecloud.tools;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "trans" part of the cloud config: switches of the native tools core.
 */
public class CloudControlTrans {

    /**
     * 1: crash dumps may be uploaded, 0: they may not.
     */
    public int upload_dump = 1;

    /**
     * Returns null when the config is empty, not JSON, or has no "trans" part.
     */
    public static CloudControlTrans fromJsonString(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject trans = new JSONObject(json).optJSONObject("trans");
            if (trans == null) {
                return null;
            }
            CloudControlTrans ct = new CloudControlTrans();
            ct.upload_dump = trans.optInt("upload_dump", ct.upload_dump);
            return ct;
        } catch (JSONException e) {
            return null;
        }
    }
}
