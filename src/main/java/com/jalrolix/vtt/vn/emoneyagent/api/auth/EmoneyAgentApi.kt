package com.jalrolix.vtt.vn.emoneyagent.api.auth

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.AcledaTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CashoutInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangePinRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CheckAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommondComfirmRequestNoPin
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashInRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashOutByPhoneRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashOutRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashOutSuccessRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ExchangeMoneyInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ExchangeMoneyRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LinkQRRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneBillPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneBillPaymentRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountHistoryRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationStatusRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationSubRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationTypeRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.PincodeInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegisterPushTokenRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RequestCashInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithMsisdnRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithTransRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TopUpInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TopUpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransactionHistoryRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.UpgradeInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.VnBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CheckUpgradeAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CrossboderTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CrossborderTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashInResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashOutResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NotificationSubResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NotificationTypeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RequestCashInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UpgradeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VietnamBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VnBankTransferInfoResponse

import i.a.m_2

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Every path here has no leading slash. Retrofit therefore resolves it against the full base URL,
 * keeping any path segment the base URL ends with. Adding a leading slash would resolve from the
 * host root and drop that segment. All calls return m_2, parameterised by the response type.
 */
interface EmoneyAgentApi {
    @POST("home/info")
    fun getHomeInfo(): m_2<HomeResponse>

    /**
     * getAcledaTransferInfo and getAcledaCashInInfo send the same AcledaTransferInfoRequest body
     * and get the same response type. They differ only in route.
     */
    @POST("banking/acleda/transfer/info")
    fun getAcledaTransferInfo(@Body acledaTransferInfoRequest: AcledaTransferInfoRequest): m_2<LocalBankTransferInfoResponse>

    @POST("promotion/sale/info")
    fun getBigPromotionInit(@Body bigPromotionInitRequest: BigPromotionInitRequest): m_2<BigPromotionResponse>

    @POST("withdraw/customer/info")
    fun getCashoutInfo(@Body cashoutInfoRequest: CashoutInfoRequest): m_2<TransferInfoResponse>

    @POST("account/change-otp-type")
    fun changeOtpType(@Body changeOtpRequest: ChangeOtpRequest): m_2<BaseResponse>

    @POST("account/change-pin")
    fun changePin(@Body changePinRequest: ChangePinRequest): m_2<ChangePinResponse>

    @POST("customer/upgrade/check")
    fun checkUpgradeAccount(@Body checkAccountRequest: CheckAccountRequest): m_2<CheckUpgradeAccountResponse>

    /**
     * CommonConfirmRequest is shared with promotionSale, promotionTransNonRedeem and exchangeTel.
     * A change to that type alters all four request bodies.
     */
    @POST("extra/metfone-promotion-account/exchange")
    fun exchangeMetfonePromotionAccount(@Body commonConfirmRequest: CommonConfirmRequest): m_2<MetfonePromotionAccountInfoResponse>

    @POST("customer/new-account")
    fun createNewAccount(@Body commondComfirmRequestNoPin: CommondComfirmRequestNoPin): m_2<NewAccountResponse>

    @POST("home/support/feedback/new")
    fun createFeedback(@Body createFeedBackRequest: CreateFeedBackRequest): m_2<BaseResponse>

    @POST("cashin/info")
    fun getCashInInfo(@Body customerCashInRequest: CustomerCashInRequest): m_2<CustomerCashInResponse>

    @POST("withdraw/byphone/info")
    fun getCashOutByPhoneInfo(@Body customerCashOutByPhoneRequest: CustomerCashOutByPhoneRequest): m_2<CustomerCashOutResponse>

    @POST("withdraw/agent/info")
    fun getCashOutInfo(@Body customerCashOutRequest: CustomerCashOutRequest): m_2<CustomerCashOutResponse>

