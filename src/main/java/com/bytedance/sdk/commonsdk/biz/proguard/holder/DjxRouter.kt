/*
 * Handles the DJX SDK's login request by showing a LoginDialog on the current top activity and
 * reporting success to the SDK callback once the dialog signals a login.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityTracker
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.hjq.demo.ui.views.LoginDialog

class DjxRouter() : IDJXRouter {
    private fun notifyLoginSuccess(callback: IDJXService.IDJXCallback<Boolean?>?) {
        callback?.onSuccess(true,null)
    }

    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean?>?) {
        val activity: Activity? = ActivityTracker.getInstance().getTopActivity()
        // With no top activity, or one that is finishing, no dialog appears and the callback is
        // never invoked.
        if (activity == null || activity.isFinishing) return

        LoginDialog(activity)
            .setOnLoginSuccess {
                notifyLoginSuccess(callback)
            }
            .show()
    }

}
