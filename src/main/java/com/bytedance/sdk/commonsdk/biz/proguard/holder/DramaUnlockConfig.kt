/* Unlock listener: asks the delegate, or unlocks as the common ad mode does. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

class DramaUnlockConfig(
    private val styleType: Int,
    private val delegate: IDJXDramaUnlockListener? = null,
) : IDJXDramaUnlockListener() {

    override fun unlockFlowStart(drama: DJXDrama, episode: Int, callback: (Boolean) -> Unit) {
        LogUtil.log("unlockFlowStart: $drama, episode $episode, style $styleType")
        delegate?.unlockFlowStart(drama, episode, callback) ?: callback(true)
    }
}
