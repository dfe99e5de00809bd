/* Stand-in for the drama SDK's widget params. */
package com.bytedance.sdk.djx.params

import android.content.Context
import android.view.View
import com.bytedance.sdk.djx.interfaces.listener.*
import com.bytedance.sdk.djx.model.*

class DJXWidgetDrawParams {
    var listener: IDJXDrawListener? = null
    var detailConfig: DJXDramaDetailConfig? = null
    var enterDelegate: ((Context, DJXDrama, Int) -> Unit)? = null
    // These builder calls are ignored here, while the SDK's builder stores each setting.
    fun adOffset(adOffset: Int) = this
    fun drawContentType(type: Int) = this
    fun drawChannelType(type: Int) = this
    fun hideClose(hide: Boolean, listener: View.OnClickListener?) = this
    fun hideChannelName(hide: Boolean) = this
    fun detailConfig(config: DJXDramaDetailConfig) = apply { detailConfig = config }
    fun listener(listener: IDJXDrawListener?) = apply { this.listener = listener }
    fun adListener(adListener: IDJXAdListener?) = this
    fun setEnterDelegate(delegate: (Context, DJXDrama, Int) -> Unit) = apply { enterDelegate = delegate }
    companion object { fun obtain() = DJXWidgetDrawParams() }
}

class DJXWidgetDramaHomeParams {
    var listener: IDJXDramaHomeListener? = null
    fun showBackBtn(show: Boolean) = this
    fun listener(listener: IDJXDramaHomeListener?) = apply { this.listener = listener }
    /**
     * detailConfig is ignored here, unlike the SDK, which keeps it.
     */
    companion object { fun obtain(detailConfig: DJXDramaDetailConfig) = DJXWidgetDramaHomeParams() }
}

data class DJXWidgetDramaDetailParams(val drama: DJXDrama, val playDuration: Int, val enterFrom: DJXDramaEnterFrom?, val detailConfig: DJXDramaDetailConfig) {
    enum class DJXDramaEnterFrom { SKIT_MIXED }
}