    /**
     * confirmCashOut and cashOutByPhone take the same CustomerCashOutSuccessRequest and return the
     * same response type. Only the route separates the agent withdrawal from the by-phone one.
     */
    @POST("withdraw/agent")
    fun confirmCashOut(@Body customerCashOutSuccessRequest: CustomerCashOutSuccessRequest): m_2<CustomerCashOutResponse>

    @POST("cashin")
    fun cashIn(@Body customerCashRequest: CustomerCashRequest): m_2<CustomerCashInResponse>

    @POST("services/payment/debit")
    fun debitPayment(@Body debitRequest: DebitRequest): m_2<DebitResponse>

    /**
     * getExchangeMoneyInfo and exchangeMoney both return ExchangeMoneyResponse, and they take
     * different request types.
     */
    @POST("exchange/info")
    fun getExchangeMoneyInfo(@Body exchangeMoneyInfoRequest: ExchangeMoneyInfoRequest): m_2<ExchangeMoneyResponse>

    @POST("exchange")
    fun exchangeMoney(@Body exchangeMoneyRequest: ExchangeMoneyRequest): m_2<ExchangeMoneyResponse>

    /**
     * This posts to "transaction/update" and returns RecentTransactionResponse, the same type that
     * getTransactionInfo returns.
     */
    @POST("transaction/update")
    fun updateTransaction(@Body  favoriteRequest: FavoriteRequest): m_2<RecentTransactionResponse>

    @POST("qrcode/generator/myQR")
    fun getQrImage(@Body getQRImageRequest: GetQRImageRequest): m_2<GetQrImageResponse>

    @POST("transfer/crossborder/linkQr")
    fun linkCrossborderQr(@Body linkQRRequest: LinkQRRequest): m_2<BaseResponse>

    @POST("banking/transfer/info")
    fun getBankTransferInfo(@Body localBankTransferInfoRequest: LocalBankTransferInfoRequest): m_2<LocalBankTransferInfoResponse>

    /**
     * debitMetfoneBill, getMetfoneBillInfo and payMetfoneBill all return MetfoneBillResponse. Only
     * the route and the request type tell the three bill steps apart.
     */
    @POST("tel/bill/debit")
    fun debitMetfoneBill(@Body metfoneBillPaymentDebitRequest: MetfoneBillPaymentDebitRequest): m_2<MetfoneBillResponse>

    @POST("tel/bill/info")
    fun getMetfoneBillInfo(@Body metfoneBillPaymentInfoRequest: MetfoneBillPaymentInfoRequest): m_2<MetfoneBillResponse>

    @POST("tel/bill")
    fun payMetfoneBill(@Body metfoneBillPaymentRequest: MetfoneBillPaymentRequest): m_2<MetfoneBillResponse>

    @POST("tel/exchange/info")
    fun getMetfoneExchangeInfo(@Body metfoneExchangeServiceInfoRequest: MetfoneExchangeServiceInfoRequest): m_2<MetfoneExchangeServiceInfoResponse>

    @POST("extra/metfone-promotion-account/transactions")
    fun getMetfonePromotionHistory(@Body metfonePromotionAccountHistoryRequest: MetfonePromotionAccountHistoryRequest): m_2<MetfonePromotionAccountHistoryResponse>

    @POST("extra/metfone-promotion-account/exchange/info")
    fun getMetfonePromotionExchangeInfo(@Body metfonePromotionAccountInfoRequest: MetfonePromotionAccountInfoRequest): m_2<MetfonePromotionAccountInfoResponse>

    @POST("customer/new-account/info")
    fun getNewAccountInfo(@Body newAccountRequest: NewAccountRequest): m_2<NewAccountResponse>

    @POST("news/list")
    fun getNewsList(@Body newRequest: NewRequest): m_2<NewResponse>

    @POST("notification/get-topic-subscriber")
    fun getTopicSubscriber(@Body notificationRequest: NotificationRequest): m_2<NotificationSubResponse>

    @POST("notification/set-status-notifi")
    fun setNotificationStatus(@Body notificationStatusRequest: NotificationStatusRequest): m_2<BaseResponse>

