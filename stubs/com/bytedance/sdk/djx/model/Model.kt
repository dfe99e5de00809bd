/* Stand-in models of the drama SDK (no registry serves it): a drama and the detail widget's config. */
package com.bytedance.sdk.djx.model

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

class DJXDrama(val id: Long, val title: String, val total: Int) {
    override fun toString() = "DJXDrama($id, $title, $total)"
}

enum class DJXDramaUnlockAdMode { MODE_COMMON }

class DJXDramaDetailConfig(val freeSet: Int, val unlockListener: IDJXDramaUnlockListener) {
    var listener: IDJXDramaListener? = null

    fun listener(listener: IDJXDramaListener?) = apply { this.listener = listener }
    fun adListener(adListener: IDJXAdListener?) = this

    companion object {
        fun obtain(mode: DJXDramaUnlockAdMode, freeSet: Int, unlockListener: IDJXDramaUnlockListener) =
            DJXDramaDetailConfig(freeSet, unlockListener)
    }
}
