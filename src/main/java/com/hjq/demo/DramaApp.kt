/* The app's start: tracks activities, starts the ad SDK, then the drama SDK. */
package com.hjq.demo

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityTracker
import com.bytedance.sdk.commonsdk.biz.proguard.holder.*
import com.bytedance.sdk.commonsdk.biz.proguard.log.AppLog

class DramaApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Registered first, so the tracker sees every activity from the first resume on.
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        // The drama SDK is started only from the ad SDK's callback, whatever that callback
        // reports, so its log line comes after the ad line.
        CsjInitHolder.initAdSdk("5740466", this) { adStarted ->
            AppLog.log("ad sdk started: $adStarted")
            DjxInitHolder.initDjxWithCallback(this) { dramaStarted ->
                AppLog.log("drama sdk started: $dramaStarted")
            }
        }
    }
}
