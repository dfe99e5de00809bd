/* Stand-in for the drama SDK's widgets: plain fragments. */
package com.bytedance.sdk.djx

import android.app.Fragment
import android.content.Context
import android.os.*
import android.view.*
import android.widget.*
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.*

class DJXWidgetFactory(private val dramas: List<DJXDrama>) {
    // Unlike the SDK's video feed, this feed is a list of titles; a tap reports the click, then
    // episode 1 to the detail listener, then enters.
    fun createDraw(params: DJXWidgetDrawParams): IDJXWidget = DJXWidget { context, root ->
        val shownAt = SystemClock.elapsedRealtime()
        for (drama in dramas) root.item(drama.title) {
            params.listener?.onDJXItemClick(drama)
            params.detailConfig?.listener?.onDJXEpisodeShow(drama, 1)
            // the seconds the feed was shown stand for the play duration
            params.enterDelegate?.invoke(context, drama, ((SystemClock.elapsedRealtime() - shownAt) / 1000).toInt())
        }
    }

    fun createDramaHome(params: DJXWidgetDramaHomeParams): IDJXWidget = DJXWidget { _, root ->
        for (drama in dramas) root.item(drama.title) { params.listener?.onItemClick(drama, null) }
    }

    fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget = DJXWidget { _, root ->
        val (drama, playDuration, enterFrom, config) = params
        val info = root.item("") {}
        var episode = 0
        fun show(next: Int) {
            episode = next
            info.text = "${drama.title}\nepisode $episode/${drama.total}\nplayed ${playDuration}s from $enterFrom"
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
        root.item("Log in") {
            DJXSdk.config?.router?.onLogin { data, _ -> text = "logged in: $data" }
        }
    }
}

class DJXWidget(private val build: (Context, LinearLayout) -> Unit) : Fragment(), IDJXWidget {
    override fun getFragment() = this
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; build(context, this) }
}

private fun LinearLayout.item(text: String, onClick: TextView.() -> Unit) = TextView(context).also {
    it.text = text
    it.setOnClickListener { _ -> it.onClick() }
    addView(it)
}
