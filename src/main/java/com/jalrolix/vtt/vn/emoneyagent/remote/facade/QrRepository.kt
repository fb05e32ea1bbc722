/*
 * Forwards QR lookups, payment-info requests and QR transfers to a QrApiRepository and returns its
 * Singles unchanged, keeping no other state.
 */
package com.jalrolix.vtt.vn.emoneyagent.remote.facade

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.network.repository.QrApiRepository
import io.reactivex.Single

class QrRepository {
    private val qrRemoteSource = QrApiRepository()

    /**
     * Takes the same request type as getQrCodeData but uses a different remote call and returns a
     * different response type.
     */
    fun getQrInfo(request: QrCodeDataRequest): Single<QrInfoResponse> {
        return qrRemoteSource.getQrInfo(request)
    }

    /**
     * Delegates to the remote scan call, despite the method name.
     */
    fun getQrCodeData(request: QrCodeDataRequest): Single<QrCodeDataResponse> {
        return qrRemoteSource.scanQrCode(request)
    }

    fun getQrPaymentInfo(request: QrPaymentInfoRequest): Single<QrPaymentInfoResponse> {
        return qrRemoteSource.getQrPaymentInfo(request)
    }

    /**
     * A transfer request yields the same response type as getQrPaymentInfo, through a separate
     * remote method.
     */
    fun submitQrTransfer(request: TransferRequest): Single<QrPaymentInfoResponse> {
        return qrRemoteSource.getQrPaymentInfoByTransfer(request)
    }
}
