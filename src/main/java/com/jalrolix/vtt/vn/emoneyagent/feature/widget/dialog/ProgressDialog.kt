package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

/**
 * The loading spinner screens show while a request runs. Back presses and outside taps cannot
 * close it, so the screen must dismiss it.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(ProgressBar(context))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
