package com.jalrolix.vtt.vn.emoneyagent.network.repository

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeDeviceConfirmOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeDeviceInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountHistoryRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransactionHistoryRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RetrofitFactory
import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.api.auth.GamePaymentApi
import com.jalrolix.vtt.vn.emoneyagent.api.auth.StandardApi
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessResponseTransformer
import i.a.m_2

/**
 * Each method passes its request to one of three API clients unchanged and applies
 * BusinessResponseTransformer.transformer() to the result. The exceptions are getBaseStatus, which
 * calls the logout endpoint, and confirmChangeDeviceOtp. Both return the raw BaseResponse, so any
 * business status check falls to their callers.
 */
class AgentApiRepository() {
    /**
     * standardApi carries register, getOtp, login and both change-device steps. Every other call
     * goes through authenticatedApi or otherApi.
     */
    private val standardApi: StandardApi = RetrofitFactory.AutoProvider.getStandardApi()
    /**
     * authenticatedApi backs the saving-account, transaction, biometric, Metfone, big-promotion
     * and logout calls.
     */
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.AutoProvider.getEmoneyAgentApi()
    /**
     * otherApi is used only by the Gamo calls: getGamoProviderInfo, getGamoPaymentInfo and
     * confirmGamoPayment.
     */
    private val otherApi: GamePaymentApi = RetrofitFactory.AutoProvider.getCreateOtherApi()


    fun register(request: RegistrationRequest): m_2<RegistrationResponse> = standardApi.register(request).a(BusinessResponseTransformer.transformer())

    fun getAllSavingAccountInfo(): m_2<AllSavingAccountInfoResponse> = authenticatedApi.getAllSavingAccounts().a(BusinessResponseTransformer.transformer())

    /**
     * Returns the same type as getMetfoneExchangeService, but it hits getExchangeInfo with a
     * CommonConfirmRequest rather than metfoneExchangeServiceInfo, so the two are separate
     * endpoints.
     */
    fun getMetfoneExchangeServiceInfo(request: CommonConfirmRequest): m_2<MetfoneExchangeServiceInfoResponse> = authenticatedApi.getExchangeInfo(request).a(BusinessResponseTransformer.transformer())

    fun getTransactionCategory(): m_2<TransactionCategoryResponse> = authenticatedApi.getTxCategory().a(BusinessResponseTransformer.transformer())

    // Returned as is, without the business response transformer
    fun getBaseStatus(): m_2<BaseResponse> = authenticatedApi.logout()

    fun getMetfonePromotionAccountList(): m_2<MetfonePromotionAccountListResponse> = authenticatedApi.getMetfonePromotionProduct().a(BusinessResponseTransformer.transformer())

    /**
     * Neither type nor phoneNumber is checked here. An empty or malformed number is sent as given.
     */
    fun getOtp(type: Int, phoneNumber: String): m_2<OtpResponse> = standardApi.getOtp(type, phoneNumber).a(BusinessResponseTransformer.transformer())

    /**
     * Shares CommonConfirmRequest with getMetfoneExchangeServiceInfo,
     * getMetfonePromotionAccountInfo and getBigPromotion. Only the endpoint differs.
     */
    fun confirmGamoPayment(request: CommonConfirmRequest): m_2<GamoPaymentResponse> = otherApi.gamePaymentConfirm(request).a(BusinessResponseTransformer.transformer())

    fun getGamoProviderInfo(): m_2<GamoProviderResponse> = otherApi.getGamePaymentProvider().a(BusinessResponseTransformer.transformer())

    /**
     * Returns the same type as getMetfonePromotionAccountInfoDetail, but through
     * metfonePromotionAccount with a CommonConfirmRequest instead of a
     * MetfonePromotionAccountInfoRequest.
     */
    fun getMetfonePromotionAccountInfo(request: CommonConfirmRequest): m_2<MetfonePromotionAccountInfoResponse> = authenticatedApi.metfonePromotionAccount(request).a(BusinessResponseTransformer.transformer())

    fun login(loginRequest: LoginRequest): m_2<LoginResponse> = standardApi.login(loginRequest).a(BusinessResponseTransformer.transformer())

    fun getBiometric(): m_2<BiometricResponse> = authenticatedApi.getBiometric().a(BusinessResponseTransformer.transformer())

