/* Wraps an optional ad listener; the SDK stand-ins play no ads, so no event is handed on. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class AdListenerProxy(
    private val delegate: IDJXAdListener? = null,
) : IDJXAdListener()
