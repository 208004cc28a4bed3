/*
 * A Context subclass whose overrides do nothing: each returns null, false, 0 or an empty array, or
 * ignores its arguments. The one exception is getApplicationContext, which returns the object
 * itself. Such an object can be handed wherever the SDK expects a Context without touching files,
 * databases, services, broadcasts or system state. Code that receives it must cope with null from
 * nearly every getter, because assets, resources, package data, directories and system services
 * are all absent.
 */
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.annotation.StyleRes;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Declared abstract, so it cannot be created directly; a subclass must extend it and may replace
 * any of these stubs with real behaviour.
 */
public abstract class QHVCSDKContext extends Context {
    @Override
    public AssetManager getAssets() {
        // No assets or resources are available, so loading a string, drawable or raw file through
        // this context yields null and must be checked before use.
        return null;
    }

    @Override
    public Resources getResources() {
        return null;
    }

    @Override
    public PackageManager getPackageManager() {
        // A null package manager and content resolver mean package queries and content provider
        // access cannot go through this context.
        return null;
    }

    @Override
    public ContentResolver getContentResolver() {
        return null;
    }
    @Override
    public Looper getMainLooper() {
        // Null instead of the process main looper; code that needs one should call
        // Looper.getMainLooper() directly rather than ask this context.
        return null;
    }

    @Override
    public Context getApplicationContext() {
        // Returns itself rather than null. QHVCSdk.init and the QHVCSdkConfig.Builder constructor
        // both call getApplicationContext() on the context they are given, so they keep holding
        // this same object instead of losing it.
        return this;
    }

    /**
     * The theme is discarded; getTheme below returns null whatever was set.
     */
    @Override
    public void setTheme(@StyleRes int resid) {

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
        // Package name, application info and package paths are all null, so anything derived from
        // them must handle a missing value.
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
        // No SharedPreferences object is returned, so reading or writing preferences through this
        // context needs a null check first.
        return null;
    }

    @Override
    public FileInputStream openFileInput(String name) {
        // File streams come back as null rather than as a FileNotFoundException, so a caller sees
        // null instead of an exception.
        return null;
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode) {
        return null;
    }

    @Override
    public boolean deleteFile(String name) {
        // Reports that nothing was deleted, which agrees with fileList reporting no files.
        return false;
    }

    @Override
    public File getFileStreamPath(String name) {
        return null;
    }

    @Override
    public File getFilesDir() {
        // Every single-directory getter here returns null, so path building on top of them must
        // check first.
        return null;
    }

    @Override
    public File getNoBackupFilesDir() {
        return null;
    }

    @Nullable
    @Override
    public File getExternalFilesDir(@Nullable String type) {
        return null;
    }

    @Override
    public File[] getExternalFilesDirs(String type) {
        // Plural directory getters return a zero-length array rather than null, so loops over them
        // simply run zero times.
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

    @Nullable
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
        // Both database-opening overloads return null and create nothing on disk.
        return null;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, @Nullable DatabaseErrorHandler errorHandler) {
        return null;
    }

    @Override
    public boolean deleteDatabase(String name) {
        // Always false, which matches databaseList reporting no databases.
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
        // Wallpaper reads return null and the desired sizes are 0; the setters below discard their
        // data.
        return null;
    }

    @Override
    public Drawable peekWallpaper() {
        return null;
    }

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
     * Activity launches are silently dropped and raise no ActivityNotFoundException, so callers
     * cannot tell that the intent went nowhere.
     */
    @Override
    public void startActivity(@RequiresPermission Intent intent) {

    }

    @Override
    public void startActivity(@RequiresPermission Intent intent, @Nullable Bundle options) {

    }

    @Override
    public void startActivities(@RequiresPermission Intent[] intents) {

    }

    @Override
    public void startActivities(@RequiresPermission Intent[] intents, Bundle options) {

    }

