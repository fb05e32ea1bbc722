/*
 * Keeps the front, back and portrait image URIs for an account-upgrade photo step as observable
 * fields, and checks that all three are present before the step can go on. Setters store each URI.
 * setImageType records the chosen type and tells the optional PhotoListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs

class PhotoUploadViewModel(private val activity: Activity, private val listener: PhotoListener?) : BaseObservable() {
    val frontImage = ObservableField("")
    val backImage = ObservableField("")
    val portraitImage = ObservableField("")
    /**
     * Starts as "NONE" and changes only through setImageType.
     */
    private val imageType = ObservableField("NONE")

    /**
     * Checks front, then back, then portrait, shows an alert only for the first one that is null
     * or empty, and returns false; e.g. with only the back image missing, the back-side error is
     * shown.
     */
    fun validateImages(): Boolean {
        if (TextUtils.isEmpty(frontImage.get())) {
            MessageDialogs.showAlert(activity, activity.getString(R.string.upgrade_account_take_photo_front_side_error))
            return false
        } else if (TextUtils.isEmpty(backImage.get())) {
            MessageDialogs.showAlert(activity, activity.getString(R.string.upgrade_account_take_photo_back_side_error))
            return false
        } else if (TextUtils.isEmpty(portraitImage.get())) {
            MessageDialogs.showAlert(activity, activity.getString(R.string.upgrade_account_take_photo_your_portrait_error))
            return false
        }
        return true
    }


    fun setFrontImage(resultUri: String) {
        frontImage.set(resultUri)
    }

    fun setPortraitImage(resultUri: String) {
        portraitImage.set(resultUri)
    }

    fun setImageType(newTypeImageUpload: String) {
        imageType.set(newTypeImageUpload)
        // The listener is optional; with none set, the type is only stored.
        listener?.onImageTypeChanged(newTypeImageUpload)
    }

    fun setBackImage(resultUri: String) {
        backImage.set(resultUri)
    }

    interface PhotoListener {
        fun onImageTypeChanged(type: String)
    }
}
