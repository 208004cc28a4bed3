package com.qihoo.livecloud.plugin;

/**
 * Result codes of the plugin calls. 0 is success everywhere.
 */
public interface LiveCloudPluginConstant {

    int PLUGIN_OK = 0;
    /** checkInstallOrUpdatePlugin: the wanted version was already installed */
    int PLUGIN_ALREADY_INSTALLED = 1;
    int PLUGIN_ERR_DOWNLOAD = 2;
    int PLUGIN_ERR_DOWNLOAD_CANCELLED = 3;
    int PLUGIN_ERR_UNZIP = 4;
    int PLUGIN_ERR_EMPTY = 5;
    int PLUGIN_ERR_NOT_FOUND = 10;
    int PLUGIN_ERR_NOT_INSTALLED = 13;
    int PLUGIN_ERR_LOAD = 16;
    int PLUGIN_ERR_LOADED = 17;
}
