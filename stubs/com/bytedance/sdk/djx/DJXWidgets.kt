/* Stand-in widgets of the drama SDK (no registry serves it): plain fragments calling their listeners. */
package com.bytedance.sdk.djx

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

class DJXWidgetFactory(private val dramas: List<DJXDrama>) {
    fun createDraw(params: DJXWidgetDrawParams): IDJXWidget = DJXWidget { context, root ->
        val shownAt = SystemClock.elapsedRealtime()
        for (drama in dramas) root.item(drama.title) {
            params.listener?.onDJXItemClick(drama)
            // the seconds the feed was shown stand for the play duration
            params.enterDelegate?.invoke(context, drama, ((SystemClock.elapsedRealtime() - shownAt) / 1000).toInt())
        }
    }

    fun createDramaHome(params: DJXWidgetDramaHomeParams): IDJXWidget = DJXWidget { _, root ->
        for (drama in dramas) root.item(drama.title) { params.listener?.onItemClick(drama, null) }
    }

    /** Shows the drama from episode 1; an episode past the free ones needs the unlock listener's yes. */
    fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget = DJXWidget { _, root ->
        val drama = params.drama
        val config = params.detailConfig
        val info = root.item("") {}
        var episode = 0
        fun show(next: Int) {
            episode = next
            info.text = "${drama.title}\nepisode $episode/${drama.total}\nplayed ${params.playDuration}s from ${params.enterFrom}"
            config.listener?.onDJXEpisodeShow(drama, episode)
        }
        show(1)
        root.item("Next episode") {
            val next = episode + 1
            when {
                next > drama.total -> {}
                next <= config.freeSet -> show(next)
                else -> config.unlockListener.unlockFlowStart(drama, next) { if (it) show(next) }
            }
        }
        val login = root.item("Log in") {}
        login.setOnClickListener {
            DJXSdk.config?.router?.onLogin(object : IDJXService.IDJXCallback<Boolean?> {
                override fun onSuccess(data: Boolean?, extra: Any?) {
                    login.text = "logged in: $data"
                }
            })
        }
    }
}

class DJXWidget(private val build: (Context, LinearLayout) -> Unit) : Fragment(), IDJXWidget {
    override fun getFragment() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            build(context, this)
        }
}

private fun LinearLayout.item(text: String, onClick: () -> Unit) = TextView(context).also {
    it.text = text
    it.setOnClickListener { onClick() }
    addView(it)
}
