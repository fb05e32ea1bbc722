/*
 * Collects the agent app's remote calls in one class: each method forwards its argument to one of
 * three API clients fetched from RetrofitFactory and returns the resulting RxJava Single. Nearly
 * every method chains BusinessResponseTransformer.transformer() through flatMap, so subscribers
 * receive whatever that transformer emits for the raw response. getBaseStatus and
 * confirmChangeDeviceOtp skip that step and return a BaseResponse. The class holds nothing but the
 * three client references, and nothing here enforces an order between paired init and confirm
 * calls.
 */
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
import io.reactivex.Single

/**
 * The primary constructor takes no arguments. The three clients below are fetched from
 * RetrofitFactory each time an instance is built, in declaration order.
 */
class AgentApiRepository() {
    /**
     * Five methods call this client: register, getOtp, login, initChangeDevice and
     * confirmChangeDeviceOtp. Every other method uses one of the two fields below.
     */
    private val standardApi: StandardApi = RetrofitFactory.getV2ApiFirst()
    /**
     * Serves most methods in this class. QrApiRepository takes its client from the same
     * RetrofitFactory getter.
     */
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.getV2ApiSecond()
    /**
     * Used by exactly three methods, confirmGamoPayment, getGamoProviderInfo and
     * getGamoPaymentInfo, which are all the Gamo-named methods here.
     */
    private val otherApi: GamePaymentApi = RetrofitFactory.getRootApi()


