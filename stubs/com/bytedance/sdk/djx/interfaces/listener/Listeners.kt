/* Stand-in listeners of the drama SDK (no registry serves it): the callbacks its widgets fire. */
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.model.DJXDrama

open class IDJXDramaHomeListener {
    open fun onItemClick(dramaData: DJXDrama?, extra: Map<String, Any>?) {}
}

open class IDJXDrawListener {
    open fun onDJXItemClick(drama: DJXDrama) {}
}

/** The stand-ins play no ads, so there are no ad events. */
open class IDJXAdListener

open class IDJXDramaListener {
    open fun onDJXEpisodeShow(drama: DJXDrama, episode: Int) {}
}

abstract class IDJXDramaUnlockListener {
    /** Asked before a locked episode shows; the callback gets true once it is unlocked. */
    abstract fun unlockFlowStart(drama: DJXDrama, episode: Int, callback: (Boolean) -> Unit)
}
