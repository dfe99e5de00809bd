/*
 * Initializes the TTAdSdk ad SDK with a fixed configuration and then starts it, reporting the
 * asynchronous result through an optional Boolean callback. initAdSdk calls init before start, and
 * CsjInitCallback turns the SDK's success and fail events into true or false, logging the code and
 * message on failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.app.Application
import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.ads.CustomControllerProvider
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object CsjInitHolder {


    /**
     * Shared with the nested CsjInitCallback, which logs under this tag.
     */
    private val TAG: String = "CsjAdHolder"


    class CsjInitCallback(private val callback: ((Boolean) -> Unit)?) : TTAdSdk.Callback {

        override fun fail(code: Int, msg: String?) {
            callback?.invoke(false)
            Log.e(TAG, "TTAdSdk aysnc init fail, code = $code msg = $msg")
        }

        override fun success() {
            callback?.invoke(true)
        }
    }

    fun initAdSdk(
        siteId: String,
        application: Application,
        callback: ((Boolean) -> Unit)?,
    ) {
        TTAdSdk.init(
            application, TTAdConfig.Builder()
                .appId(siteId)
                .appName("示例短剧")
                .useMediation(true)
                .customController(CustomControllerProvider.createCustomController())
                .titleBarTheme(1)
                .allowShowNotify(false)
                .supportMultiProcess(true)
                .directDownloadNetworkType()
                .debug(AppConfig.isDebug())
                .build()
        )

        // A null callback still lets start proceed; the outcome is then only seen in the failure
        // log.
        TTAdSdk.start(CsjInitCallback(callback))
    }

}