    /**
     * First of the two change-device calls. Unlike confirmChangeDeviceOtp, its result goes through
     * the transformer.
     */
    fun initChangeDevice(request: ChangeDeviceInitRequest): m_2<ChangeDeviceInitResponse> = standardApi.initChangeDevice(request).a(BusinessResponseTransformer.transformer())

    // Returned as is, without the business response transformer
    fun confirmChangeDeviceOtp(request: ChangeDeviceConfirmOtpRequest): m_2<BaseResponse> = standardApi.confirmChangeDeviceOtp(request)

    fun getTransactionHistory(request: TransactionHistoryRequest): m_2<TransactionHistoryResponse> = authenticatedApi.getTransactionHistory(request).a(BusinessResponseTransformer.transformer())

    /**
     * Both the init and confirm steps return SavingAccountInfoResponse, the same type as
     * getSavingAccountInfo. Only the request type tells these calls apart.
     */
    fun initOpenSavingAccount(request: OpenSavingAccountInitRequest): m_2<SavingAccountInfoResponse> = authenticatedApi.openSavingAccountInit(request).a(BusinessResponseTransformer.transformer())

    fun confirmOpenSavingAccount(request: OpenSavingAccountConfirmRequest): m_2<SavingAccountInfoResponse> = authenticatedApi.openSavingAccountConfirm(request).a(BusinessResponseTransformer.transformer())

    fun getSavingAccountInfo(request: SavingAccountInfoRequest): m_2<SavingAccountInfoResponse> = authenticatedApi.getSavingAccountInfo(request).a(BusinessResponseTransformer.transformer())

    fun getSavingAccountRecentTransactions(request: SavingAccountRecentTransactionRequest): m_2<SavingAccountRecentTransactionResponse> = authenticatedApi.getSavingAccountRecentTransactions(request).a(BusinessResponseTransformer.transformer())

    /**
     * Add-money and finalize each come as an init/confirm pair, and both halves of a pair share
     * one response type.
     */
    fun initSavingAccountAddMoney(request: SavingAccountAddMoneyInitRequest): m_2<SavingAccountAddMoneyResponse> = authenticatedApi.getSavingAccountAddMoneyInit(request).a(BusinessResponseTransformer.transformer())

    fun confirmSavingAccountAddMoney(request: SavingAccountAddMoneyConfirmRequest): m_2<SavingAccountAddMoneyResponse> = authenticatedApi.getSavingAccountAddMoneyConfirm(request).a(BusinessResponseTransformer.transformer())

    fun initSavingAccountFinalize(request: SavingAccountFinalizeInitRequest): m_2<SavingAccountFinalizeResponse> = authenticatedApi.getSavingAccountFinalizeInit(request).a(BusinessResponseTransformer.transformer())

    fun confirmSavingAccountFinalize(request: SavingAccountFinalizeConfirmRequest): m_2<SavingAccountFinalizeResponse> = authenticatedApi.getSavingAccountFinalizeConfirm(request).a(BusinessResponseTransformer.transformer())

    fun initBigPromotion(request: BigPromotionInitRequest): m_2<BigPromotionResponse> = authenticatedApi.bigPromotionInit(request).a(BusinessResponseTransformer.transformer())

    /**
     * Calls the bigPromotionPayment endpoint. It returns the same BigPromotionResponse as
     * initBigPromotion but takes a CommonConfirmRequest.
     */
    fun getBigPromotion(request: CommonConfirmRequest): m_2<BigPromotionResponse> = authenticatedApi.bigPromotionPayment(request).a(BusinessResponseTransformer.transformer())

    fun getMetfoneExchangeService(request: MetfoneExchangeServiceInfoRequest): m_2<MetfoneExchangeServiceInfoResponse> = authenticatedApi.metfoneExchangeServiceInfo(request).a(BusinessResponseTransformer.transformer())

    fun getMetfonePromotionAccountInfoDetail(request: MetfonePromotionAccountInfoRequest): m_2<MetfonePromotionAccountInfoResponse> = authenticatedApi.metfonePromotionAccountInfoDetail(request).a(BusinessResponseTransformer.transformer())

    fun getMetfonePromotionAccountHistory(request: MetfonePromotionAccountHistoryRequest): m_2<MetfonePromotionAccountHistoryResponse> = authenticatedApi.metfonePromotionAccountHistory(request).a(BusinessResponseTransformer.transformer())

    fun getGamoPaymentInfo(request: GamoPaymentInfoRequest): m_2<GamoPaymentInfoResponse> = otherApi.gamePaymentInfo(request).a(BusinessResponseTransformer.transformer())

}
