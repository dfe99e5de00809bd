/* Stand-in for the drama SDK's listeners. */
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.model.DJXDrama

open class IDJXDramaHomeListener {
    open fun onItemClick(dramaData: DJXDrama?, extra: Map<String, Any>?) {}
}

open class IDJXDrawListener {
    open fun onDJXItemClick(drama: DJXDrama) {}
}

open class IDJXAdListener

open class IDJXDramaListener {
    open fun onDJXEpisodeShow(drama: DJXDrama, episode: Int) {}
}

abstract class IDJXDramaUnlockListener {
    abstract fun unlockFlowStart(drama: DJXDrama, episode: Int, callback: (Boolean) -> Unit)
}