    @POST("notification/set-topic-subscriber")
    fun setTopicSubscriber(@Body notificationSubRequest: NotificationSubRequest): m_2<BaseResponse>

    @POST("notification/get-list-notifi")
    fun getNotificationList(@Body notificationTypeRequest: NotificationTypeRequest): m_2<NotificationTypeResponse>

    @POST("savings/open-account")
    fun openSavingAccount(@Body openSavingAccountConfirmRequest: OpenSavingAccountConfirmRequest): m_2<SavingAccountInfoResponse>

    /**
     * Pairs with openSavingAccount, which posts to the same path without "/info". Both return
     * SavingAccountInfoResponse, so one response type covers the preview and the confirmed result.
     */
    @POST("savings/open-account/info")
    fun getOpenSavingAccountInfo(@Body openSavingAccountInitRequest: OpenSavingAccountInitRequest): m_2<SavingAccountInfoResponse>

    @POST("services/payment/info")
    fun getPaymentInfo(@Body paymentInfoRequest: PaymentInfoRequest): m_2<PaymentInfoResponse>

    @POST("tel/pincode/info")
    fun getPincodeInfo(@Body pincodeInfoRequest: PincodeInfoRequest): m_2<PincodeInfoResponse>

    /**
     * getCrossborderQrInfo and scanQrCode send the same QrCodeDataRequest body to different
     * routes. This one returns QrInfoResponse; scanQrCode returns QrCodeDataResponse.
     */
    @POST("transfer/crossborder/qr")
    fun getCrossborderQrInfo(@Body qrCodeDataRequest: QrCodeDataRequest): m_2<QrInfoResponse>

    @POST("qrcode/payment/info")
    fun getQrPaymentInfo(@Body qrPaymentInfoRequest: QrPaymentInfoRequest): m_2<QrPaymentInfoResponse>

    @POST("transaction/info")
    fun getTransactionInfo(@Body recentTransactionRequest: RecentTransactionRequest): m_2<RecentTransactionResponse>

    @POST("promotion/trans-non-redeem/info")
    fun getRedeemPromotionInfo(@Body redeemPromotionRequest: RedeemPromotionRequest): m_2<RedeemPromotionResponse>

    @POST("notification/register")
    fun registerPushToken(@Body registerPushTokenRequest: RegisterPushTokenRequest): m_2<BaseResponse>

    @POST("withdraw/request/info")
    fun getRequestCashInfo(@Body requestCashInfoRequest: RequestCashInfoRequest): m_2<RequestCashInfoResponse>

    @POST("withdraw/byphone/otp")
    fun resendCashOutOtp(@Body resendOtpWithTransRequest: ResendOtpWithTransRequest): m_2<CustomerCashOutResponse>

    @POST("savings/account/add-money")
    fun addMoneyToSavingAccount(@Body savingAccountAddMoneyConfirmRequest: SavingAccountAddMoneyConfirmRequest): m_2<SavingAccountAddMoneyResponse>

    /**
     * Pairs with addMoneyToSavingAccount on the same path without "/info". Both use
     * SavingAccountAddMoneyResponse.
     */
    @POST("savings/account/add-money/info")
    fun getAddMoneySavingInfo(@Body savingAccountAddMoneyInitRequest: SavingAccountAddMoneyInitRequest): m_2<SavingAccountAddMoneyResponse>

    @POST("savings/account/finalize")
    fun finalizeSavingAccount(@Body savingAccountFinalizeConfirmRequest: SavingAccountFinalizeConfirmRequest): m_2<SavingAccountFinalizeResponse>

    /**
     * Pairs with finalizeSavingAccount on the same path without "/info". Both use
     * SavingAccountFinalizeResponse.
     */
    @POST("savings/account/finalize/info")
    fun getFinalizeSavingInfo(@Body savingAccountFinalizeInitRequest: SavingAccountFinalizeInitRequest): m_2<SavingAccountFinalizeResponse>

