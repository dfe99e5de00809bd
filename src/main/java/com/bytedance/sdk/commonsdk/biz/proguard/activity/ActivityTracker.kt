/* Tracks the top activity: resumed last, not destroyed. */
package com.bytedance.sdk.commonsdk.biz.proguard.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Only resume and destroy change the state; the other callbacks are empty, so a paused or stopped
 * activity stays the top one.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var topActivity: Activity? = null

    fun getTopActivity(): Activity? = topActivity

    /**
     * A later resume overwrites the field, so the most recently resumed activity wins.
     */
    override fun onActivityResumed(activity: Activity) { topActivity = activity }
    /**
     * The field is cleared only when the destroyed activity is still the top one, so destroying an
     * activity underneath keeps the current top.
     */
    override fun onActivityDestroyed(activity: Activity) { if (topActivity == activity) topActivity = null }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityTracker()
        fun getInstance() = instance
    }
}