    @Override
    public void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) {

    }

    @Override
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {

    }

    /**
     * Every broadcast variant, including ordered, sticky and per-user ones, is dropped without
     * error.
     */
    @Override
    public void sendBroadcast(@RequiresPermission Intent intent) {

    }

    @Override
    public void sendBroadcast(@RequiresPermission Intent intent, @Nullable String receiverPermission) {

    }

    @Override
    public void sendOrderedBroadcast(@RequiresPermission Intent intent, @Nullable String receiverPermission) {

    }

    /**
     * resultReceiver is never invoked, and initialCode, initialData and initialExtras are not
     * delivered anywhere.
     */
    @Override
    public void sendOrderedBroadcast(@NonNull @RequiresPermission Intent intent, @Nullable String receiverPermission, @Nullable BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {

    }

    @Override
    public void sendBroadcastAsUser(@RequiresPermission Intent intent, UserHandle user) {

    }

    @Override
    public void sendBroadcastAsUser(@RequiresPermission Intent intent, UserHandle user, @Nullable String receiverPermission) {

    }

    @Override
    public void sendOrderedBroadcastAsUser(@RequiresPermission Intent intent, UserHandle user, @Nullable String receiverPermission, BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {

    }

    @Override
    public void sendStickyBroadcast(@RequiresPermission Intent intent) {

    }

    @Override
    public void sendStickyOrderedBroadcast(@RequiresPermission Intent intent, BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {

    }

    @Override
    public void removeStickyBroadcast(@RequiresPermission Intent intent) {

    }

    @Override
    public void sendStickyBroadcastAsUser(@RequiresPermission Intent intent, UserHandle user) {

    }

    @Override
    public void sendStickyOrderedBroadcastAsUser(@RequiresPermission Intent intent, UserHandle user, BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {

    }

    @Override
    public void removeStickyBroadcastAsUser(@RequiresPermission Intent intent, UserHandle user) {

    }

    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
        // Null matches the Context convention for no matching sticky intent; the receiver is not
        // stored, so it never receives anything.
        return null;
    }

    @Nullable
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission, @Nullable Handler scheduler) {
        return null;
    }

    /**
     * Nothing was ever registered, so there is nothing to remove; an unknown receiver raises no
     * IllegalArgumentException.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {

    }

    @Nullable
    @Override
    public ComponentName startService(Intent service) {
        // Null follows the Context convention for a service that could not be found; stopService
        // likewise reports that nothing was stopped.
        return null;
    }

    @Override
    public boolean stopService(Intent name) {
        return false;
    }

    @Override
    public boolean bindService(@RequiresPermission Intent service, @NonNull ServiceConnection conn, int flags) {
        // False tells the caller the bind failed, and conn never gets onServiceConnected;
        // unbindService below accepts any connection without complaint.
        return false;
    }

    @Override
    public void unbindService(@NonNull ServiceConnection conn) {

    }

    @Override
    public boolean startInstrumentation(@NonNull ComponentName className, @Nullable String profileFile, @Nullable Bundle arguments) {
        return false;
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Every lookup, for example getSystemService(Context.CONNECTIVITY_SERVICE), yields null,
        // and getSystemServiceName maps every class to null too.
        return null;
    }

    @Override
    public String getSystemServiceName(Class<?> serviceClass) {
        return null;
    }

    /**
     * 0 is the value of PackageManager.PERMISSION_GRANTED, so every permission check through this
     * context reports granted. The lint suppression silences the warning about returning a literal
     * instead of the named constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    public int checkPermission(@NonNull String permission, int pid, int uid) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkCallingPermission(@NonNull String permission) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkCallingOrSelfPermission(@NonNull String permission) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkSelfPermission(@NonNull String permission) {
        return 0;
    }

    /**
     * Enforcement never throws SecurityException, which is consistent with the checks above all
     * reporting granted.
     */
    @Override
    public void enforcePermission(@NonNull String permission, int pid, int uid, @Nullable String message) {

    }

    @Override
    public void enforceCallingPermission(@NonNull String permission, @Nullable String message) {

    }

    @Override
    public void enforceCallingOrSelfPermission(@NonNull String permission, @Nullable String message) {

    }

    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {

    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        // As with the permission checks, 0 reports each URI permission as granted for any pid, uid
        // and mode flags.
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
    public int checkUriPermission(@Nullable Uri uri, @Nullable String readPermission, @Nullable String writePermission, int pid, int uid, int modeFlags) {
        return 0;
    }

    /**
     * All four URI enforcement overloads return normally and never throw.
     */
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
    public void enforceUriPermission(@Nullable Uri uri, @Nullable String readPermission, @Nullable String writePermission, int pid, int uid, int modeFlags, @Nullable String message) {

    }

    /**
     * No derived context can be created; each factory returns null instead of a context for
     * another package, configuration or display.
     */
    @Override
    public Context createPackageContext(String packageName, int flags) {
        return null;
    }

    @Override
    public Context createConfigurationContext(@NonNull Configuration overrideConfiguration) {
        return null;
    }

    @Override
    public Context createDisplayContext(@NonNull Display display) {
        return null;
    }
}
