/* The debug log of the SDK holders and listener proxies. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.util.Log

object LogUtil {
    private const val TAG = "DJXHolder"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
