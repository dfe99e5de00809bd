/*
 * Robolectric tests drive the app's start, its widgets and the login route, and assert on log
 * lines, shown texts, started intents and the values that callbacks add to results. The tap helper
 * hosts a widget in a plain activity and idles the main looper seven seconds before clicking.
 * Views are found by their text: texts gathers TextView texts depth first, and click needs exactly
 * one matching view. JUnit makes a new instance for each test, so results starts empty each time.
 */
package com.hjq.demo

import android.app.*
import android.content.*
import android.content.res.AssetManager
import android.view.*
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.holder.*
import com.bytedance.sdk.djx.*
import com.bytedance.sdk.djx.interfaces.listener.*
import com.bytedance.sdk.djx.model.DJXDrama
import com.hjq.demo.ui.activity.*
import com.hjq.demo.ui.views.LoginDialog
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * single() throws on zero or several matches; findViewsWithText matches by case-insensitive
 * containment, so the text must occur in exactly one view.
 */
fun View.click(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val results = mutableListOf<Any?>()

    // commitNow builds the fragment's view before the click; the host activity is returned so a
    // test can read the intent it started.
    private fun tap(widget: IDJXWidget, title: String) = Robolectric.buildActivity(Activity::class.java).setup().get().also {
        it.fragmentManager.beginTransaction().add(android.R.id.content, widget.getFragment()).commitNow()
        // The seven idle seconds become the feed's play duration: 7000 ms / 1000 = 7.
        ShadowLooper.idleMainLooper(7, SECONDS)
        widget.getFragment().view!!.click(title)
    }

    @Test
    fun appStartsBothSdksAndLauncherShowsTheDramas() {
        assertEquals(listOf("ad sdk started: true", "drama sdk started: true"), ShadowLog.getLogsForTag("AppLog").map { it.msg })
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (container in listOf(R.id.feed_container, R.id.home_container)) {
            val shown = launcher.requireViewById<View>(container).texts()
            println("launcher shows: $shown")
            assertEquals(listOf("The Heir Comes Home", "Midnight Contract", "Second Chance Bride"), shown)
        }
    }

    @Test
    fun sdksFailWithoutAppIdOrSettingsFile() {
        // The app id is empty and the assets are a new AssetManager, not the app's, so both starts
        // are expected to report false through their callbacks.
        val app = object : Application() { override fun getAssets() = AssetManager() }
        CsjInitHolder.initAdSdk("", app) { results += it }
        DjxInitHolder.initDjxWithCallback(app) { results += it }
        assertEquals(listOf(false, false), results)
    }

    @Test
    fun feedTapOpensDetailWithTheDramaThatUnlocksPastTheFreeEpisodes() {
        val feed = tap(DjxInitHolder.createDrawWidget(object : IDJXDramaListener() {
            override fun onDJXEpisodeShow(drama: DJXDrama, episode: Int) { results += episode }
        }, object : IDJXDrawListener() {
            override fun onDJXItemClick(drama: DJXDrama) { results += drama.title }
        }, null), "Midnight Contract")
        // Robolectric only records the started intent, so the test builds DramaDetailActivity from
        // that intent itself.
        val intent = shadowOf(feed).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, intent.component?.className)
        assertEquals(listOf("Midnight Contract", 1), results)
        val root = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get().window.decorView
        assertEquals("Midnight Contract\nepisode 1/24\nplayed 7s from SKIT_MIXED", root.texts()[0])
        // Each tap shows the next episode directly within freeSet, or past it only when the unlock
        // callback answers true; five taps from episode 1 reach 6.
        repeat(5) { root.click("Next episode") }
        assertEquals("episode 6/24", root.texts()[0].lines()[1])
    }

    @Test
    fun homeItemClickReachesTheListener() {
        tap(DjxInitHolder.createDramaHomeWidget(object : IDJXDramaHomeListener() {
            override fun onItemClick(dramaData: DJXDrama?, extra: Map<String, Any>?) { results += dramaData?.title }
        }), "Second Chance Bride")
        assertEquals(listOf("Second Chance Bride"), results)
    }

    @Test
    fun loginDialogOverTheTopActivityReportsTrue() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val callback = IDJXService.IDJXCallback<Boolean?> { data, _ -> results += data }
        DjxRouter().onLogin(callback)
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        // Dialog wraps its context in a theme wrapper, so the base context is the one compared.
        assertSame(controller.get(), (dialog.context as ContextWrapper).baseContext)
        dialog.requireViewById<View>(R.id.btn_login).performClick()
        assertFalse(dialog.isShowing)
        // Once the top activity is destroyed the tracker holds null, so the second onLogin is
        // expected to show no new dialog, and results keeps only the first true.
        controller.pause().stop().destroy()
        DjxRouter().onLogin(callback)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(listOf(true), results)
    }
}