    /**
     * With flatMap, the transformer runs only after the upstream Single succeeds. If the request
     * itself fails, the error reaches the subscriber unchanged and the transformer is never
     * called.
     */
    fun register(request: RegistrationRequest): Single<RegistrationResponse> = standardApi.register(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Takes no parameters, so it fetches the full set of saving accounts in one call.
     */
    fun getAllSavingAccountInfo(): Single<AllSavingAccountInfoResponse> = authenticatedApi.getAllSavingAccounts().flatMap(BusinessResponseTransformer.transformer())

    /**
     * Returns the same type as getMetfoneExchangeService, but it hits exchangeTel with a
     * CommonConfirmRequest rather than getMetfoneExchangeInfo, so the two are separate
     * endpoints.
     */
    fun getMetfoneExchangeServiceInfo(request: CommonConfirmRequest): Single<MetfoneExchangeServiceInfoResponse> = authenticatedApi.exchangeTel(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Takes no parameters, like getAllSavingAccountInfo and getMetfonePromotionAccountList.
     */
    fun getTransactionCategory(): Single<TransactionCategoryResponse> = authenticatedApi.getTransactionCategories().flatMap(BusinessResponseTransformer.transformer())

    // Returned as is, without the business response transformer
    fun getBaseStatus(): Single<BaseResponse> = authenticatedApi.logout()

    /**
     * Fetches the product list through getMetfonePromotionProducts. getMetfonePromotionAccountInfo
     * and getMetfonePromotionAccountInfoDetail fetch the info for a single account.
     */
    fun getMetfonePromotionAccountList(): Single<MetfonePromotionAccountListResponse> = authenticatedApi.getMetfonePromotionProducts().flatMap(BusinessResponseTransformer.transformer())

    /**
     * type and phoneNumber are passed through unchecked, so an empty or malformed phone number
     * reaches the API as given.
     */
    fun getOtp(type: Int, phoneNumber: String): Single<OtpResponse> = standardApi.getOtp(type, phoneNumber).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Uses the same CommonConfirmRequest type as getMetfoneExchangeServiceInfo,
     * getMetfonePromotionAccountInfo and getBigPromotion, but it is sent through otherApi rather
     * than authenticatedApi.
     */
    fun confirmGamoPayment(request: CommonConfirmRequest): Single<GamoPaymentResponse> = otherApi.confirmGamePayment(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Takes no parameters. getGamoPaymentInfo is the call that takes a GamoPaymentInfoRequest.
     */
    fun getGamoProviderInfo(): Single<GamoProviderResponse> = otherApi.getGamePaymentProviders().flatMap(BusinessResponseTransformer.transformer())

    /**
     * Returns the same type as getMetfonePromotionAccountInfoDetail, but through
     * exchangeMetfonePromotionAccount with a CommonConfirmRequest instead of a
     * MetfonePromotionAccountInfoRequest.
     */
    fun getMetfonePromotionAccountInfo(request: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse> = authenticatedApi.exchangeMetfonePromotionAccount(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Sent through standardApi, the same client as register and getOtp.
     */
    fun login(loginRequest: LoginRequest): Single<LoginResponse> = standardApi.login(loginRequest).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Calls authBiometric with no request body. It still passes through the transformer, unlike
     * the logout call behind getBaseStatus.
     */
    fun getBiometric(): Single<BiometricResponse> = authenticatedApi.authBiometric().flatMap(BusinessResponseTransformer.transformer())

    /**
     * Pairs by name with confirmChangeDeviceOtp, and both use standardApi. Only this init step
     * goes through the transformer; the confirm step returns its BaseResponse without it.
     */
    fun initChangeDevice(request: ChangeDeviceInitRequest): Single<ChangeDeviceInitResponse> = standardApi.initDeviceChange(request).flatMap(BusinessResponseTransformer.transformer())

    // Returned as is, without the business response transformer
    fun confirmChangeDeviceOtp(request: ChangeDeviceConfirmOtpRequest): Single<BaseResponse> = standardApi.confirmDeviceChangeOtp(request)

    /**
     * The TransactionHistoryRequest is forwarded unchanged. Any paging or filtering is decided by
     * whatever the request carries.
     */
    fun getTransactionHistory(request: TransactionHistoryRequest): Single<TransactionHistoryResponse> = authenticatedApi.getTransactionHistory(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * The repository name and the API name differ here: init maps to getOpenSavingAccountInfo,
     * while confirmOpenSavingAccount maps to openSavingAccount.
     */
    fun initOpenSavingAccount(request: OpenSavingAccountInitRequest): Single<SavingAccountInfoResponse> = authenticatedApi.getOpenSavingAccountInfo(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Returns SavingAccountInfoResponse, as do initOpenSavingAccount and getSavingAccountInfo.
     * Three methods therefore share this response type.
     */
    fun confirmOpenSavingAccount(request: OpenSavingAccountConfirmRequest): Single<SavingAccountInfoResponse> = authenticatedApi.openSavingAccount(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Looks up a single account by request, whereas getAllSavingAccountInfo takes no arguments.
     */
    fun getSavingAccountInfo(request: SavingAccountInfoRequest): Single<SavingAccountInfoResponse> = authenticatedApi.getSavingAccountInfo(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Maps to getSavingAccountTransactions. The result type is specific to saving accounts and
     * differs from getTransactionHistory's.
     */
    fun getSavingAccountRecentTransactions(request: SavingAccountRecentTransactionRequest): Single<SavingAccountRecentTransactionResponse> = authenticatedApi.getSavingAccountTransactions(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * The init step maps to getAddMoneySavingInfo. It shares SavingAccountAddMoneyResponse with
     * confirmSavingAccountAddMoney, which calls addMoneyToSavingAccount.
     */
    fun initSavingAccountAddMoney(request: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse> = authenticatedApi.getAddMoneySavingInfo(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Takes its own confirm request type, unlike the calls that use CommonConfirmRequest.
     */
    fun confirmSavingAccountAddMoney(request: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse> = authenticatedApi.addMoneyToSavingAccount(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * The init step maps to getFinalizeSavingInfo. It shares SavingAccountFinalizeResponse with
     * confirmSavingAccountFinalize, which calls finalizeSavingAccount.
     */
    fun initSavingAccountFinalize(request: SavingAccountFinalizeInitRequest): Single<SavingAccountFinalizeResponse> = authenticatedApi.getFinalizeSavingInfo(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Like the other saving-account confirm methods, it takes a dedicated request type rather than
     * CommonConfirmRequest.
     */
    fun confirmSavingAccountFinalize(request: SavingAccountFinalizeConfirmRequest): Single<SavingAccountFinalizeResponse> = authenticatedApi.finalizeSavingAccount(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Maps to getBigPromotionInit with a BigPromotionInitRequest.
     */
    fun initBigPromotion(request: BigPromotionInitRequest): Single<BigPromotionResponse> = authenticatedApi.getBigPromotionInit(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Calls the promotionSale endpoint. It returns the same BigPromotionResponse as
     * initBigPromotion but takes a CommonConfirmRequest.
     */
    fun getBigPromotion(request: CommonConfirmRequest): Single<BigPromotionResponse> = authenticatedApi.promotionSale(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Takes a MetfoneExchangeServiceInfoRequest and calls getMetfoneExchangeInfo.
     */
    fun getMetfoneExchangeService(request: MetfoneExchangeServiceInfoRequest): Single<MetfoneExchangeServiceInfoResponse> = authenticatedApi.getMetfoneExchangeInfo(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Takes a MetfonePromotionAccountInfoRequest and calls getMetfonePromotionExchangeInfo.
     */
    fun getMetfonePromotionAccountInfoDetail(request: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse> = authenticatedApi.getMetfonePromotionExchangeInfo(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * Maps to getMetfonePromotionHistory. It is the only method here that returns
     * MetfonePromotionAccountHistoryResponse.
     */
    fun getMetfonePromotionAccountHistory(request: MetfonePromotionAccountHistoryRequest): Single<MetfonePromotionAccountHistoryResponse> = authenticatedApi.getMetfonePromotionHistory(request).flatMap(BusinessResponseTransformer.transformer())

    /**
     * The last of the three otherApi calls. It forwards a GamoPaymentInfoRequest to
     * getGamePaymentInfo.
     */
    fun getGamoPaymentInfo(request: GamoPaymentInfoRequest): Single<GamoPaymentInfoResponse> = otherApi.getGamePaymentInfo(request).flatMap(BusinessResponseTransformer.transformer())

}
