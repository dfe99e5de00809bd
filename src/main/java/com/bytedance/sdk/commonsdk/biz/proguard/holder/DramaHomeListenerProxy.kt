/*
 * Wraps an optional drama home listener: each item click runs the base class handling, is logged,
 * and is then forwarded, and a null delegate still gets the log.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama

class DramaHomeListenerProxy(

    private val delegate: IDJXDramaHomeListener? = null,
) : IDJXDramaHomeListener() {

    override fun onItemClick(
        dramaData: DJXDrama?,
        extra: Map<String, Any>?,
    ) {
        super.onItemClick(dramaData, extra)

        LogUtil.log("onItemClick: $dramaData, $extra")
        delegate?.onItemClick(dramaData, extra)


    }


}
