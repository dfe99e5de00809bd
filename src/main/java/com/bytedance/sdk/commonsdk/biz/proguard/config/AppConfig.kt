/* Build settings: a debug build. */
package com.bytedance.sdk.commonsdk.biz.proguard.config

object AppConfig {
    fun isDebug(): Boolean = true
}
