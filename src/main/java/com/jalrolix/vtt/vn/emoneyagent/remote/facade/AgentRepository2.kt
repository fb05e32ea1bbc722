/*
 * Reads and writes locally stored session and settings data through an AppSettings instance and
 * forwards remote requests to an AgentApiRepository, returning the RxJava Single that call
 * produces. Most methods are thin pass-throughs. Login and logout also change local state: they
 * attach doOnSuccess hooks that write or clear the session only after the server answers
 * successfully. Nothing is stored or cleared until a caller subscribes and the request succeeds,
 * and an error leaves local state untouched.
 */
package com.jalrolix.vtt.vn.emoneyagent.remote.facade

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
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
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.AppSettings
import com.jalrolix.vtt.vn.emoneyagent.network.repository.AgentApiRepository
import io.reactivex.Single
import io.reactivex.functions.Consumer

class AgentRepository2 {

    /**
     * Every property getter below calls through this object on each read, so the repository never
     * caches a stored value and always reflects the latest write.
     */
    private val localSource = AppSettings()

    /**
     * Every remote method hands back the Single it gets from this object. Only login and logout
     * add a hook before returning it.
     */
    private val remoteSource = AgentApiRepository()


    val isBiometricLoginEnabled: Boolean
        get() = localSource.isBiometricLoginEnabled()

    val accessToken: String
        get() = localSource.getAuthenticatedAccessToken()

    /**
     * Trims before testing, so a token made only of spaces counts as absent; for example "   "
     * trims to an empty string and the result is false. The local val shadows the property of the
     * same name.
     */
    fun hasAccessToken(): Boolean {
        val accessToken = accessToken.trim()
        return !TextUtils.isEmpty(accessToken)
    }

    /**
     * Kept apart from the authenticated token: login, logout and clearSession never write or clear
     * it.
     */
    val standardAccessToken: String
        get() = localSource.getStandardAccessToken()

    val deviceLanguage: String
        get() = localSource.getDeviceLanguage()

    val configureOtpType: String
        get() = localSource.getConfigureOtpType()

    val appConfigs: Map<String, String>
        get() = localSource.getAppConfigs()

    /**
     * Null once clearSession has run, and also after HomeRepository.getHomeInfo sees loggedIn ==
     * 0, since both pass null to setUserInfo.
     */
    val userInfo: UserInfo?
        get() = localSource.getUserInfo()

    /**
     * Reading this property asks the remote source for a new Single each time; no response is kept
     * here.
     */
    val biometric: Single<BiometricResponse>
        get() = remoteSource.getBiometric()

    /**
     * The value written here is what configureOtpType reads back.
     */
    fun saveConfigureOtp(configureOtp: String) {
        localSource.setConfigureOtpType(configureOtp)
    }

    fun saveDeviceLanguage(languageCode: String) {
        localSource.setDeviceLanguage(languageCode)
    }

    fun setBiometricLoginEnabled(enabled: Boolean) {
        localSource.setBiometricLoginEnabled(enabled)
    }

    fun requestOtp(type: Int, phoneNumber: String): Single<OtpResponse> {
        return remoteSource.getOtp(type, phoneNumber)
    }

    /**
     * clearSession runs only when the server call succeeds. If the call errors, the token and user
     * info stay stored, and a caller that wants them gone must call clearSession itself.
     */
    fun logout(): Single<BaseResponse> {
        return remoteSource.getBaseStatus()
                .doOnSuccess(object : Consumer<BaseResponse> {
                    override fun accept(baseResponse: BaseResponse) {
                        clearSession()
                    }
                })
    }

    /**
     * Removes only the authenticated token and user info. The standard token, device language, OTP
     * type, biometric flag and app configs stay as they are.
     */
    fun clearSession() {
        localSource.clearAuthenticatedAccessToken()
        localSource.setUserInfo(null)
    }

    fun register(request: RegistrationRequest): Single<RegistrationResponse> {
        return remoteSource.register(request)
    }

    // Stores the session only when no OTP step is still pending.
    fun login(loginRequest: LoginRequest): Single<LoginResponse> {
        // When isRequiredOtp() is true, the response still reaches the caller unchanged, but the
        // stored token and user info keep their earlier values, so hasAccessToken reflects any
        // previous session.
        return remoteSource.login(loginRequest)
                .doOnSuccess(object : Consumer<LoginResponse> {
                    override fun accept(loginResponse: LoginResponse) {
                        if (!loginResponse.isRequiredOtp()) {
                            // Both values come from the same response, so the stored token and
                            // user info always belong to one login.
                            localSource.setAuthenticatedAccessToken(loginResponse.accessToken)
                            localSource.setUserInfo(loginResponse.userInfo)
                        }
                    }
                })
    }

    /**
     * Begins the two-step device change that confirmChangeDevice finishes. This class keeps no
     * state between the steps and does not enforce their order.
     */
    fun initChangeDevice(body: ChangeDeviceInitRequest): Single<ChangeDeviceInitResponse> {
        return remoteSource.initChangeDevice(body)
    }

