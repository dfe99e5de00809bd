/*
 * Holds two private helpers that each throw UnsupportedOperationException whenever called,
 * ignoring their argument, which may be any value or null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.stubs

internal object PrivateStubs {
    @Suppress("unused")
    private fun guardPrivateUse(nothing: Any?) {
        throw UnsupportedOperationException("This function can only be used privately")
    }

    @Suppress("unused")
    private fun guardPrivateUseAlt(nothing: Any?) {
        throw UnsupportedOperationException("This function can only be used privately")
    }
}
