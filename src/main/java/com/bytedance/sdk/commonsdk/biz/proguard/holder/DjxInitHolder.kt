/*
 * Configures and starts the DJX drama SDK and builds its draw feed and drama home widgets. Its
 * three public init methods build the same config, with a privacy controller that reports teenager
 * mode as off and a DjxRouter for login requests. Each calls DJXSdk.init with a settings file and
 * then DJXSdk.start; they differ only in what they do with the start result. Tapping a drama in
 * the draw widget hands it to DramaDetailActivity through static fields before launching that
 * activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.log.AppLog
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.hjq.demo.ui.activity.DramaDetailActivity

object DjxInitHolder {
    private const val TAG = "DJXHolder"
    const val UNLOCK_AD_COUNT = 5
    const val DRAMA_STYLE_TYPE = 2
    /**
     * Written by setupDjxSdk and setupDjxSdkSilently; setupDjxSdkWithCallback leaves it untouched
     * and hands the result to its callback instead.
     */
    private var isInitialized = false


    private fun setupDjxSdk(application: Application) {
        val config = DJXSdkConfig.Builder()
            .debug(true)
            .newUser(true)
            .build()

         val privacyController=   object : IDJXPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                AppLog.log("chishihua ji密码")
                return false
            }
        }
        config.setPrivacyController(privacyController)
        config.setRouter(DjxRouter())
        DJXSdk.init(application, "SDK_Setting_5740466.json", config)
        Log.e("CsjAdHolder", "success: 333333")

        // start reports asynchronously, so isInitialized stays false until this lambda runs, and a
        // failed start sets it back to false.
        DJXSdk.start { isSuccess, msg, e ->
            isInitialized = isSuccess
            Log.d(TAG, "doInitTask0:$e")
            Log.e("CsjAdHolder", "success: 222222")
        }
    }


    private fun setupDjxSdkWithCallback(
        application: Application,
        callback: ((Boolean) -> Unit)?,
    ) {
        val config = DJXSdkConfig.Builder()
            .debug(true)
            .newUser(true)
            .build()

        val privacyController=   object : IDJXPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                return false
            }
        }
        config.setPrivacyController(privacyController)
        config.setRouter(DjxRouter())
        DJXSdk.init(application, "SDK_Setting_5740466.json", config)

        DJXSdk.start { isSuccess, msg, e ->

            Log.d(TAG, "doInitTask: " + isSuccess + ", " + msg + ", " + e)

            // With a null callback, the result is dropped once it has been logged.
            callback?.invoke(isSuccess)
        }

    }


    /**
     * Same setup as setupDjxSdk, but it records the start result without logging it.
     */
    private fun setupDjxSdkSilently(application: Application) {
        val config = DJXSdkConfig.Builder()
            .debug(true)
            .newUser(true)

            .build()

        val privacyController = object : IDJXPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                AppLog.log("chishihua ji密码")
                return false
            }
        }

        config.setPrivacyController(privacyController)
        config.setRouter(DjxRouter())
        Log.e("APPcation CsjAdHolder", "success: 222222")
        DJXSdk.init(application, "SDK_Setting_5740466.json", config)

        DJXSdk.start { success, msg, extra ->
            isInitialized = success
        }
    }

    /**
     * The drama and its entry source travel through static fields on DramaDetailActivity rather
     * than the intent, so they must be set before startActivity; only the play duration goes in as
     * an extra.
     */
    private fun openDramaDetail(
        enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom,
        context: Context,
        dramaData: DJXDrama,
        playDuration: Int,
    ) {
        DramaDetailActivity.outerDrama = dramaData
        DramaDetailActivity.enterFrom = enterFrom // 传递 enterFrom

        val intent = Intent(context, DramaDetailActivity::class.java)
        // NEW_TASK lets startActivity work when context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("key_drama_play_duration", playDuration)
        context.startActivity(intent)
    }


 /**
  * Each call runs init and start again, because nothing checks isInitialized first.
  */
 fun initDjx(application: Application)
    {  setupDjxSdkSilently(application) }

    /**
     * The only init method whose caller learns the start result, through callback, which may be
     * null.
     */
    fun initDjxWithCallback(
        application: Application,
        callback: ((Boolean) -> Unit)?,
    ) {
        setupDjxSdkWithCallback(application, callback)
    }

    fun initDjxSdk(application: Application)
    {setupDjxSdk(application)}

    /**
     * Builds the draw feed widget. Every caller listener may be null: the draw listener and the
     * draw ad listener are wrapped in proxies before they reach the params.
     */
    fun createDrawWidget(
        dramaListener: IDJXDramaListener?,
        drawListener: IDJXDrawListener?,
        adListener: IDJXAdListener?,
    ): IDJXWidget {
        // Captured by the enter delegate below, so every detail page opened from this widget gets
        // SKIT_MIXED.
        val enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED

        val dramaConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            UNLOCK_AD_COUNT,
            DramaUnlockConfig(DRAMA_STYLE_TYPE, null),
        )
            .listener(DramaListenerProxy(dramaListener))
            .adListener(adListener)

        // Ad offset 0 and content and channel type 1, with the close button and channel name
        // hidden.
        val drawParams = DJXWidgetDrawParams.obtain()
        drawParams.adOffset(0)
        drawParams.drawContentType(1)
        drawParams.drawChannelType(1)
        drawParams.hideClose(true, null)
        drawParams.hideChannelName(true)
        drawParams.detailConfig(dramaConfig)

        drawParams.listener(DrawListenerProxy(drawListener))

        drawParams.adListener(AdListenerProxy(adListener))

        // A tapped drama goes to openDramaDetail together with the play duration the SDK reports.
        drawParams.setEnterDelegate { context, dramaData, playDuration ->
            DramaDetailActivity.detailConfig = dramaConfig
            openDramaDetail(enterFrom, context, dramaData, playDuration)
        }

        return DJXSdk.factory().createDraw(drawParams)
    }

    /**
     * Builds the drama home widget with the same unlock mode, ad count and style as the draw
     * widget, and with no back button. A null listener is allowed because DramaHomeListenerProxy
     * handles a missing delegate.
     */
    fun createDramaHomeWidget(
        listener: IDJXDramaHomeListener?,
    ): IDJXWidget {
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            UNLOCK_AD_COUNT,
            DramaUnlockConfig(DRAMA_STYLE_TYPE, null),
        )

        val params = DJXWidgetDramaHomeParams.obtain(config)
            .showBackBtn(false)
            .listener(DramaHomeListenerProxy(listener))

        return DJXSdk.factory().createDramaHome(params)
    }
}
