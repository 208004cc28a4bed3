package com.qihoo.livecloud.sdk;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.support.annotation.ae;
import android.support.annotation.af;
import android.support.annotation.ak;
import android.support.annotation.aq;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class QHVCSDKContext extends Context {
    @Override
    public AssetManager getAssets() {
        return null;
    }

    @Override
    public Resources getResources() {
        return null;
    }

    @Override
    public PackageManager getPackageManager() {
        return null;
    }

    @Override
    public ContentResolver getContentResolver() {
        return null;
    }
    @Override
    public Looper getMainLooper() {
        return null;
    }

    /**
     * Returning this keeps callers inside the stub. QHVCSdk.init keeps this same object as its
     * context when a config is built on it.
     */
    @Override
    public Context getApplicationContext() {
        return this;
    }

    @Override
    public void setTheme(@aq int resid) {

    }

    @Override
    public Resources.Theme getTheme() {
        return null;
    }

    @Override
    public ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return null;
    }

    @Override
    public String getPackageResourcePath() {
        return null;
    }

    @Override
    public String getPackageCodePath() {
        return null;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return null;
    }

    @Override
    public FileInputStream openFileInput(String name) {
        return null;
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode) {
        return null;
    }

    @Override
    public boolean deleteFile(String name) {
        return false;
    }

    @Override
    public File getFileStreamPath(String name) {
        return null;
    }

    @Override
    public File getFilesDir() {
        return null;
    }

    @Override
    public File getNoBackupFilesDir() {
        return null;
    }

    /**
     * Unlike the array getters, this returns null, so callers must check before using the
     * directory.
     */
    @af
    @Override
    public File getExternalFilesDir(@af String type) {
        return null;
    }

    /**
     * Array getters return empty arrays rather than null, so callers that loop over the result run
     * zero times instead of failing.
     */
    @Override
    public File[] getExternalFilesDirs(String type) {
        return new File[0];
    }

    @Override
    public File getObbDir() {
        return null;
    }

    @Override
    public File[] getObbDirs() {
        return new File[0];
    }

    @Override
    public File getCacheDir() {
        return null;
    }

    @Override
    public File getCodeCacheDir() {
        return null;
    }

    @af
    @Override
    public File getExternalCacheDir() {
        return null;
    }

    @Override
    public File[] getExternalCacheDirs() {
        return new File[0];
    }

    @Override
    public File[] getExternalMediaDirs() {
        return new File[0];
    }

    @Override
    public String[] fileList() {
        return new String[0];
    }

    @Override
    public File getDir(String name, int mode) {
        return null;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return null;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, @af DatabaseErrorHandler errorHandler) {
        return null;
    }

    @Override
    public boolean deleteDatabase(String name) {
        return false;
    }

    @Override
    public File getDatabasePath(String name) {
        return null;
    }

    @Override
    public String[] databaseList() {
        return new String[0];
    }

    @Override
    public Drawable getWallpaper() {
        return null;
    }

    @Override
    public Drawable peekWallpaper() {
        return null;
    }

    /**
     * Both wallpaper sizes report 0.
     */
    @Override
    public int getWallpaperDesiredMinimumWidth() {
        return 0;
    }

    @Override
    public int getWallpaperDesiredMinimumHeight() {
        return 0;
    }

    @Override
    public void setWallpaper(Bitmap bitmap) {

    }

    @Override
    public void setWallpaper(InputStream data) {

    }

    @Override
    public void clearWallpaper() {

    }

    /**
     * Activity, intent-sender and broadcast calls are dropped without error. No component is
     * started and no receiver is called.
     */
    @Override
    public void startActivity(@ak Intent intent) {

    }

    @Override
    public void startActivity(@ak Intent intent, @af Bundle options) {

    }

    @Override
    public void startActivities(@ak Intent[] intents) {

    }

    @Override
    public void startActivities(@ak Intent[] intents, Bundle options) {

    }

    @Override
    public void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) {

    }

    @Override
    public void startIntentSender(IntentSender intent, @af Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {

    }

    @Override
    public void sendBroadcast(@ak Intent intent) {

    }

    @Override
    public void sendBroadcast(@ak Intent intent, @af String receiverPermission) {

    }

    @Override
    public void sendOrderedBroadcast(@ak Intent intent, @af String receiverPermission) {

    }

    @Override
    public void sendOrderedBroadcast(@ae @ak Intent intent, @af String receiverPermission, @af BroadcastReceiver resultReceiver, @af Handler scheduler, int initialCode, @af String initialData, @af Bundle initialExtras) {

    }

    @Override
    public void sendBroadcastAsUser(@ak Intent intent, UserHandle user) {

    }

    @Override
    public void sendBroadcastAsUser(@ak Intent intent, UserHandle user, @af String receiverPermission) {

    }

    @Override
    public void sendOrderedBroadcastAsUser(@ak Intent intent, UserHandle user, @af String receiverPermission, BroadcastReceiver resultReceiver, @af Handler scheduler, int initialCode, @af String initialData, @af Bundle initialExtras) {

    }

    @Override
    public void sendStickyBroadcast(@ak Intent intent) {

    }

    @Override
    public void sendStickyOrderedBroadcast(@ak Intent intent, BroadcastReceiver resultReceiver, @af Handler scheduler, int initialCode, @af String initialData, @af Bundle initialExtras) {

    }

    @Override
    public void removeStickyBroadcast(@ak Intent intent) {

    }

    @Override
    public void sendStickyBroadcastAsUser(@ak Intent intent, UserHandle user) {

    }

    @Override
    public void sendStickyOrderedBroadcastAsUser(@ak Intent intent, UserHandle user, BroadcastReceiver resultReceiver, @af Handler scheduler, int initialCode, @af String initialData, @af Bundle initialExtras) {

    }

    @Override
    public void removeStickyBroadcastAsUser(@ak Intent intent, UserHandle user) {

    }

    /**
     * Returns null: there is never a sticky intent, and the receiver is never registered or
     * invoked.
     */
    @af
    @Override
    public Intent registerReceiver(@af BroadcastReceiver receiver, IntentFilter filter) {
        return null;
    }

    @af
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @af String broadcastPermission, @af Handler scheduler) {
        return null;
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {

    }

    /**
     * No service is started. Returns null, as the platform does when no service matches.
     */
    @af
    @Override
    public ComponentName startService(Intent service) {
        return null;
    }

    @Override
    public boolean stopService(Intent name) {
        return false;
    }

    /**
     * Returns false and never calls back the ServiceConnection. Calling unbindService afterwards
     * has no effect.
     */
    @Override
    public boolean bindService(@ak Intent service, @ae ServiceConnection conn, int flags) {
        return false;
    }

    @Override
    public void unbindService(@ae ServiceConnection conn) {

    }

    @Override
    public boolean startInstrumentation(@ae ComponentName className, @af String profileFile, @af Bundle arguments) {
        return false;
    }

    /**
     * Returns null for every service name, so callers that cast and use the result need a null
     * check.
     */
    @Override
    public Object getSystemService(@ae String name) {
        return null;
    }

    @Override
    public String getSystemServiceName(Class<?> serviceClass) {
        return null;
    }

    /**
     * The literal 0 is the value of PackageManager.PERMISSION_GRANTED, so every permission check
     * here reports granted. SuppressLint is there only because a literal is used in place of the
     * named constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    public int checkPermission(@ae String permission, int pid, int uid) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkCallingPermission(@ae String permission) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkCallingOrSelfPermission(@ae String permission) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkSelfPermission(@ae String permission) {
        return 0;
    }

    /**
     * Enforce methods never throw SecurityException, matching the checks above that always report
     * granted.
     */
    @Override
    public void enforcePermission(@ae String permission, int pid, int uid, @af String message) {

    }

    @Override
    public void enforceCallingPermission(@ae String permission, @af String message) {

    }

    @Override
    public void enforceCallingOrSelfPermission(@ae String permission, @af String message) {

    }

    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {

    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags) {

    }

    /**
     * URI permission checks also return 0, the granted value.
     */
    @SuppressLint("WrongConstant")
    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkCallingUriPermission(Uri uri, int modeFlags) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkUriPermission(@af Uri uri, @af String readPermission, @af String writePermission, int pid, int uid, int modeFlags) {
        return 0;
    }

    @Override
    public void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message) {

    }

    @Override
    public void enforceCallingUriPermission(Uri uri, int modeFlags, String message) {

    }

    @Override
    public void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message) {

    }

    @Override
    public void enforceUriPermission(@af Uri uri, @af String readPermission, @af String writePermission, int pid, int uid, int modeFlags, @af String message) {

    }

    /**
     * Derived contexts are not created. Every create call returns null.
     */
    @Override
    public Context createPackageContext(String packageName, int flags) {
        return null;
    }

    @Override
    public Context createConfigurationContext(@ae Configuration overrideConfiguration) {
        return null;
    }

    @Override
    public Context createDisplayContext(@ae Display display) {
        return null;
    }
}