    @POST("savings/account/info")
    fun getSavingAccountInfo(@Body savingAccountInfoRequest: SavingAccountInfoRequest): m_2<SavingAccountInfoResponse>

    @POST("savings/account/transactions")
    fun getSavingAccountTransactions(@Body savingAccountRecentTransactionRequest: SavingAccountRecentTransactionRequest): m_2<SavingAccountRecentTransactionResponse>

    @POST("tel/topup/info")
    fun getTopUpInfo(@Body topUpInfoRequest: TopUpInfoRequest): m_2<TopUpInfoResponse>

    /**
     * getPincodeTopUp and topUpTel share TopUpRequest. This route returns PincodeInfoResponse,
     * while topUpTel returns TopUpInfoResponse, so the same body yields differently shaped
     * results.
     */
    @POST("tel/pincode")
    fun getPincodeTopUp(@Body topUpRequest: TopUpRequest): m_2<PincodeInfoResponse>

    @POST("transactions")
    fun getTransactionHistory(@Body transactionHistoryRequest: TransactionHistoryRequest): m_2<TransactionHistoryResponse>

    @POST("transfer/info")
    fun getTransferInfo(@Body transferInfoRequest: TransferInfoRequest): m_2<TransferInfoResponse>

    @POST("vn/transfer")
    fun transferVn(@Body transferRequest: TransferRequest): m_2<TransferInfoResponse>

    @POST("customer/upgrade/info")
    fun getUpgradeInfo(@Body upgradeInfoRequest: UpgradeInfoRequest): m_2<UpgradeInfoResponse>

    @POST("vn/transfer/info")
    fun getVnBankTransferInfo(@Body vnBankTransferInfoRequest: VnBankTransferInfoRequest): m_2<VnBankTransferInfoResponse>

    /**
     * The request type is imported from the response package under its own spelling. The parameter
     * name follows that spelling.
     */
    @POST("transfer/crossborder/info")
    fun getCrossborderTransferInfo(@Body crossboderTransferInfoRequest: CrossboderTransferInfoRequest): m_2<CrossborderTransferInfoResponse>

    @POST("transfer/crossborder/confirm")
    fun confirmCrossborderQrTransfer(@Body transferQrCrossborderRequest: TransferQrCrossborderRequest): m_2<TransferQrCrossborderResponse>

    @GET("otp/{transId}")
    fun getTransferOtp(@Path("transId") transId: String): m_2<BaseResponse>

    @POST("customer/{otpType}/otp")
    fun resendOtpByType(@Path("otpType") otpType: String, @Body resendOtpWithMsisdnRequest: ResendOtpWithMsisdnRequest): m_2<OtpResponse>

    @Multipart
    @POST("customer/upgrade")
    fun upgradeCustomer(@Part headerEmail: MultipartBody.Part, @Part nationId: MultipartBody.Part, @Part position: MultipartBody.Part, @Part fileBackPart: MultipartBody.Part, @Part fileFontPart: MultipartBody.Part, @Part fileHeadPart: MultipartBody.Part): m_2<BaseResponse>

    /**
     * This list is fetched with GET and no parameters, as are the electricity, microfinance and
     * full service lists. All four return ServiceResponse.
     */
    @GET("services/list/water")
    fun getWaterServices(): m_2<ServiceResponse>

    @POST("banking/acleda/cashin/info")
    fun getAcledaCashInInfo(@Body acledaTransferInfoRequest: AcledaTransferInfoRequest): m_2<LocalBankTransferInfoResponse>

    @POST("promotion/sale")
    fun promotionSale(@Body commonConfirmRequest: CommonConfirmRequest): m_2<BigPromotionResponse>

    @POST("withdraw/byphone")
    fun cashOutByPhone(@Body customerCashOutSuccessRequest: CustomerCashOutSuccessRequest): m_2<CustomerCashOutResponse>

    @POST("qrcode/scan")
    fun scanQrCode(@Body qrCodeDataRequest: QrCodeDataRequest): m_2<QrCodeDataResponse>

