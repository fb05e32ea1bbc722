package com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import n.z

/**
 * Contract for the upgrade flow: check the account, send identity details with the PIN, and upload
 * the document parts.
 */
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
        fileFrontId: z.c,
        fileBackId: z.c,
        fileIdWithFace: z.c,
        msisdn: z.c,
        transId: z.c,
        otp: z.c
    )

}
