/*
 * Holds string names for upgrade events: the update button click, download success and failure, an
 * MD5 check failure, and the failure of all commands.
 */
package com.bralefen.upgrade;

interface UpgradeEvents {

    String UPDATE_BTN_CLICKED = "update_btn_clicked";
    String APK_DOWNLOAD_SUCCEED = "apk_download_succeed";
    String APK_DOWNLOAD_FAILED = "apk_download_failed";
    String APK_CHECK_MD5_FAILED = "apk_check_md5_failed";
    String APK_EXEC_ALL_CMD_FAILED = "apk_exec_all_cmd_failed";

}
