/*
 * Contract for the Vietnam transfer presenter: the fragment calls submitTransfer with the stored
 * form values after PIN entry, and results return through TransferView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class TransferPresenter(view: TransferView) : BasePresenter<TransferView>(view) {

    abstract fun submitTransfer(
            targetInformation: String,
            amount: String,
            transferType: Int,
            content: String,
            receiverName: String,
            senderPhone: String,
            senderName: String,
            senderId: String
    )
}
