/*
 * Presents a single player plugin to callers while choosing at run time among four downloadable
 * plugin variants or the platform's own player. The requested type comes from cloud control when
 * that config names one, and otherwise from setPlayerPluginType. getPlayerPlugin turns the request
 * into a concrete variant, preferring the one that last loaded successfully, and most overrides
 * delegate to it. When the system player is requested, no variant resolves: status queries report
 * true and install calls only notify their callback. A one-shot cloud-control callback
 * pre-installs a newly configured variant without changing the current selection.
 */
package com.qihoo.videocloud;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo.livecloud.config.PlayerSettings;
import com.qihoo.livecloud.plugin.ILiveCloudPlugin;
import com.qihoo.livecloud.plugin.ILiveCloudPluginEx;
import com.qihoo.livecloud.tools.CloudControlManager;
import com.qihoo.livecloud.tools.LocalSoLoadManager;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.utils.PlayerLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton wrapper whose own plugin identity, given to super, matches the TYPE_NORMAL entry; the
 * real work is forwarded to entries of mPlayerPluginTypes.
 */
public class QHVCPlayerPlugin extends ILiveCloudPluginEx {
    private static QHVCPlayerPlugin sInstance = null;
    /**
     * Requested type; starts as TYPE_NORMAL and is only replaced by setPlayerPluginTypeInternal
     * with TYPE_SYSTEM or a key of mPlayerPluginTypes.
     */
    String mPlayerPluginType = "player";
    public static final String TYPE_SYSTEM = "player_system";
    public static final String TYPE_NORMAL = "player";
    public static final String TYPE_RECORD = "player_record";
    public static final String TYPE_DECODER = "player_decoder";
    public static final String TYPE_DECODER_RECORD = "player_decoder_record";
    /**
     * Tag of the variant whose loadPlugin last returned 0; overrides mPlayerPluginType in
     * getPlayerPlugin unless the system player is requested, and is ignored there if it is not a
     * map key.
     */
    private String mLoadedPlayerPluginType = null;
    /**
     * Type read from cloud control at construction; while non-empty, setPlayerPluginType has no
     * effect.
     */
    private String mCloudPlayerPluginType = null;
    /**
     * Keyed by the type constants; TYPE_SYSTEM has no entry, so looking it up yields null.
     */
    Map<String, ILiveCloudPluginEx> mPlayerPluginTypes;

    protected QHVCPlayerPlugin() {
        super("player", QHVCPlayer.getVersion(), "2.0.2.0", 4459601L);
        String version = QHVCPlayer.getVersion();
        mPlayerPluginTypes = new HashMap<String, ILiveCloudPluginEx>();
        mPlayerPluginTypes.put(TYPE_NORMAL, new ILiveCloudPluginEx(TYPE_NORMAL, version, "2.0.2.0", 4459601L));
        mPlayerPluginTypes.put(TYPE_RECORD, new ILiveCloudPluginEx(TYPE_RECORD, version, "2.0.2.0", 5172835L));
        mPlayerPluginTypes.put(TYPE_DECODER, new ILiveCloudPluginEx(TYPE_DECODER, version, "2.0.2.0", 7832969L));
        mPlayerPluginTypes.put(TYPE_DECODER_RECORD, new ILiveCloudPluginEx(TYPE_DECODER_RECORD, version, "2.0.2.0", 8496721L));

        // The cloud value is applied through the internal setter, so an unmapped or absent
        // plugin_type leaves the default TYPE_NORMAL in place.
        mCloudPlayerPluginType = getCloudControlType();
        PlayerLogger.i("LiveCloudPlayer", "setCloudPlayerPluginType=" + mCloudPlayerPluginType);
        if(!TextUtils.isEmpty(mCloudPlayerPluginType)) {
            setPlayerPluginTypeInternal(mCloudPlayerPluginType);
        }
        CloudControlManager.getInstance().addCallback(new CloudControlManager.updateConfigCallback() {
            @Override
            public void updateConfigFinish() {
                // Unregisters itself first so the pre-install check runs for only the first config
                // update after construction.
                CloudControlManager.getInstance().removeCallback(this);
                String pluginType =getCloudControlType(); 
                // Skips empty, system and already requested types; mPlayerPluginType is not
                // changed here, only the configured variant is installed if missing.
                if(!TextUtils.isEmpty(pluginType) && pluginType.compareTo(TYPE_SYSTEM) != 0 &&  pluginType.compareTo(mPlayerPluginType) != 0) {
                    ILiveCloudPlugin plugin = mPlayerPluginTypes.get(pluginType);
                    if(plugin != null && !plugin.isPluginInstalled()) {
                        PlayerLogger.i("LiveCloudPlayer", "cloud control checkInstallPlugin plugin=" + plugin.getTag());
                        plugin.checkInstallPlugin(Stats.getContext(), getPluginDownloadListener(), null);
                    }
                }
            }
        });
    }

