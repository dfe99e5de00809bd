/* Stand-in for the drama SDK: init reads the dramas of the settings file. */
package com.bytedance.sdk.djx

import android.app.Fragment
import android.content.Context
import com.bytedance.sdk.djx.model.DJXDrama
import org.json.JSONObject

object DJXSdk {
    var config: DJXSdkConfig? = null
    private var dramas = emptyList<DJXDrama>()
    private var error: Exception? = IllegalStateException("init was not called")

    fun init(context: Context, settingsFile: String, config: DJXSdkConfig) {
        this.config = config
        error = null
        dramas = try {
            val list = JSONObject(context.assets.open(settingsFile).reader().readText()).getJSONArray("dramas")
            List(list.length()) { list.getJSONObject(it).run { DJXDrama(getLong("id"), getString("title"), getInt("total")) } }
        } catch (e: Exception) {
            error = e
            emptyList()
        }
    }

    fun start(listener: (Boolean, String?, Exception?) -> Unit) = listener(error == null, error?.toString(), error)

    fun factory() = DJXWidgetFactory(dramas)
}

class DJXSdkConfig {
    internal var router: IDJXRouter? = null
    /**
     * The controller is dropped here, unlike the SDK, which keeps it.
     */
    fun setPrivacyController(controller: IDJXPrivacyController) {}
    fun setRouter(router: IDJXRouter) { this.router = router }
    class Builder {
        /**
         * debug and newUser are ignored, unlike the SDK's builder, which sets them.
         */
        fun debug(debug: Boolean) = this
        fun newUser(newUser: Boolean) = this
        fun build() = DJXSdkConfig()
    }
}

abstract class IDJXPrivacyController {
    abstract fun isTeenagerMode(): Boolean
}

interface IDJXRouter {
    fun onLogin(callback: IDJXService.IDJXCallback<Boolean?>?)
}

interface IDJXService {
    fun interface IDJXCallback<T> {
        fun onSuccess(data: T, extra: Any?)
    }
}

interface IDJXWidget {
    fun getFragment(): Fragment
}
