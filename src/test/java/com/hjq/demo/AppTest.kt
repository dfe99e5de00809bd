package com.hjq.demo

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.AssetManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.holder.CsjInitHolder
import com.bytedance.sdk.commonsdk.biz.proguard.holder.DjxInitHolder
import com.bytedance.sdk.commonsdk.biz.proguard.holder.DjxRouter
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED
import com.hjq.demo.ui.activity.DramaDetailActivity
import com.hjq.demo.ui.activity.MainActivity
import com.hjq.demo.ui.views.LoginDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun View.click(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsBothSdksAndLauncherShowsTheDramas() {
        // Robolectric has created DramaApp from the manifest before the launcher, as Android does.
        val logs = ShadowLog.getLogsForTag("AppLog").map { it.msg }
        assertEquals(listOf("ad sdk started: true", "drama sdk started: true"), logs)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (container in listOf(R.id.feed_container, R.id.home_container)) {
            val shown = launcher.requireViewById<View>(container).texts()
            println("launcher shows: $shown")
            assertEquals(listOf("The Heir Comes Home", "Midnight Contract", "Second Chance Bride"), shown)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Boolean?>()

    private fun show(widget: IDJXWidget) = Robolectric.buildActivity(Activity::class.java).setup().get().also {
        it.fragmentManager.beginTransaction().add(android.R.id.content, widget.getFragment()).commitNow()
    }

    @Test
    fun sdksStartOnlyWithAppIdAndSettingsFile() {
        CsjInitHolder.initAdSdk("5740466", app) { results += it }
        CsjInitHolder.initAdSdk("", app) { results += it }
        DjxInitHolder.initDjxWithCallback(app) { results += it }
        DjxInitHolder.initDjxWithCallback(object : Application() {
            override fun getAssets() = AssetManager()
        }) { results += it }
        assertEquals(listOf(true, false, true, false), results)
    }

    @Test
    fun feedTapOpensDramaDetail() {
        val widget = DjxInitHolder.createDrawWidget(null, object : IDJXDrawListener() {
            override fun onDJXItemClick(drama: DJXDrama) {
                results += true
            }
        }, null)
        val activity = show(widget)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        widget.getFragment().view!!.click("Midnight Contract")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, intent.component?.className)
        assertEquals(7, intent.getIntExtra("key_drama_play_duration", 0))
        assertEquals("Midnight Contract", DramaDetailActivity.outerDrama?.title)
        assertEquals(SKIT_MIXED, DramaDetailActivity.enterFrom)
        assertEquals(listOf(true), results)
    }

    @Test
    fun detailShowsTheDramaAndUnlocksPastTheFreeEpisodes() {
        DramaDetailActivity.outerDrama = DJXDrama(7, "Lost Heir", 9)
        DramaDetailActivity.enterFrom = SKIT_MIXED
        val intent = Intent(app, DramaDetailActivity::class.java).putExtra("key_drama_play_duration", 42)
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
        val root = activity.requireViewById<View>(android.R.id.content)
        assertEquals("Lost Heir\nepisode 1/9\nplayed 42s from SKIT_MIXED", root.texts()[0])
        // Episode 6 is past the 5 free ones: DramaUnlockConfig unlocks it as the common ad mode does.
        repeat(5) { root.click("Next episode") }
        assertEquals("episode 6/9", root.texts()[0].lines()[1])
    }

    @Test
    fun homeItemClickReachesTheListener() {
        val widget = DjxInitHolder.createDramaHomeWidget(object : IDJXDramaHomeListener() {
            override fun onItemClick(dramaData: DJXDrama?, extra: Map<String, Any>?) {
                results += dramaData?.title == "Second Chance Bride"
            }
        })
        show(widget)
        widget.getFragment().view!!.click("Second Chance Bride")
        assertEquals(listOf(true), results)
    }

    @Test
    fun loginDialogOverTheTopActivityReportsTrue() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val callback = object : IDJXService.IDJXCallback<Boolean?> {
            override fun onSuccess(data: Boolean?, extra: Any?) {
                results += data
            }
        }
        DjxRouter().onLogin(callback)
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        assertSame(controller.get(), (dialog.context as ContextWrapper).baseContext)
        dialog.requireViewById<View>(R.id.btn_login).performClick()
        assertFalse(dialog.isShowing)
        // With no top activity there is no dialog and no answer.
        controller.pause().stop().destroy()
        DjxRouter().onLogin(callback)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(listOf(true), results)
    }
}