    /**
     * Lazily creates the instance; synchronized so concurrent first calls cannot build two, each
     * registering its own cloud callback.
     */
    public static synchronized QHVCPlayerPlugin getInstance() {
        if (sInstance == null) {
            sInstance = new QHVCPlayerPlugin();
        }
        return sInstance;
    }

    /**
     * Reports the system type as requested; otherwise reports the variant that actually loaded,
     * falling back to the requested type before any load.
     */
    public String getPlayerPluginType() {
        if(mPlayerPluginType.compareTo(TYPE_SYSTEM) == 0) {
            return mPlayerPluginType;
        } else if(!TextUtils.isEmpty(mLoadedPlayerPluginType)){
            return mLoadedPlayerPluginType;
        }
        return mPlayerPluginType;
    }

    /**
     * For example, if cloud control gave plugin_type 3 (TYPE_RECORD), a later call with
     * TYPE_DECODER is ignored.
     */
    public void setPlayerPluginType(String pluginType) {
        if (!TextUtils.isEmpty(pluginType) && TextUtils.isEmpty(mCloudPlayerPluginType)) {
            setPlayerPluginTypeInternal(pluginType);
        }
    }

    private void setPlayerPluginTypeInternal(String pluginType) {
        if (!TextUtils.isEmpty(pluginType)) {
            PlayerLogger.i("LiveCloudPlayer", "setPlayerPluginType=" + pluginType);
            // Unknown strings are logged but leave the current type unchanged.
            if (pluginType.compareTo(TYPE_SYSTEM) == 0|| mPlayerPluginTypes.containsKey(pluginType) ) {
                mPlayerPluginType = pluginType;
            }
        }
    }

    /**
     * Returns null for the system player, which every delegating method treats as no plugin
     * needed.
     */
    private ILiveCloudPluginEx getPlayerPlugin() {
        if (mPlayerPluginType.compareTo(TYPE_SYSTEM) != 0) {
            if(!TextUtils.isEmpty(mLoadedPlayerPluginType) && mPlayerPluginTypes.containsKey(mLoadedPlayerPluginType)) {
                return mPlayerPluginTypes.get(mLoadedPlayerPluginType);
            }
            if(mPlayerPluginTypes.containsKey(mPlayerPluginType)) {
                return mPlayerPluginTypes.get(mPlayerPluginType);
            }
        }
        return null;
    }

