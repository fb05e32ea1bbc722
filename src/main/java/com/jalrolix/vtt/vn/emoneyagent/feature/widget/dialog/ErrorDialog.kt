/*
 * Shows a title-less error popup on a transparent window, built from an inflated layout whose OK
 * button routes back through this dialog's own click handler. Callers set the text with setMessage
 * and an optional OK callback with setOnOkListener, which returns the dialog for chaining.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

class ErrorDialog(context: Context) : Dialog(context), View.OnClickListener {
    private var clickListener: DialogInterface.OnClickListener? = null
    private val contentView = View.inflate(context, R.layout.dialog_error, null)
    private val okButton = contentView.findViewById<Button>(R.id.btnOk)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(contentView)
        okButton.setOnClickListener(this);
    }

    fun setOnOkListener(listener: DialogInterface.OnClickListener?): ErrorDialog {
        clickListener = listener;
        return this
    }

    /**
     * Runs the stored callback, if any, passing R.id.btnOk as the which value, then dismisses the
     * dialog in every case.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOk -> clickListener?.onClick(this, R.id.btnOk)
        }
        this.dismiss()
    }

    fun setMessage(message: String) {
        (this.findViewById<TextView>(R.id.tv_msg)).text = message
    }

}
