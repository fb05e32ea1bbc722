/*
 * Declares the three operations of the account upgrade flow that a presenter for
 * UpgradeAccountView must supply: checking an account by number, submitting the holder's identity
 * details, and uploading identity documents as multipart parts.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import okhttp3.MultipartBody

abstract class UpgradeAccountPresenter(view: UpgradeAccountView) :
    BasePresenter<UpgradeAccountView>(view) {
    abstract fun checkUpgradeAccount(msisdn: String)
    abstract fun requestUpgradeInfo(
        msisdn: String,
        fullName: String,
        dateOfBirth: String,
        gender: Int,
        idNumber: String,
        idType: Int,
        pin: String
    )

    abstract fun uploadUpgradeDocuments(
        fileFrontId: MultipartBody.Part,
        fileBackId: MultipartBody.Part,
        fileIdWithFace: MultipartBody.Part,
        msisdn: MultipartBody.Part,
        transId: MultipartBody.Part,
        otp: MultipartBody.Part
    )

}
