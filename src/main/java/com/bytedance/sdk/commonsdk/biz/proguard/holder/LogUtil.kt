/* The holders' debug log is the app's. */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

typealias LogUtil = com.bytedance.sdk.commonsdk.biz.proguard.log.AppLog
