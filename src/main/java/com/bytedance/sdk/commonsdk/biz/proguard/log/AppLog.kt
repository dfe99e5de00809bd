/* The app's debug log. */
package com.bytedance.sdk.commonsdk.biz.proguard.log

import android.util.Log

object AppLog {
    private const val TAG = "AppLog"

    fun log(msg: String) = Log.d(TAG, msg)
}
