/*
 * Offers camera, gallery and cancel choices in a borderless dialog, forwards the chosen one to a
 * stored listener, then dismisses. Setters return the same dialog for chaining before show(). The
 * cancel listener is reached two ways: through the cancel button, and through a system cancel such
 * as a back press, via the dialog's OnCancelListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import com.jalrolix.vtt.vn.emoneyagent.R

class ChooseImageDialog(mContext: Context) : Dialog(mContext), View.OnClickListener {

    private val mContent: View = View.inflate(mContext, R.layout.dialog_chooseimage, null)
    private var cameraListener: DialogInterface.OnClickListener? = null
    private var galleryListener: DialogInterface.OnClickListener? = null
    private var cancelListener: DialogInterface.OnClickListener? = null
    private val cancelButton: Button = mContent.findViewById(R.id.btn_left) as Button
    private val cameraLayout: RelativeLayout = mContent.findViewById(R.id.btnCamera)
    private val galleryLayout: RelativeLayout = mContent.findViewById(R.id.btnGallery)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mContent)

        // Fires only on cancel(), as from a back press; the dismiss() in onClick doesn't trigger
        // it, so a cancel-button tap reaches cancelListener only once. Inside the lambda, this is
        // the dialog.
        setOnCancelListener {
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }

        cancelButton?.setOnClickListener(this)
        cameraLayout?.setOnClickListener(this)
        galleryLayout?.setOnClickListener(this)

    }

    fun setCameraListener(listener: DialogInterface.OnClickListener?): ChooseImageDialog {
        this.cameraListener = listener
        return this
    }

    fun setCancelListener(listener: DialogInterface.OnClickListener?): ChooseImageDialog {
        this.cancelListener = listener
        return this
    }

    fun setGalleryListener(listener: DialogInterface.OnClickListener?): ChooseImageDialog {
        this.galleryListener = listener
        return this
    }

    /**
     * Camera and gallery send BUTTON_POSITIVE and cancel sends BUTTON_NEGATIVE; dismiss follows in
     * every case, including a tap whose listener is null.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_left) {
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        } else if (v.id == R.id.btnCamera) {
            cameraListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        } else if (v.id == R.id.btnGallery) {
            galleryListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        dismiss()
    }
}
