/* Login dialog over an activity: its button runs the success action and closes it. */
package com.hjq.demo.ui.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.hjq.demo.R

class LoginDialog(activity: Activity) : Dialog(activity) {
    private var onLoginSuccess: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_login)
        requireViewById<View>(R.id.btn_login).setOnClickListener {
            onLoginSuccess?.invoke()
            dismiss()
        }
    }

    fun setOnLoginSuccess(action: () -> Unit) = apply { onLoginSuccess = action }
}