    @POST("tel/topup")
    fun topUpTel(@Body topUpRequest: TopUpRequest): m_2<TopUpInfoResponse>

    @POST("banking/acleda/transfer")
    fun transferAcleda(@Body transferRequest: TransferRequest): m_2<LocalBankTransferInfoResponse>

    /**
     * transType picks the bank list through the path, encoded as a single segment. Lists for
     * different transfer types come from separate URLs, not from a body field.
     */
    @GET("banking/banks/{transType}")
    fun getBanksByType(@Path("transType") transType: String): m_2<LocalBanksResponse>

    /**
     * Logout is a GET with no body. Any session state that has to be cleared is sent by the client
     * outside this interface.
     */
    @GET("auth/logout")
    fun logout(): m_2<BaseResponse>

    @POST("promotion/trans-non-redeem")
    fun promotionTransNonRedeem(@Body commonConfirmRequest: CommonConfirmRequest): m_2<RedeemPromotionResponse>

    @POST("services/payment")
    fun paymentServices(@Body transferRequest: TransferRequest): m_2<TransferInfoResponse>

    @GET("vn/transfer/banks")
    fun getVietnamBanks(): m_2<VietnamBanksResponse>

    @POST("tel/exchange")
    fun exchangeTel(@Body commonConfirmRequest: CommonConfirmRequest): m_2<MetfoneExchangeServiceInfoResponse>

    /**
     * TransferRequest is shared by transfer, transferVn, paymentServices, qrPayment, transferBank,
     * transferAcleda, cashInAcleda, requestCashWithdraw and withdrawCustomer. A field added or
     * renamed in it changes the JSON sent to all of these routes at once.
     */
    @POST("transfer")
    fun transfer(@Body transferRequest: TransferRequest): m_2<TransferInfoResponse>

    @GET("services/list/electricity")
    fun getElectricityServices(): m_2<ServiceResponse>

    @POST("qrcode/payment")
    fun qrPayment(@Body transferRequest: TransferRequest): m_2<QrPaymentInfoResponse>

    @GET("savings/all-info")
    fun getAllSavingAccounts(): m_2<AllSavingAccountInfoResponse>

    @POST("banking/transfer")
    fun transferBank(@Body transferRequest: TransferRequest): m_2<LocalBankTransferInfoResponse>

    @POST("account/bal")
    fun getBalance(): m_2<BalanceInfoResponse>

    @POST("banking/acleda/cashin")
    fun cashInAcleda(@Body transferRequest: TransferRequest): m_2<LocalBankTransferInfoResponse>

    @GET("home/support/feedback")
    fun getFeedback(): m_2<FeedBackResponse>

    @POST("withdraw/request")
    fun requestCashWithdraw(@Body transferRequest: TransferRequest): m_2<TransferInfoResponse>

    /**
     * This POST has no parameters and sends an empty body. Nothing in the call itself says which
     * user or device is being authenticated.
     */
    @POST("auth/biometric")
    fun authBiometric(): m_2<BiometricResponse>

    @POST("withdraw/customer")
    fun withdrawCustomer(@Body transferRequest: TransferRequest): m_2<TransferInfoResponse>

    @GET("services/list")
    fun getServicesList(): m_2<ServiceResponse>

    /**
     * This POST has no parameters, and Retrofit sends an empty body for it.
     */
    @POST("notification/count-notifi-unread")
    fun getUnreadNotificationCount(): m_2<UnreadNotificationResponse>

    /**
     * The path segment is sent exactly as written. Any change to it must match the server route
     * character for character.
     */
    @GET("services/list/microfinace")
    fun getMicrofinanceServices(): m_2<ServiceResponse>

    @GET("transactions/categories")
    fun getTransactionCategories(): m_2<TransactionCategoryResponse>

    @GET("extra/metfone-promotion-account/products")
    fun getMetfonePromotionProducts(): m_2<MetfonePromotionAccountListResponse>
}
