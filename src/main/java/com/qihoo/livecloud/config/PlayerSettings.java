package com.qihoo.livecloud.config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "player" part of the cloud config; it is also handed to the native player.
 */
public class PlayerSettings {

    /**
     * Which player plugin to use: 1 system, 2 normal, 3 record, 4 decoder, 5 decoder and record;
     * 0 leaves the choice to the app.
     */
    private int plugin_type;

    public int getPlugin_type() {
        return plugin_type;
    }

    /**
     * Returns null when the config is empty, not JSON, or has no "player" part.
     */
    public static PlayerSettings fromJsonStr(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject player = new JSONObject(json).optJSONObject("player");
            if (player == null) {
                return null;
            }
            PlayerSettings settings = new PlayerSettings();
            settings.plugin_type = player.optInt("plugin_type", 0);
            return settings;
        } catch (JSONException e) {
            return null;
        }
    }
}
