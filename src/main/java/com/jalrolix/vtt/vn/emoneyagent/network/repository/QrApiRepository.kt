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
import i.a.m_2

/**
 * Uses only the EmoneyAgentApi client, and every call applies
 * BusinessResponseTransformer.transformer().
 */
class QrApiRepository {
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.AutoProvider.getEmoneyAgentApi()

    /**
     * getQrInfo and scanQrCode take the same QrCodeDataRequest but call different endpoints and
     * return different response types.
     */
    fun getQrInfo(request: QrCodeDataRequest): m_2<QrInfoResponse> = authenticatedApi.getQrInfo(request)
            .a(BusinessResponseTransformer.transformer())

    fun scanQrCode(request: QrCodeDataRequest): m_2<QrCodeDataResponse> = authenticatedApi.scanQrCode(request)
            .a(BusinessResponseTransformer.transformer())

    fun getQrPaymentInfo(request: QrPaymentInfoRequest): m_2<QrPaymentInfoResponse> = authenticatedApi.getQrPaymentInfo(request)
            .a(BusinessResponseTransformer.transformer())

    /**
     * Yields the same QrPaymentInfoResponse as getQrPaymentInfo, but it is requested with a
     * TransferRequest through its own endpoint.
     */
    fun getQrPaymentInfoByTransfer(request: TransferRequest): m_2<QrPaymentInfoResponse> = authenticatedApi.getQrPaymentInfoByTransfer(request)
            .a(BusinessResponseTransformer.transformer())
}
