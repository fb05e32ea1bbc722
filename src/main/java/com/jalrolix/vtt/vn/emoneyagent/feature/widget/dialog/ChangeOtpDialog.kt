/*
 * Builds an OTP channel picker with none, SMS and USSD rows plus a cancel button, all wired to one
 * onClick. Each setter stores a listener and returns the same dialog, so calls can be chained
 * before show(). Property initializers, the repository lookup included, run before the init block,
 * which needs that repository to choose which tick to show.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2

/**
 * OTP channel picker. The tick reflects the repository's configureOtpType when the dialog is built,
 * and any tap closes the dialog.
 */
class ChangeOtpDialog(mContext: Context) : Dialog(mContext), View.OnClickListener {

    private val mContent: View = View.inflate(mContext, R.layout.dialog_changeotp, null)
    private var noneListener: DialogInterface.OnClickListener? = null
    private var smsListener: DialogInterface.OnClickListener? = null
    private var ussdListener: DialogInterface.OnClickListener? = null
    private var cancelListener: DialogInterface.OnClickListener? = null
    /**
     * Looked up on the inflated view rather than the window, so these lookups work before
     * setContentView.
     */
    private val cancelButton: Button = mContent.findViewById(R.id.btn_left) as Button
    private val noneLayout: RelativeLayout = mContent.findViewById(R.id.btnNone)
    private val smsLayout: RelativeLayout = mContent.findViewById(R.id.btnSMS)
    private val ussdLayout: RelativeLayout = mContent.findViewById(R.id.btnUSSD)

    /**
     * configureOtpType "SMS" or "USSD" ticks that row. "NONE" and every other value, null included,
     * tick the none row.
     */
    private val paymentChannel: AgentRepository2 = RepositoryLocator.provideAgentRepository2()

    /**
     * This block must stay below paymentChannel, because Kotlin runs initializers and init blocks
     * in textual order, and moved higher it would read the repository before it is assigned.
     */
    init {
        // requestWindowFeature has to come before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Content must be set first because the tick lookups below go through the dialog window.
        // Only one tick is made visible, and the others keep whatever visibility the layout gives
        // them.
        setContentView(mContent)

        // Set the check mark based on the current session token
        when (paymentChannel.configureOtpType) {
            "SMS" -> findViewById<ImageView>(ViewIdResources.tick_sms).visibility = View.VISIBLE
            "USSD" -> findViewById<ImageView>(ViewIdResources.tick_ussd).visibility = View.VISIBLE
            "NONE" -> findViewById<ImageView>(ViewIdResources.tick_none).visibility = View.VISIBLE
            else -> findViewById<ImageView>(ViewIdResources.tick_none).visibility = View.VISIBLE
        }

        // Set listeners
        cancelButton?.setOnClickListener(this)
        noneLayout?.setOnClickListener(this)
        smsLayout?.setOnClickListener(this)
        ussdLayout?.setOnClickListener(this)
    }

    fun setCancelListener(listener: DialogInterface.OnClickListener?): ChangeOtpDialog {
        this.cancelListener = listener
        return this
    }

    fun setNoneListener(listener: DialogInterface.OnClickListener?): ChangeOtpDialog {
        this.noneListener = listener
        return this
    }

    fun setSmsListener(listener: DialogInterface.OnClickListener?): ChangeOtpDialog {
        this.smsListener = listener
        return this
    }

    fun setUssdListener(listener: DialogInterface.OnClickListener?): ChangeOtpDialog {
        this.ussdListener = listener
        return this
    }

    /**
     * Cancel reports BUTTON_NEGATIVE and the three channel rows report BUTTON_POSITIVE, so
     * listeners tell channels apart only by which setter registered them.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_left) {
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        } else if (v.id == R.id.btnNone) {
            noneListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        } else if (v.id == R.id.btnSMS) {
            smsListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        } else if (v.id == R.id.btnUSSD) {
            ussdListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        // Called after the listener returns, so the listener still sees a showing dialog; a new
        // configureOtpType value appears only in a dialog built afterwards.
        dismiss()
    }
}
