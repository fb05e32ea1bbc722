/*
 * Wraps four QR calls on the client from RetrofitFactory.getV2ApiSecond() and passes each response
 * through BusinessResponseTransformer with flatMap. Like AgentApiRepository, it holds no state
 * beyond that one client reference.
 */
package com.jalrolix.vtt.vn.emoneyagent.network.repository

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RetrofitFactory
import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessResponseTransformer
import io.reactivex.Single

/**
 * Has no explicit constructor; the client is fetched when an instance is created.
 */
class QrApiRepository {
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.getV2ApiSecond()

    /**
     * Takes the same QrCodeDataRequest type as scanQrCode but calls getCrossborderQrInfo and
     * returns a different response type.
     */
    fun getQrInfo(request: QrCodeDataRequest): Single<QrInfoResponse> = authenticatedApi.getCrossborderQrInfo(request)
            .flatMap(BusinessResponseTransformer.transformer())

    /**
     * Forwards the request to scanQrCode and yields a QrCodeDataResponse.
     */
    fun scanQrCode(request: QrCodeDataRequest): Single<QrCodeDataResponse> = authenticatedApi.scanQrCode(request)
            .flatMap(BusinessResponseTransformer.transformer())

    /**
     * Shares QrPaymentInfoResponse with getQrPaymentInfoByTransfer, but sends a
     * QrPaymentInfoRequest to getQrPaymentInfo.
     */
    fun getQrPaymentInfo(request: QrPaymentInfoRequest): Single<QrPaymentInfoResponse> = authenticatedApi.getQrPaymentInfo(request)
            .flatMap(BusinessResponseTransformer.transformer())

    /**
     * Sends a TransferRequest to qrPayment and returns the same QrPaymentInfoResponse type as
     * getQrPaymentInfo.
     */
    fun getQrPaymentInfoByTransfer(request: TransferRequest): Single<QrPaymentInfoResponse> = authenticatedApi.qrPayment(request)
            .flatMap(BusinessResponseTransformer.transformer())
}
