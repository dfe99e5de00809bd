/* Stand-in for the drama SDK's models. */
package com.bytedance.sdk.djx.model

import com.bytedance.sdk.djx.interfaces.listener.*

data class DJXDrama(val id: Long, val title: String, val total: Int)

enum class DJXDramaUnlockAdMode { MODE_COMMON }

class DJXDramaDetailConfig(val freeSet: Int, val unlockListener: IDJXDramaUnlockListener) {
    var listener: IDJXDramaListener? = null
    fun listener(listener: IDJXDramaListener?) = apply { this.listener = listener }
    fun adListener(adListener: IDJXAdListener?) = this
    companion object {
        /**
         * The mode is ignored here, unlike the SDK, which keeps it.
         */
        fun obtain(mode: DJXDramaUnlockAdMode, freeSet: Int, unlock: IDJXDramaUnlockListener) = DJXDramaDetailConfig(freeSet, unlock)
    }
}
