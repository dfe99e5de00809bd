/* Wraps an optional draw listener: logs each tapped drama, then forwards it. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama

class DrawListenerProxy(
    private val delegate: IDJXDrawListener? = null,
) : IDJXDrawListener() {

    override fun onDJXItemClick(drama: DJXDrama) {
        super.onDJXItemClick(drama)
        LogUtil.log("onDJXItemClick: $drama")
        delegate?.onDJXItemClick(drama)
    }
}
