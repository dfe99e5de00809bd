/* Wraps an optional ad listener; the stand-in SDK plays no ads, so nothing is handed on. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class AdListenerProxy(
    private val delegate: IDJXAdListener? = null,
) : IDJXAdListener()
