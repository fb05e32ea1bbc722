/*
 * Displays a title-less upload progress popup that appears as soon as it is constructed, because
 * init ends with show(). Back presses and outside touches cannot close it, so the owner must
 * dismiss it; setStatus and setProgress update the inflated status text and progress bar.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

class UploadProgressDialog(context: Context) : Dialog(context) {

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val contentView = View.inflate(this.context, R.layout.dialog_uploadfile, null)
        setContentView(contentView)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        show()
    }

    fun setStatus(statusString: String) {
        (this.findViewById<View>(R.id.status) as TextView).text = statusString
    }

    fun setProgress(progress: Int, max: Int) {
        (this.findViewById<View>(R.id.progress) as ProgressBar).progress = progress
        (this.findViewById<View>(R.id.progress) as ProgressBar).max = max
    }
}
