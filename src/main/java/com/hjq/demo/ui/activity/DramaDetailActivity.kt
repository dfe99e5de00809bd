/* Shows the detail widget for the drama and config that DjxInitHolder put in the companion. */
package com.hjq.demo.ui.activity

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.*
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

/**
 * The drama and the config come from static companion fields, not the intent, so they must be set
 * before this activity is started; only the play duration travels in the intent.
 */
class DramaDetailActivity : Activity() {
    companion object {
        var outerDrama: DJXDrama? = null
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom? = null
        var detailConfig: DJXDramaDetailConfig? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a drama or a config the activity closes at once and adds no widget.
        val drama = outerDrama ?: return finish()
        val config = detailConfig ?: return finish()
        // A missing extra gives a duration of 0.
        val playDuration = intent.getIntExtra("key_drama_play_duration", 0)
        val widget = DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams(drama, playDuration, enterFrom, config))
        fragmentManager.beginTransaction().add(android.R.id.content, widget.getFragment()).commit()
    }
}
