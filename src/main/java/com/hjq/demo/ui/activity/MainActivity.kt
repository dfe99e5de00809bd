/* The launcher: the drama feed above the drama home. */
package com.hjq.demo.ui.activity

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.holder.DjxInitHolder
import com.hjq.demo.R

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain both container ids used below.
        setContentView(R.layout.activity_main)
        // Both widgets are added in one transaction, the draw feed to feed_container and the drama
        // home to home_container, each built with null arguments.
        fragmentManager.beginTransaction()
            .add(R.id.feed_container, DjxInitHolder.createDrawWidget(null, null, null).getFragment())
            .add(R.id.home_container, DjxInitHolder.createDramaHomeWidget(null).getFragment())
            .commit()
    }
}
