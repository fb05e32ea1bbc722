/*
 * Wraps a styled Dialog, rather than subclassing it, to show a message with left and right buttons
 * in a content view 270 dp wide. The setters return the wrapper so calls can be chained before
 * show(). Both buttons report to one onClick, which forwards to the matching stored listener with
 * the framework's negative or positive button code and then closes the dialog.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

class MessageDialog(private val mActivity: Activity) : View.OnClickListener {
    private val dialog = Dialog(mActivity, R.style.mask_dialog)
    private val contentView = View.inflate(mActivity, R.layout.dialog_msg_normal, null)

    private val messageView = contentView.findViewById<TextView>(R.id.tv_msg)
    private val leftButton = contentView.findViewById<Button>(R.id.btn_left)
    private val rightButton = contentView.findViewById<Button>(R.id.btn_right)
    private var leftClickListener : DialogInterface.OnClickListener ?= null
    private var rightClickListener : DialogInterface.OnClickListener ?= null


    init {
        dialog.setContentView(contentView, ViewGroup.LayoutParams(dpToPx(270f),ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.setFeatureDrawableAlpha(0,0)
        dialog.window?.setGravity(Gravity.CENTER)
        leftButton.setOnClickListener(this)
        rightButton.setOnClickListener(this)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 270 dp at density 2.625 gives
     * 708.75 + 0.5 = 709.25, so 709.
     */
    private fun dpToPx(dp: Float): Int {
        val displayMetrics = mActivity.resources.displayMetrics
        return (dp * (displayMetrics.density) + 0.5f).toInt()
    }

    fun show() {
        dialog.show()
    }

    /**
     * Guarded by isShowing, so calling it while the dialog is hidden does nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setMessage(strId: String): MessageDialog {
        messageView.text = strId
        return this
    }

    fun setRightButton(strId: Int, listener: DialogInterface.OnClickListener?): MessageDialog {
        val text = mActivity.getString(strId)
        setRightButton(text, listener)
        return this
    }


    /**
     * An empty string keeps the button's existing text, but the listener is replaced even then,
     * and passing null removes it.
     */
    fun setRightButton(str: String, listener: DialogInterface.OnClickListener?): MessageDialog {
        if (!TextUtils.isEmpty(str)) {
            rightButton.text = str
        }
        rightClickListener = listener
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_left -> leftClickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            R.id.btn_right -> rightClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
        this.dismiss()
    }
}
