/*
 * Gets the Application's activity lifecycle events and passes only resume and pause on to
 * EventReporter, so an activity's page statistics run while it is in front; the other callbacks do
 * nothing.
 */
package com.evrefen.stats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Page statistics for every activity: resume and pause are reported through EventReporter.
 */
class StatsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume here is matched by the pause call below, so one page visit is counted per
        // resume-pause pair.
        EventReporter.resumePageStats(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        EventReporter.pausePageStats(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
