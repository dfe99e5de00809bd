/* Build settings: a debug build, as DjxInitHolder's debug(true) is. */
package com.bytedance.sdk.commonsdk.biz.proguard.config

object AppConfig {
    fun isDebug(): Boolean = true
}
