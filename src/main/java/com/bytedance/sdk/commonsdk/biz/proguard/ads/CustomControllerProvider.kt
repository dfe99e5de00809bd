/* Makes the ad SDK's custom controller, with the SDK's defaults. */
package com.bytedance.sdk.commonsdk.biz.proguard.ads

import com.bytedance.sdk.openadsdk.TTCustomController

object CustomControllerProvider {
    fun createCustomController(): TTCustomController = TTCustomController()
}
