/* Wraps an optional drama listener: logs each episode shown, then forwards it. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama

class DramaListenerProxy(
    private val delegate: IDJXDramaListener? = null,
) : IDJXDramaListener() {

    override fun onDJXEpisodeShow(drama: DJXDrama, episode: Int) {
        super.onDJXEpisodeShow(drama, episode)
        LogUtil.log("onDJXEpisodeShow: $drama, $episode")
        delegate?.onDJXEpisodeShow(drama, episode)
    }
}
