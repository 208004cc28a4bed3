/*
 * Reports one plugin download run to Stats. The constructor makes a random session id and records
 * free space in the install directory. start opens a Stats session carrying the plugin details,
 * and stop sends the result with the elapsed time and the background flag. When start did not open
 * a session, stop sends every field in one notifyWithoutJni call instead.
 */
package com.qihoo.livecloud.plugin;

import com.qihoo.livecloud.plugin.core.PluginConfig;
import com.qihoo.livecloud.tools.MD5;
import com.qihoo.livecloud.tools.NetUtil;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.tools.UrlSafeEncode;
import com.qihoo.livecloud.utils.DiskUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class NetReport {

    private String sid;
    private String plugin;
    private String plugin_ver;
    private String plugin_dt;
    private long space;
    private boolean start;
    private long time;

    public NetReport() {
        // MD5 of the current milliseconds joined with a random int, giving each report its own
        // session id.
        sid = MD5.encryptMD5(String.valueOf(System.currentTimeMillis())
                +  String.valueOf(new Random().nextInt()));
        try {
            // Any failure, including a null install directory, leaves space at -1.
            space = DiskUtils.getFreeSpaces(PluginConfig.getInstallDir().getAbsolutePath());
        } catch (Throwable e) {
            space = -1;
        }
    }

    public void start(String plugin, String plugin_ver, int type) {
        try {
            String netType = NetUtil.getNetworkTypeName(PluginConfig.getAppContext());
            this.time = System.currentTimeMillis();
            this.plugin = plugin;
            this.plugin_ver = plugin_ver;
            // Type 0 is labelled "install" and any other value "update".
            this.plugin_dt = (type == 0 ? "install" : "update");
            Map<String, String> map = new HashMap<String, String>();
            map.put("module", "tools");
            map.put("sdk_ver", Stats.getVersion());
            map.put("plugin", this.plugin);
            map.put("plugin_ver", this.plugin_ver);
            map.put("plugin_dt", this.plugin_dt);
            map.put("plugin_space", String.valueOf(this.space));
            // start is true only when sessionStart returns true and nothing threw. This value
            // chooses the path taken in stop.
            start =  Stats.sessionStart(this.sid, null, null, netType, null, map);
        }  catch (Throwable e) {
            start = false;
        }
    }

    public void stop(int result, boolean bg) {
        // With no session to carry them, the plugin fields are sent again alongside the timing.
        if (!start) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("module", "tools");
            map.put("sdk_ver", Stats.getVersion());
            map.put("plugin", plugin);
            map.put("plugin_ver", plugin_ver);
            map.put("plugin_dt", plugin_dt);
            map.put("plugin_space", String.valueOf(space));
            map.put("plugin_time", String.valueOf(System.currentTimeMillis() - time));
            map.put("plugin_bg", String.valueOf(bg));
            Stats.notifyWithoutJni("debug", "plugin", "404", result, map);
        } else {
            try {
                Map<String, String> map = new HashMap<String, String>();
                map.put("plugin_time", String.valueOf(System.currentTimeMillis() - time));
                map.put("plugin_bg", String.valueOf(bg));
                // Builds pairs like "&plugin_time=1200&plugin_bg=false" with URL-safe-encoded
                // values. The pair order follows HashMap iteration.
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    stringBuilder.append("&").append(entry.getKey()).append("=").append(UrlSafeEncode.encode(entry.getValue()));
                }
                Stats.notifyCommonStat(sid, "plugin", 404, result, stringBuilder.toString());
                // The session is stopped and destroyed right after the notification, ending this
                // report's use of sid.
                Stats.sessionStop(sid);
                Stats.sessionDestroy(sid);
            }  catch (Throwable e) { }
        }
    }
}
