/*
 * Holds the upgrade check reply, with JSON field names mapped by Gson, and turns its raw string
 * fields into usable values. Popup and forced flags are "y"/"n" strings read as booleans, addtime
 * is a seconds timestamp formatted as a date, and the file MD5 is taken lazily from the raw data
 * JSON when the field is empty.
 */
package com.bralefen.upgrade;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bralefen.utils.TimeUtils;
import com.lidroid.xutils.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeInfo extends BaseBean {
    /** 版本号 */
    @SerializedName("versioncode")
    public int versionCode;
    /** 实际versionName，如1.0.0，这种带小数点的 */
    @SerializedName("versionname")
    public String versionName;
    /** 更新信息显示 */
    public String message;
    /** 是否要弹窗，默认不弹（Y弹，N不弹） */
    public String popup;
    /** 是否强制更新（Y强制，N可选） */
    public String forced;
    /** 下载地址 */
    public String url;
    @com.lidroid.xutils.db.a.i
    private String fileMd5;
    public String addtime;

    public boolean getPopup(){
        // Case-insensitive exact match: "Y" or "y" gives true, while null, "N" or "yes" give
        // false.
        return popup != null ? TextUtils.equals(popup.toLowerCase(), "y") : false;
    }

    public boolean getForced(){
        return forced != null ? TextUtils.equals(forced.toLowerCase(), "y") : false;
    }

    public String getAddTime() {
        String time = "";
        try {
            // addtime is in seconds, so it is multiplied by 1000 for milliseconds; a null or
            // non-numeric value throws inside the try and yields an empty string.
            time = TimeUtils.formatTime(Long.valueOf(addtime) * 1000, "yyyy-MM-dd");
        } catch (Exception e) {
        }
        return time;
    }

    public String getMessage(){
        return message;
    }

    public String getFileMd5() {
        // The value parsed from data is cached in fileMd5; optString returns an empty string when
        // the key is absent, so later calls try parsing again.
        if (TextUtils.isEmpty(fileMd5) && !TextUtils.isEmpty(data)) {
            try {
                fileMd5 = new JSONObject(data).optString("md5");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fileMd5;
    }

    @Override
    public String toString() {
        // Prints the raw fileMd5 field, which stays null until getFileMd5 has filled it.
        return "UpgradeInfo{" +
                "versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", message='" + message + '\'' +
                ", popup='" + popup + '\'' +
                ", forced='" + forced + '\'' +
                ", url='" + url + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", addtime='" + addtime + '\'' +
                '}';
    }
}