    fun confirmChangeDevice(body: ChangeDeviceConfirmOtpRequest): Single<BaseResponse> {
        return remoteSource.confirmChangeDeviceOtp(body)
    }

    /**
     * The remote method used here is the one named ...ExchangeServiceInfo, which takes a
     * CommonConfirmRequest. The similarly named getMetfoneExchangeServiceInfo further down calls a
     * different remote method, so match methods by the remote call, not by name, when changing
     * either.
     */
    fun confirmMetfoneExchange(request: CommonConfirmRequest): Single<MetfoneExchangeServiceInfoResponse> {
        return remoteSource.getMetfoneExchangeServiceInfo(request)
    }

    /**
     * Confirm step whose lookup counterpart is getGamoPaymentInfo at the end of the class.
     */
    fun payGamo(request: CommonConfirmRequest): Single<GamoPaymentResponse> {
        return remoteSource.confirmGamoPayment(request)
    }

    fun getTransactionHistory(request: TransactionHistoryRequest): Single<TransactionHistoryResponse> {
        return remoteSource.getTransactionHistory(request)
    }

    fun getSavingAccountInfo(request: SavingAccountInfoRequest): Single<SavingAccountInfoResponse> {
        return remoteSource.getSavingAccountInfo(request)
    }
    fun getSavingAccountRecentTransactions(request: SavingAccountRecentTransactionRequest): Single<SavingAccountRecentTransactionResponse> {
        return remoteSource.getSavingAccountRecentTransactions(request)
    }

    /**
     * Each read of this property starts a new remote call rather than returning a stored list.
     */
    val metfonePromotionAccountList: Single<MetfonePromotionAccountListResponse>
        get() = remoteSource.getMetfonePromotionAccountList()

    val savingAccounts: Single<AllSavingAccountInfoResponse>
        get() = remoteSource.getAllSavingAccountInfo()

    fun getGamoProviders(): Single<GamoProviderResponse> {
        return remoteSource.getGamoProviderInfo()
    }

    fun getTransactionCategories(): Single<TransactionCategoryResponse> {
        return remoteSource.getTransactionCategory()
    }

    /**
     * Both the init and confirm steps for opening an account return the same response type as the
     * plain account lookup.
     */
    fun initOpenSavingAccount(request: OpenSavingAccountInitRequest): Single<SavingAccountInfoResponse> {
        return remoteSource.initOpenSavingAccount(request)
    }

    fun confirmOpenSavingAccount(request: OpenSavingAccountConfirmRequest): Single<SavingAccountInfoResponse> {
        return remoteSource.confirmOpenSavingAccount(request)
    }

    /**
     * The init and confirm steps for adding money share one response type, as do the two finalize
     * steps below.
     */
    fun initSavingAccountAddMoney(request: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse> {
        return remoteSource.initSavingAccountAddMoney(request)
    }
    fun confirmSavingAccountAddMoney(request: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse> {
        return remoteSource.confirmSavingAccountAddMoney(request)
    }
    fun initSavingAccountFinalize(request: SavingAccountFinalizeInitRequest): Single<SavingAccountFinalizeResponse> {
        return remoteSource.initSavingAccountFinalize(request)
    }

    fun confirmSavingAccountFinalize(request: SavingAccountFinalizeConfirmRequest): Single<SavingAccountFinalizeResponse> {
        return remoteSource.confirmSavingAccountFinalize(request)
    }

    fun initBigPromotion(request: BigPromotionInitRequest): Single<BigPromotionResponse> {
        return remoteSource.initBigPromotion(request)
    }
    /**
     * Sends the confirm request through the remote method named getBigPromotion. HomeRepository
     * has a getBigPromotion taking a position, but it belongs to a different remote source.
     */
    fun confirmBigPromotion(request: CommonConfirmRequest): Single<BigPromotionResponse> {
        return remoteSource.getBigPromotion(request)
    }

    fun getMetfoneExchangeServiceInfo(request: MetfoneExchangeServiceInfoRequest): Single<MetfoneExchangeServiceInfoResponse> {
        return remoteSource.getMetfoneExchangeService(request)
    }
    /**
     * The lookup goes to the remote ...InfoDetail method, while the confirm method below uses the
     * remote ...Info method.
     */
    fun getMetfonePromotionAccountInfo(request: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse> {
        return remoteSource.getMetfonePromotionAccountInfoDetail(request)
    }
    fun confirmMetfonePromotionAccount(request: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse> {
        return remoteSource.getMetfonePromotionAccountInfo(request)
    }
    fun getMetfonePromotionAccountHistory(request: MetfonePromotionAccountHistoryRequest): Single<MetfonePromotionAccountHistoryResponse> {
        return remoteSource.getMetfonePromotionAccountHistory(request)
    }

    fun getGamoPaymentInfo(request: GamoPaymentInfoRequest): Single<GamoPaymentInfoResponse> {
        return remoteSource.getGamoPaymentInfo(request)
    }

}
