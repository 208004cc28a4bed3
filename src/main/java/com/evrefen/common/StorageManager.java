/*
 * Picks one app root directory at init, creates the log, gift and db folders beneath it, and
 * exposes their absolute paths through a process-wide singleton. The root is external storage when
 * it exists and is readable and writable. Otherwise it is the app's internal files directory, or a
 * fixed sdcard path when no context was given. init must run before the path getters, since they
 * build on rootPath.
 */
package com.evrefen.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageManager{

    private static StorageManager instance;

    public static StorageManager getInstance(){
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (StorageManager.class){
            if(instance == null){
                instance = new StorageManager();
            }
        }
        return instance;
    }

    private StorageManager(){}

    private String rootPath;
    private Context context;
    public static final String ROOT_FOLDER_NAME = "evrefen";
    public static final String LOG_FOLDER = "log";
    public static final String GIFT_FOLDER = "gift";
    public static final String DB_FOLDER = "db";

    public void init(Context context){
        this.context = context;
        try {
            File sdcard = Environment.getExternalStorageDirectory();
            // All three checks must pass; storage that can be read but not written falls through
            // to the internal fallback.
            if(sdcard.exists() && sdcard.canRead() && sdcard.canWrite()){
                String sdPath = sdcard.getAbsolutePath();
                // Avoids a double slash: "/storage/emulated/0" becomes
                // "/storage/emulated/0/evrefen".
                if(sdPath.endsWith("/")){
                    rootPath = sdPath + ROOT_FOLDER_NAME;
                }else{
                    rootPath = sdPath + "/" + ROOT_FOLDER_NAME;
                }
            }

            // Still null here means the external branch did not set a path on this or an earlier
            // init.
            if(rootPath == null){
                if(context != null){
                    File appRoot = context.getFilesDir();
                    String appPath = appRoot.getAbsolutePath();
                    if(appPath.endsWith("/")){
                        rootPath = appPath + ROOT_FOLDER_NAME;
                    }else{
                        rootPath = appPath + "/" + ROOT_FOLDER_NAME;
                    }
                }else{
                    rootPath = "/sdcard/" + ROOT_FOLDER_NAME;
                }
            }
        }
        catch(Exception e){
        }
        ensureRootDir();
        ensureLogDir();
        ensureGiftDir();
        ensureDbDir();
    }

    private void ensureRootDir(){
        File root = new File(rootPath);
        if(! root.exists()){
            root.mkdirs();
        }
    }

    private void ensureLogDir(){
        File logDir = new File(rootPath + File.separator + LOG_FOLDER);
        if(! logDir.exists()){
            logDir.mkdirs();
        }
    }

    private void ensureGiftDir(){
        File giftDir = new File(rootPath + File.separator + GIFT_FOLDER);
        if(! giftDir.exists()){
            giftDir.mkdirs();
        }
    }

    private void ensureDbDir(){
        File dbDir = new File(rootPath + File.separator + DB_FOLDER);
        if(! dbDir.exists()){
            dbDir.mkdirs();
        }
    }

    public String getRootPath(){
        return rootPath;
    }

    public String getLogPath(){
        return getSubDirPath(LOG_FOLDER);
    }

    public String getGiftPath(){
        return getSubDirPath(GIFT_FOLDER);
    }

    public String getDbPath(){
        return getSubDirPath(DB_FOLDER);
    }

    /**
     * Builds root + separator + subDir and creates the folder on demand. For example, root
     * /storage/emulated/0/evrefen with log gives /storage/emulated/0/evrefen/log, so callers get
     * an existing folder even if it was removed after init.
     */
    public String getSubDirPath(String subDir){
        File dbDir = new File(rootPath + File.separator + subDir);
        if(! dbDir.exists()){
            dbDir.mkdirs();
        }
        return dbDir.getAbsolutePath();
    }
}
