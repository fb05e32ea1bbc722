/*
 * Declares the HTTP endpoints the agent app calls through Retrofit: home data, transfers, cash in
 * and withdrawal, savings, telecom top-up and bills, promotions, notifications and account upkeep.
 * Retrofit builds the implementation at runtime from the annotations, so the interface holds no
 * state, and each request's method, URL and body come only from the annotations and arguments.
 * Most operations come as a pair: a path ending in "/info" and the same path without it. In most
 * such pairs both methods return the same response type, so one model reads both the preview and
 * the committed result.
 */
package com.jalrolix.vtt.vn.emoneyagent.api.auth

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.AcledaTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SupportResponse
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

import io.reactivex.Single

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
 * host root and drop that segment. All calls return Single, parameterised by the response type.
 */
interface EmoneyAgentApi {
    @POST("home/info")
    fun getHomeInfo(): Single<HomeResponse>

    /**
     * getAcledaCashInInfo takes the same AcledaTransferInfoRequest body, and both return
     * LocalBankTransferInfoResponse, so a change to either class affects both previews. Their
     * commits, transferAcleda and cashInAcleda, take TransferRequest instead.
     */
    @POST("banking/acleda/transfer/info")
    fun getAcledaTransferInfo(@Body acledaTransferInfoRequest: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse>

    /**
     * This is the preview half of promotion/sale. promotionSale posts to the same path without
     * "/info" and returns the same BigPromotionResponse, but it takes the shared
     * CommonConfirmRequest instead of this request type.
     */
    @POST("promotion/sale/info")
    fun getBigPromotionInit(@Body bigPromotionInitRequest: BigPromotionInitRequest): Single<BigPromotionResponse>

    /**
     * This returns TransferInfoResponse, the same type as its commit withdrawCustomer on
     * withdraw/customer. The transfer, transferVn, paymentServices and requestCashWithdraw commits
     * return it too, so a field added to that response reaches all of these flows.
     */
    @POST("withdraw/customer/info")
    fun getCashoutInfo(@Body cashoutInfoRequest: CashoutInfoRequest): Single<TransferInfoResponse>

    /**
     * Only BaseResponse comes back, with no flow-specific payload. With the RxJava 2 call adapter,
     * a non-2xx HTTP status arrives as an HttpException in onError, not as a BaseResponse value.
     */
    @POST("account/change-otp-type")
    fun changeOtpType(@Body changeOtpRequest: ChangeOtpRequest): Single<BaseResponse>

    @POST("account/change-pin")
    fun changePin(@Body changePinRequest: ChangePinRequest): Single<ChangePinResponse>

    @POST("customer/upgrade/check")
    fun checkUpgradeAccount(@Body checkAccountRequest: CheckAccountRequest): Single<CheckUpgradeAccountResponse>

    /**
     * This is the commit for the metfone promotion account exchange. Its preview,
     * getMetfonePromotionExchangeInfo, uses the same path plus "/info", and both return
     * MetfonePromotionAccountInfoResponse. The CommonConfirmRequest body is also used by
     * promotionSale, promotionTransNonRedeem and exchangeTel.
     */
    @POST("extra/metfone-promotion-account/exchange")
    fun exchangeMetfonePromotionAccount(@Body commonConfirmRequest: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse>

    /**
     * This is the only method that takes CommondComfirmRequestNoPin. Its preview,
     * getNewAccountInfo, takes NewAccountRequest instead, and both return NewAccountResponse.
     */
    @POST("customer/new-account")
    fun createNewAccount(@Body commondComfirmRequestNoPin: CommondComfirmRequestNoPin): Single<NewAccountResponse>

    @POST("home/support/feedback/new")
    fun createFeedback(@Body createFeedBackRequest: CreateFeedBackRequest): Single<BaseResponse>

    /**
     * cashIn posts to "cashin" with CustomerCashRequest and returns the same
     * CustomerCashInResponse, so the preview and the commit share one model.
     */
    @POST("cashin/info")
    fun getCashInInfo(@Body customerCashInRequest: CustomerCashInRequest): Single<CustomerCashInResponse>

    /**
     * Both withdrawal previews (by phone and agent) return CustomerCashOutResponse. So do their
     * commits, cashOutByPhone and confirmCashOut, and resendCashOutOtp. That class is therefore
     * read at every step of both withdrawal flows.
     */
    @POST("withdraw/byphone/info")
    fun getCashOutByPhoneInfo(@Body customerCashOutByPhoneRequest: CustomerCashOutByPhoneRequest): Single<CustomerCashOutResponse>

    @POST("withdraw/agent/info")
    fun getCashOutInfo(@Body customerCashOutRequest: CustomerCashOutRequest): Single<CustomerCashOutResponse>

    /**
     * This takes CustomerCashOutSuccessRequest, the same body as cashOutByPhone. Only the path
     * differs: "withdraw/agent" here, "withdraw/byphone" there. Calling the other method sends an
     * identical body to the other flow.
     */
    @POST("withdraw/agent")
    fun confirmCashOut(@Body customerCashOutSuccessRequest: CustomerCashOutSuccessRequest): Single<CustomerCashOutResponse>

    @POST("cashin")
    fun cashIn(@Body customerCashRequest: CustomerCashRequest): Single<CustomerCashInResponse>

    /**
     * services/payment/debit is a separate path from the services/payment/info preview and the
     * services/payment commit, and it returns its own DebitResponse.
     */
    @POST("services/payment/debit")
    fun debitPayment(@Body debitRequest: DebitRequest): Single<DebitResponse>

    @POST("exchange/info")
    fun getExchangeMoneyInfo(@Body exchangeMoneyInfoRequest: ExchangeMoneyInfoRequest): Single<ExchangeMoneyResponse>

    @POST("exchange")
    fun exchangeMoney(@Body exchangeMoneyRequest: ExchangeMoneyRequest): Single<ExchangeMoneyResponse>

    /**
     * This returns RecentTransactionResponse, the same type as getTransactionInfo, so an update
     * result is read with the same model as a transaction lookup.
     */
    @POST("transaction/update")
    fun updateTransaction(@Body  favoriteRequest: FavoriteRequest): Single<RecentTransactionResponse>

    @POST("qrcode/generator/myQR")
    fun getQrImage(@Body getQRImageRequest: GetQRImageRequest): Single<GetQrImageResponse>

    /**
     * This returns only BaseResponse. The other crossborder calls, getCrossborderQrInfo,
     * getCrossborderTransferInfo and confirmCrossborderQrTransfer, each use their own request and
     * response types.
     */
    @POST("transfer/crossborder/linkQr")
    fun linkCrossborderQr(@Body linkQRRequest: LinkQRRequest): Single<BaseResponse>

    @POST("banking/transfer/info")
    fun getBankTransferInfo(@Body localBankTransferInfoRequest: LocalBankTransferInfoRequest): Single<LocalBankTransferInfoResponse>

    /**
     * The three tel/bill calls, getMetfoneBillInfo, debitMetfoneBill and payMetfoneBill, each take
     * a different request type, but all three return MetfoneBillResponse.
     */
    @POST("tel/bill/debit")
    fun debitMetfoneBill(@Body metfoneBillPaymentDebitRequest: MetfoneBillPaymentDebitRequest): Single<MetfoneBillResponse>

    @POST("tel/bill/info")
    fun getMetfoneBillInfo(@Body metfoneBillPaymentInfoRequest: MetfoneBillPaymentInfoRequest): Single<MetfoneBillResponse>

    @POST("tel/bill")
    fun payMetfoneBill(@Body metfoneBillPaymentRequest: MetfoneBillPaymentRequest): Single<MetfoneBillResponse>

    /**
     * This is the preview for tel/exchange. exchangeTel commits with CommonConfirmRequest and
     * returns the same MetfoneExchangeServiceInfoResponse.
     */
    @POST("tel/exchange/info")
    fun getMetfoneExchangeInfo(@Body metfoneExchangeServiceInfoRequest: MetfoneExchangeServiceInfoRequest): Single<MetfoneExchangeServiceInfoResponse>

    @POST("extra/metfone-promotion-account/transactions")
    fun getMetfonePromotionHistory(@Body metfonePromotionAccountHistoryRequest: MetfonePromotionAccountHistoryRequest): Single<MetfonePromotionAccountHistoryResponse>

    @POST("extra/metfone-promotion-account/exchange/info")
    fun getMetfonePromotionExchangeInfo(@Body metfonePromotionAccountInfoRequest: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse>

    @POST("customer/new-account/info")
    fun getNewAccountInfo(@Body newAccountRequest: NewAccountRequest): Single<NewAccountResponse>

    @POST("news/list")
    fun getNewsList(@Body newRequest: NewRequest): Single<NewResponse>

    /**
     * The topic subscriber read and write take different bodies: NotificationRequest here,
     * NotificationSubRequest for setTopicSubscriber. Only the read returns a payload; the write
     * returns BaseResponse.
     */
    @POST("notification/get-topic-subscriber")
    fun getTopicSubscriber(@Body notificationRequest: NotificationRequest): Single<NotificationSubResponse>

    @POST("notification/set-status-notifi")
    fun setNotificationStatus(@Body notificationStatusRequest: NotificationStatusRequest): Single<BaseResponse>

    @POST("notification/set-topic-subscriber")
    fun setTopicSubscriber(@Body notificationSubRequest: NotificationSubRequest): Single<BaseResponse>

    @POST("notification/get-list-notifi")
    fun getNotificationList(@Body notificationTypeRequest: NotificationTypeRequest): Single<NotificationTypeResponse>

    /**
     * getOpenSavingAccountInfo and getSavingAccountInfo also return SavingAccountInfoResponse, so
     * one model covers both opening an account and reading one.
     */
    @POST("savings/open-account")
    fun openSavingAccount(@Body openSavingAccountConfirmRequest: OpenSavingAccountConfirmRequest): Single<SavingAccountInfoResponse>

    @POST("savings/open-account/info")
    fun getOpenSavingAccountInfo(@Body openSavingAccountInitRequest: OpenSavingAccountInitRequest): Single<SavingAccountInfoResponse>

    @POST("services/payment/info")
    fun getPaymentInfo(@Body paymentInfoRequest: PaymentInfoRequest): Single<PaymentInfoResponse>

    @POST("tel/pincode/info")
    fun getPincodeInfo(@Body pincodeInfoRequest: PincodeInfoRequest): Single<PincodeInfoResponse>

    /**
     * QrCodeDataRequest is also the body of scanQrCode on qrcode/scan. The same payload yields
     * QrInfoResponse here and QrCodeDataResponse there, so the path alone decides which response
     * type comes back.
     */
    @POST("transfer/crossborder/qr")
    fun getCrossborderQrInfo(@Body qrCodeDataRequest: QrCodeDataRequest): Single<QrInfoResponse>

    @POST("qrcode/payment/info")
    fun getQrPaymentInfo(@Body qrPaymentInfoRequest: QrPaymentInfoRequest): Single<QrPaymentInfoResponse>

    @POST("transaction/info")
    fun getTransactionInfo(@Body recentTransactionRequest: RecentTransactionRequest): Single<RecentTransactionResponse>

    @POST("promotion/trans-non-redeem/info")
    fun getRedeemPromotionInfo(@Body redeemPromotionRequest: RedeemPromotionRequest): Single<RedeemPromotionResponse>

    @POST("notification/register")
    fun registerPushToken(@Body registerPushTokenRequest: RegisterPushTokenRequest): Single<BaseResponse>

    @POST("withdraw/request/info")
    fun getRequestCashInfo(@Body requestCashInfoRequest: RequestCashInfoRequest): Single<RequestCashInfoResponse>

    /**
     * The path ends in "/otp", separate from the by-phone preview and commit, yet it returns the
     * same CustomerCashOutResponse. It takes ResendOtpWithTransRequest, whereas resendOtpByType
     * takes ResendOtpWithMsisdnRequest.
     */
    @POST("withdraw/byphone/otp")
    fun resendCashOutOtp(@Body resendOtpWithTransRequest: ResendOtpWithTransRequest): Single<CustomerCashOutResponse>

    /**
     * add-money and finalize each have an "/info" preview and a commit with separate Init and
     * Confirm request types. Each pair shares one response type: SavingAccountAddMoneyResponse for
     * add-money and SavingAccountFinalizeResponse for finalize.
     */
    @POST("savings/account/add-money")
    fun addMoneyToSavingAccount(@Body savingAccountAddMoneyConfirmRequest: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse>

    @POST("savings/account/add-money/info")
    fun getAddMoneySavingInfo(@Body savingAccountAddMoneyInitRequest: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse>

    @POST("savings/account/finalize")
    fun finalizeSavingAccount(@Body savingAccountFinalizeConfirmRequest: SavingAccountFinalizeConfirmRequest): Single<SavingAccountFinalizeResponse>

    @POST("savings/account/finalize/info")
    fun getFinalizeSavingInfo(@Body savingAccountFinalizeInitRequest: SavingAccountFinalizeInitRequest): Single<SavingAccountFinalizeResponse>

    @POST("savings/account/info")
    fun getSavingAccountInfo(@Body savingAccountInfoRequest: SavingAccountInfoRequest): Single<SavingAccountInfoResponse>

    @POST("savings/account/transactions")
    fun getSavingAccountTransactions(@Body savingAccountRecentTransactionRequest: SavingAccountRecentTransactionRequest): Single<SavingAccountRecentTransactionResponse>

    @POST("tel/topup/info")
    fun getTopUpInfo(@Body topUpInfoRequest: TopUpInfoRequest): Single<TopUpInfoResponse>

    /**
     * TopUpRequest is also the body of topUpTel on tel/topup. Here it goes to tel/pincode and
     * comes back as PincodeInfoResponse, the same type getPincodeInfo returns from
     * tel/pincode/info.
     */
    @POST("tel/pincode")
    fun getPincodeTopUp(@Body topUpRequest: TopUpRequest): Single<PincodeInfoResponse>

    /**
     * The path is the plural "transactions", whereas getTransactionInfo uses "transaction/info".
     * getTransactionCategories reads "transactions/categories" with GET.
     */
    @POST("transactions")
    fun getTransactionHistory(@Body transactionHistoryRequest: TransactionHistoryRequest): Single<TransactionHistoryResponse>

    @POST("transfer/info")
    fun getTransferInfo(@Body transferInfoRequest: TransferInfoRequest): Single<TransferInfoResponse>

    /**
     * This commit returns TransferInfoResponse, while its preview getVnBankTransferInfo returns
     * VnBankTransferInfoResponse. The two steps are therefore parsed into different models.
     */
    @POST("vn/transfer")
    fun transferVn(@Body transferRequest: TransferRequest): Single<TransferInfoResponse>

    /**
     * This preview returns UpgradeInfoResponse, but its commit upgradeCustomer is a multipart
     * upload that returns only BaseResponse. checkUpgradeAccount on customer/upgrade/check is a
     * third, separate call.
     */
    @POST("customer/upgrade/info")
    fun getUpgradeInfo(@Body upgradeInfoRequest: UpgradeInfoRequest): Single<UpgradeInfoResponse>

    @POST("vn/transfer/info")
    fun getVnBankTransferInfo(@Body vnBankTransferInfoRequest: VnBankTransferInfoRequest): Single<VnBankTransferInfoResponse>

    @POST("transfer/crossborder/info")
    fun getCrossborderTransferInfo(@Body crossboderTransferInfoRequest: CrossboderTransferInfoRequest): Single<CrossborderTransferInfoResponse>

    /**
     * This commit posts to "transfer/crossborder/confirm" instead of the preview path without
     * "/info", which is how the other pairs are formed.
     */
    @POST("transfer/crossborder/confirm")
    fun confirmCrossborderQrTransfer(@Body transferQrCrossborderRequest: TransferQrCrossborderRequest): Single<TransferQrCrossborderResponse>

    /**
     * transId fills the {transId} segment. Retrofit URL-encodes path values by default, so a slash
     * or space in the value is escaped and stays inside one segment. As a GET this has no body, so
     * transId is the only input.
     */
    @GET("otp/{transId}")
    fun getTransferOtp(@Path("transId") transId: String): Single<BaseResponse>

    @POST("customer/{otpType}/otp")
    fun resendOtpByType(@Path("otpType") otpType: String, @Body resendOtpWithMsisdnRequest: ResendOtpWithMsisdnRequest): Single<OtpResponse>

    @Multipart
    @POST("customer/upgrade")
    fun upgradeCustomer(@Part headerEmail: MultipartBody.Part, @Part nationId: MultipartBody.Part, @Part position: MultipartBody.Part, @Part fileBackPart: MultipartBody.Part, @Part fileFontPart: MultipartBody.Part, @Part fileHeadPart: MultipartBody.Part): Single<BaseResponse>

    /**
     * The service lists differ only in the last path segment (water, electricity, microfinace) or
     * have none, for getServicesList. All four are GETs with no arguments that return
     * ServiceResponse.
     */
    @GET("services/list/water")
    fun getWaterServices(): Single<ServiceResponse>

    @POST("banking/acleda/cashin/info")
    fun getAcledaCashInInfo(@Body acledaTransferInfoRequest: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse>

    @POST("promotion/sale")
    fun promotionSale(@Body commonConfirmRequest: CommonConfirmRequest): Single<BigPromotionResponse>

    @POST("withdraw/byphone")
    fun cashOutByPhone(@Body customerCashOutSuccessRequest: CustomerCashOutSuccessRequest): Single<CustomerCashOutResponse>

    @POST("qrcode/scan")
    fun scanQrCode(@Body qrCodeDataRequest: QrCodeDataRequest): Single<QrCodeDataResponse>

    /**
     * This commit returns TopUpInfoResponse, the same type as its preview getTopUpInfo, while the
     * shared TopUpRequest body returns PincodeInfoResponse when sent through getPincodeTopUp.
     */
    @POST("tel/topup")
    fun topUpTel(@Body topUpRequest: TopUpRequest): Single<TopUpInfoResponse>

    @POST("banking/acleda/transfer")
    fun transferAcleda(@Body transferRequest: TransferRequest): Single<LocalBankTransferInfoResponse>

    /**
     * transType fills {transType} and is URL-encoded. Every value is parsed as LocalBanksResponse,
     * unlike getVietnamBanks, which returns VietnamBanksResponse from a fixed path.
     */
    @GET("banking/banks/{transType}")
    fun getBanksByType(@Path("transType") transType: String): Single<LocalBanksResponse>

    /**
     * With the RxJava 2 adapter the Single is cold: nothing is sent until it is subscribed, and
     * each subscription sends the request again.
     */
    @GET("auth/logout")
    fun logout(): Single<BaseResponse>

    @POST("promotion/trans-non-redeem")
    fun promotionTransNonRedeem(@Body commonConfirmRequest: CommonConfirmRequest): Single<RedeemPromotionResponse>

    /**
     * This commit takes the shared TransferRequest and returns TransferInfoResponse, while its
     * preview getPaymentInfo returns PaymentInfoResponse.
     */
    @POST("services/payment")
    fun paymentServices(@Body transferRequest: TransferRequest): Single<TransferInfoResponse>

    @GET("vn/transfer/banks")
    fun getVietnamBanks(): Single<VietnamBanksResponse>

    @POST("tel/exchange")
    fun exchangeTel(@Body commonConfirmRequest: CommonConfirmRequest): Single<MetfoneExchangeServiceInfoResponse>

    /**
     * TransferRequest is the body of nine commits: transferVn, transferAcleda, paymentServices,
     * transfer, qrPayment, transferBank, cashInAcleda, requestCashWithdraw and withdrawCustomer. A
     * field added to that class is sent on all nine paths. Because each subscription sends the
     * request again, a retry operator on any of these resends the commit.
     */
    @POST("transfer")
    fun transfer(@Body transferRequest: TransferRequest): Single<TransferInfoResponse>

    @GET("services/list/electricity")
    fun getElectricityServices(): Single<ServiceResponse>

    @POST("qrcode/payment")
    fun qrPayment(@Body transferRequest: TransferRequest): Single<QrPaymentInfoResponse>

    /**
     * This GET takes no body and returns AllSavingAccountInfoResponse, whereas
     * getSavingAccountInfo posts a SavingAccountInfoRequest and returns SavingAccountInfoResponse.
     */
    @GET("savings/all-info")
    fun getAllSavingAccounts(): Single<AllSavingAccountInfoResponse>

    @POST("banking/transfer")
    fun transferBank(@Body transferRequest: TransferRequest): Single<LocalBankTransferInfoResponse>

    @POST("account/bal")
    fun getBalance(): Single<BalanceInfoResponse>

    @POST("banking/acleda/cashin")
    fun cashInAcleda(@Body transferRequest: TransferRequest): Single<LocalBankTransferInfoResponse>

    /**
     * Feedback is read with a GET on home/support/feedback, while createFeedback posts to
     * home/support/feedback/new.
     */
    @GET("home/support/feedback")
    fun getFeedback(): Single<FeedBackResponse>

    @GET("home/support")
    fun getSupport(): Single<SupportResponse>

    /**
     * This commit returns TransferInfoResponse, but its preview getRequestCashInfo returns
     * RequestCashInfoResponse, so the two steps use different models.
     */
    @POST("withdraw/request")
    fun requestCashWithdraw(@Body transferRequest: TransferRequest): Single<TransferInfoResponse>

    @POST("auth/biometric")
    fun authBiometric(): Single<BiometricResponse>

    @POST("withdraw/customer")
    fun withdrawCustomer(@Body transferRequest: TransferRequest): Single<TransferInfoResponse>

    @GET("services/list")
    fun getServicesList(): Single<ServiceResponse>

    @POST("notification/count-notifi-unread")
    fun getUnreadNotificationCount(): Single<UnreadNotificationResponse>

    @GET("services/list/microfinace")
    fun getMicrofinanceServices(): Single<ServiceResponse>

    /**
     * This is a GET with no arguments, like getMetfonePromotionProducts below. Each reads a fixed
     * list path and returns its own response type.
     */
    @GET("transactions/categories")
    fun getTransactionCategories(): Single<TransactionCategoryResponse>

    @GET("extra/metfone-promotion-account/products")
    fun getMetfonePromotionProducts(): Single<MetfonePromotionAccountListResponse>
}
