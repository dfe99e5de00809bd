/* Stand-in for the ad SDK: no ads; start succeeds after an init with an app id. */
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    private var config: TTAdConfig? = null
    fun init(context: Context, config: TTAdConfig) { this.config = config }
    fun start(callback: Callback) = if (config?.appId.isNullOrEmpty()) callback.fail(4000, "no init with an app id") else callback.success()
}

open class TTCustomController

class TTAdConfig(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(appId: String) = apply { this.appId = appId }
        /**
         * Only the app id is kept; the SDK's builder also stores these other settings.
         */
        fun appName(appName: String) = this
        fun useMediation(use: Boolean) = this
        fun customController(controller: TTCustomController) = this
        fun titleBarTheme(theme: Int) = this
        fun allowShowNotify(allow: Boolean) = this
        fun supportMultiProcess(support: Boolean) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun debug(debug: Boolean) = this
        fun build() = TTAdConfig(appId)
    }
}
