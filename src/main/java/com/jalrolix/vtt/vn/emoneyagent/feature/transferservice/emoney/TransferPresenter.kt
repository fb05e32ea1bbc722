/*
 * Contract for transfer presenters: bound to a TransferView, each must send a PIN-authorised
 * transfer built from type, parties, content and amount.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney

import com.jalrolix.vtt.vn.emoneyagent.annotation.TransferType
import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class TransferPresenter(view: TransferView) : BasePresenter<TransferView>(view) {
    abstract fun sendTransfer(@TransferType transType: Int, senderMsisdn: String, receiverMsisdn: String,
                              content: String, amount: String, pin: String)
}