    @Override
    public String getTag() {
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            return plugin.getTag();
        }
        // With no variant resolved, the wrapper identifies itself as the system player.
        return TYPE_SYSTEM;
    }

    @Override
    public void setDefaultPluginInstalled(boolean installed) {
        // Marking the bundled plugin absent first cancels loading of the listed native libraries;
        // the flag then goes to every variant, not just the selected one.
        if (!installed) {
            LocalSoLoadManager.getInstance().cancelLoadSo("transcore",
                    "viewer", "dvrender", "jplayer");
        }
        for(ILiveCloudPlugin plugin : mPlayerPluginTypes.values()) {
            plugin.setDefaultPluginInstalled(installed);
        }
    }

    @Override
    public boolean isDefaultPluginInstalled() {
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            return plugin.isDefaultPluginInstalled();
        }
        return true;
    }

    @Override
    public boolean isPluginInstalled() {
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            if(plugin.isPluginInstalled()) {
                return true;
            }
            for(ILiveCloudPlugin p : mPlayerPluginTypes.values()) {
                if(p.isPluginInstalled()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * Types without an entry, including TYPE_SYSTEM, report true because they need no download.
     */
    public boolean isPluginInstalled(String pluginType) {
        ILiveCloudPlugin plugin = mPlayerPluginTypes.get(pluginType);
        if(plugin != null) {
            return plugin.isPluginInstalled();
        }
        return true;
    }

    @Override
    public boolean isPluginValid() {
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            if(plugin.isPluginValid()) {
                return true;
            }
            for(ILiveCloudPlugin p : mPlayerPluginTypes.values()) {
                if(p.isPluginValid()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int loadPlugin() {
        int result = 0;
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            result = plugin.loadPlugin();
            if(result != 0) {
                // Looks up the requested type, not the failed loaded one, so the install targets
                // what the caller or cloud config asked for.
                plugin = mPlayerPluginTypes.get(mPlayerPluginType);
                if(plugin != null) {
                    PlayerLogger.i("LiveCloudPlayer", "auto checkInstallPlugin plugin=" + plugin.getTag());
                    plugin.checkInstallPlugin(Stats.getContext(), getPluginDownloadListener(), null);
                }
                // fall back to any other installed plugin that loads
                for(ILiveCloudPlugin p : mPlayerPluginTypes.values()) {
                    // HashMap iteration order is unspecified, so when several variants load, which
                    // one is recorded is not fixed; the variant that just failed is tried again
                    // too.
                    if(p.isPluginInstalled() && p.loadPlugin() == 0) {
                        mLoadedPlayerPluginType = p.getTag();
                        return 0;
                    }
                }
            }else {
                mLoadedPlayerPluginType = plugin.getTag();
            }
        }
        // Non-zero only when every fallback failed, carrying the first variant's error; 0 for the
        // system player.
        return result;
    }

    @Override
    public boolean isPluginLoaded() {
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            if(plugin.isPluginLoaded()) {
                return true;
            }
            for(ILiveCloudPlugin p : mPlayerPluginTypes.values()) {
                if(p.isPluginLoaded()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String getPluginVersion() {
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin == null) {
            // The system player has no plugin version, so the Android release string stands in.
            return Build.VERSION.RELEASE;
        }
        return plugin.getPluginVersion();
    }

    @Override
    public void checkUninstallPlugin() {
        if(getPlayerPlugin() != null) {
            getPlayerPlugin().checkUninstallPlugin();
        }
    }
    
    public void checkUninstallPlugin(String pluginType) {
        ILiveCloudPlugin plugin = mPlayerPluginTypes.get(pluginType);
        if(plugin != null) {
            plugin.checkUninstallPlugin();
        }
    }

    @Override
    public int checkInstallOrUpdatePlugin(Context context, ILiveCloudPlugin.PluginCallback listener) {
        return checkInstallPlugin(context, listener);
    }

    @Override
    public int checkInstallOrUpdatePlugin(Context context, ILiveCloudPlugin.PluginDownloadListener dListener, ILiveCloudPlugin.PluginCallback listener) {
        return checkInstallPlugin(context, dListener, listener);
    }
    
    @Override
    public int checkInstallPlugin(Context context, ILiveCloudPlugin.PluginCallback listener) {
        return checkInstallPlugin(context, null, listener);
    }

    @Override
    public int checkInstallPlugin(Context context, ILiveCloudPlugin.PluginDownloadListener dListener, ILiveCloudPlugin.PluginCallback listener) {
        int result = 0;
        if (getPlayerPlugin() != null) {
            result = getPlayerPlugin().checkInstallPlugin(context, dListener, listener);
        } else {
            // With the system player nothing is installed: the callback gets a foreground
            // completion with result 0 and the method returns 0.
            if (listener != null) {
                listener.onComplete(context, false, 0);
            }
        }
        return result;
    }

    @Override
    public int checkUpdatePlugin(Context context, ILiveCloudPlugin.PluginDownloadListener dListener) {
        int result = 0;
        ILiveCloudPlugin plugin = getPlayerPlugin();
        if(plugin != null) {
            result = plugin.checkUpdatePlugin(context, dListener);
        }
        return result;
    }

    @Override
    public void cancelInstallOrUpdatePlugin() {
        if(getPlayerPlugin() != null) {
            getPlayerPlugin().cancelInstallOrUpdatePlugin();
        }
    }

    @Override
    public void backgroundInstallOrUpdatePlugin() {
        if(getPlayerPlugin() != null) {
            getPlayerPlugin().backgroundInstallOrUpdatePlugin();
        }
    }

    @Override
    public int removePlugin() {
        // 10 is returned unchanged when no variant resolves.
        int result = 10;
        if(getPlayerPlugin() != null) {
            result = getPlayerPlugin().removePlugin();
        }
        return result;
    }

    public int removePlugin(String pluginType) {
        int result = 10;
        ILiveCloudPlugin plugin = mPlayerPluginTypes.get(pluginType);
        if(plugin != null) {
            result = plugin.removePlugin();
        }
        return result;
    }

    @Override
    public long getPluginSize() {
        if(getPlayerPlugin() != null) {
            return getPlayerPlugin().getPluginSize();
        }
        return 0;
    }

    /**
     * Maps cloud plugin_type values 1 to 5 onto the type constants; any other value, or config
     * that fails to parse, yields null.
     */
    final String getCloudControlType() {
        String pluginType = null;
    	PlayerSettings settings = PlayerSettings.fromJsonStr(CloudControlManager.getInstance().getConfigJson());
        if(settings != null) {
            switch(settings.getPlugin_type()) {
                case 1: {
                    pluginType = TYPE_SYSTEM;
                    break;
                }
                case 2: {
                    pluginType = TYPE_NORMAL;
                    break;
                }
                case 3: {
                    pluginType = TYPE_RECORD;
                    break;
                }
                case 4: {
                    pluginType = TYPE_DECODER;
                    break;
                }
                case 5: {
                    pluginType = TYPE_DECODER_RECORD;
                    break;
                }
            }
        }
        return pluginType;
    }
}
