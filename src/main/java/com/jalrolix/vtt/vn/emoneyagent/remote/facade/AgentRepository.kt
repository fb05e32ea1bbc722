/*
 * Gives the agent app one entry point for its remote money operations: transfers, top-ups, PIN
 * codes, cash in and cash out, bill payment, currency exchange, OTP and PIN changes, identity
 * uploads, promotions and QR links. Each method hands its arguments unchanged to one
 * TransactionApi held by the instance and returns that call's result, so request building stays
 * with the callers. The class adds no validation, caching, subscribeOn or observeOn and never
 * subscribes, so threading and error handling are left to whoever subscribes. Only
 * checkVnBankTransfer post-processes a result, through BusinessResponseTransformer.
 */
package com.jalrolix.vtt.vn.emoneyagent.remote.facade

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.AcledaTransferInfoRequest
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
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RequestCashInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithMsisdnRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithTransRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.UpgradeInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.VnBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CheckUpgradeAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CrossboderTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CrossborderTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashInResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashOutResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RequestCashInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VnBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.network.repository.TransactionApi
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessResponseTransformer
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.TransactionsDatabaseProvider
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Holds no state besides its API client. Two repositories never share a TransactionApi, because
 * each instance creates its own.
 */
class AgentRepository {
    /**
     * Every method below reads this one field. Replacing the client here redirects every operation
     * at once.
     */
    private val remoteSource = TransactionApi()

    /**
     * Runs once per AgentRepository, before any method can be called.
     */
    init {
        // The provider is built and then dropped without a reference. Whatever it does must happen
        // in its constructor, and a new one is made for each repository instance.
        TransactionsDatabaseProvider()
    }

    // Service list
    fun getAllServices() = remoteSource.getServices()

    // Transfer to other accounts
    fun transferWithPin(
        @CurrencyType currencyType: Int,
        type: Int,
        extra: String?,
        receiverMsisdn: String,
        content: String,
        amount: String,
        pin: String
    ) =
        remoteSource.getTransferInfo(currencyType, type, extra, receiverMsisdn, content, amount, pin)

    /**
     * Forwards the id to the API's resendTransaction call, not to a dedicated status call. Callers
     * get back whatever that call emits.
     */
    fun getTransactionStatus(transId: String) = remoteSource.resendTransaction(transId)

    // Get services
    fun getServiceList() = remoteSource.getServiceList()

    /**
     * Backed by getServiceGroups, while getServiceList and getAllServices above use other API
     * calls. The three are not interchangeable.
     */
    fun getServiceConfig() = remoteSource.getServiceGroups()

    /**
     * Backed by the API's getServiceInfo. The repository does not cache this status, so each call
     * goes back to the API.
     */
    fun getServiceStatus() = remoteSource.getServiceInfo()

    // Transfer to account
    fun transferToAccount(request: TransferRequest) = remoteSource.transferMoney(request)

    // Transfer to local bank account
    fun transferToBankAccount(request: TransferRequest) = remoteSource.cashInTransfer(request)

    /**
     * Unlike the other transfer methods, this one states its return type. If the API stops
     * returning Single<LocalBankTransferInfoResponse>, the build fails here instead of the change
     * silently reaching callers.
     */
    fun transferToLocalBank(request: TransferRequest): Single<LocalBankTransferInfoResponse> {
        // Several methods here take the same TransferRequest type. The endpoint is chosen only by
        // which method is called, since the repository never inspects the request.
        return remoteSource.transferToLocalBank(request)
    }

    // Transfer to bank card
    fun transferToBankCard(request: TransferRequest) = remoteSource.transferToLocalAccount(request)

    /**
     * Although named for mobile, this sends the request to the API's transferToVnBank call. The
     * type is inferred from that call.
     */
    fun transferToMobile(request: TransferRequest) = remoteSource.transferToVnBank(request)

    // Check Vnbank transfer; the result passes through the response handler
    fun checkVnBankTransfer(request: VnBankTransferInfoRequest): Single<VnBankTransferInfoResponse> {
        // flatMap makes the returned Single emit whatever Single the transformer builds from the
        // raw response. If the transformer yields an error Single for some response, subscribers
        // receive that error instead of a VnBankTransferInfoResponse.
        return remoteSource.checkVnBankTransfer(request).flatMap(BusinessResponseTransformer.transformer())
    }

    // Confirm pincode
    fun confirmPincode(transId: String, pin: String, otpId: String): Single<PincodeInfoResponse> {
        // The transaction id, PIN and OTP id go to pincodeTopUp in the same order they are
        // received. Swapping arguments at a call site would not be caught, because all three are
        // String.
        return remoteSource.pincodeTopUp(transId, pin, otpId)
    }

    /**
     * Takes the same three strings as confirmPincode but targets the API's topUp call and yields a
     * TopUpInfoResponse.
     */
    fun confirmTopUp(transId: String, pin: String, otpId: String): Single<TopUpInfoResponse> {
        // The argument order transId, pin, otpId must match the API's parameter order, since every
        // argument is a String.
        return remoteSource.topUp(transId, pin, otpId)
    }

    /**
     * The return type is inferred from the API method. A change to payMetfoneBillDebit in
     * TransactionApi changes this signature too.
     */
    fun payMetfoneBillDebit(request: MetfoneBillPaymentDebitRequest) =
        remoteSource.payMetfoneBillDebit(request)

    // Top up
    fun topUp(receiverMsisdn: String, amount: String, pin: String, type: Int) =
        remoteSource.getTopUpInfo(receiverMsisdn, amount, pin, type)

    // Buy pincode
    fun buyPincode(network: String, amount: String, pin: String, type: Int) =
        remoteSource.getPincodeInfo(network, amount, pin, type)

    // Get bank list in VietNam
    fun getVietnamBanks() = remoteSource.getVietnamBanks()

    // Transfer by request
    fun transferByRequest(request: TransferRequest) = remoteSource.requestTransfer(request)

    // Transfer to recipient
    fun transferToRecipient(request: TransferRequest) = remoteSource.transferAlias(request)

    // Get debit info
    fun debit(request: DebitRequest) =
        remoteSource.getDebit(request)


    // Get payment info
    fun getPaymentInfo(request: PaymentInfoRequest) =
        remoteSource.getPaymentInfo(request)

    // Change otp
    fun changeOtp(request: ChangeOtpRequest) =
        remoteSource.changeOtp(request)

    // Change pin
    fun changePin(changePinRequest: ChangePinRequest) =
        remoteSource.changePin(changePinRequest)

    // Get upgrade info
    fun getUpgradeInfo(upgradeInfoRequest: UpgradeInfoRequest) =
        remoteSource.getUpgradeInfo(upgradeInfoRequest)

    // Upgrade account with identity document files
    fun uploadKycFiles(
        fileFrontId: MultipartBody.Part,
        fileBackId: MultipartBody.Part,
        fileIdWithFace: MultipartBody.Part,
        msisdn: MultipartBody.Part,
        transId: MultipartBody.Part,
        otp: MultipartBody.Part
    ) =
        remoteSource.upgradeAccount(
            fileFrontId,
            fileBackId,
            fileIdWithFace,
            msisdn,
            transId,
            otp
        )

    // Get cash out info
    fun getCashoutInfo(request: CashoutInfoRequest): Single<TransferInfoResponse> {
        // The cash-out check maps to the API's checkCashout. Its result uses the same
        // TransferInfoResponse type as transferToWallet.
        return remoteSource.checkCashout(request)
    }

    // Transfer to wallet
    fun transferToWallet(request: TransferRequest): Single<TransferInfoResponse> {
        // Sends a TransferRequest to the API's cashoutTransfer call, so this wallet transfer
        // shares its endpoint with cash-out.
        return remoteSource.cashoutTransfer(request)
    }

    // Create feed back
    fun createFeedback(request: CreateFeedBackRequest): Single<BaseResponse> {
        // Returns only a BaseResponse. Callers get no feedback-specific payload back from
        // creation.
        return remoteSource.createFeedBack(request)
    }

    // Get local banks
    fun getLocalBanks(transType: String): Single<LocalBanksResponse> {
        // transType is passed straight through, so the API decides which banks a given type
        // returns.
        return remoteSource.getLocalBanks(transType)
    }

    // Get acleda info
    fun getAcledaTransferInfo(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> {
        // Despite the info name, this calls cashInAcleda. It shares its request and response types
        // with transferToAcledaBank.
        return remoteSource.cashInAcleda(request)
    }

    // Check acleda transfer
    fun transferToAcledaBank(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> {
        // Calls checkAcledaTransfer. The two Acleda methods therefore differ only in which API
        // call they reach.
        return remoteSource.checkAcledaTransfer(request)
    }

    // Get Metfone bill info
    fun getMetfoneBillInfo(request: MetfoneBillPaymentInfoRequest): Single<MetfoneBillResponse> {
        // Bill lookup and bill payment both return MetfoneBillResponse, so one response type
        // serves both steps.
        return remoteSource.getMetfoneBillInfo(request)
    }

    /**
     * Uses the bill payment request, which is a different type from the one payMetfoneBillDebit
     * sends.
     */
    fun payMetfoneBill(request: MetfoneBillPaymentRequest): Single<MetfoneBillResponse> {
        // Passes the request unchanged to the API's payMetfoneBill.
        return remoteSource.payMetfoneBill(request)
    }

    // Get local bank transfer info
    fun getLocalBankTransferInfo(request: LocalBankTransferInfoRequest): Single<LocalBankTransferInfoResponse> {
        // Maps to checkLocalBank, not to transferToLocalBank. This checks a transfer rather than
        // sending one.
        return remoteSource.checkLocalBank(request)
    }

    // Get exchange money info
    fun getExchangeMoneyInfo(request: ExchangeMoneyInfoRequest): Single<ExchangeMoneyResponse>{
        // The info lookup and exchangeMoney both yield ExchangeMoneyResponse.
        return remoteSource.getExchangeMoneyInfo(request)
    }

    // Exchange money
    fun exchangeMoney(request: ExchangeMoneyRequest): Single<ExchangeMoneyResponse> {
        // The ExchangeMoneyRequest is passed on unmodified.
        return remoteSource.exchangeMoney(request)
    }

    // Get feed backs
    fun getFeedbacks(): Single<FeedBackResponse> {
        // Takes no arguments, so any filtering of feedback depends on the API's getFeedBacks call.
        return remoteSource.getFeedBacks()
    }

    /**
     * Favorites come back as RecentTransactionResponse, the same type getRecentTransactions
     * returns.
     */
    fun getFavorites(request: FavoriteRequest): Single<RecentTransactionResponse> {
        // The FavoriteRequest is forwarded unchanged.
        return remoteSource.getFavorites(request)
    }

    // Check account upgrade status
    fun checkAccountUpgrade(request: CheckAccountRequest):
            Single<CheckUpgradeAccountResponse> {
        // Delegates to checkUpgradeAccount.
        return remoteSource.checkUpgradeAccount(request)
    }

    // Confirm cash out
    fun confirmCashOut(request: CustomerCashOutSuccessRequest): Single<CustomerCashOutResponse> {
        // Goes to confirmCustomerCashOut. confirmCashOutSuccess takes the same request type but
        // reaches a different API call, so the two are not interchangeable.
        return remoteSource.confirmCustomerCashOut(request)
    }

    // Get recent transactions
    fun getRecentTransactions(request: RecentTransactionRequest):
            Single<RecentTransactionResponse> {
        // The same response type as getFavorites lets the caller handle both lists one way.
        return remoteSource.getRecentTransactions(request)
    }

    // Customer cash in
    fun cashIn(request: CustomerCashInRequest): Single<CustomerCashInResponse>{
        // Forwards to the API's customerCashIn, whereas the method named customerCashIn below
        // forwards to customerCash.
        return remoteSource.customerCashIn(request)
    }

    // Customer cash request
    fun customerCashIn(request: CustomerCashRequest):
            Single<CustomerCashInResponse> {
        // Takes a CustomerCashRequest but returns the cash-in response type.
        return remoteSource.customerCash(request)
    }

    /**
     * Cash out by request object. cashOutByPhone covers the phone-number path.
     */
    fun cashOut(request: CustomerCashOutRequest): Single<CustomerCashOutResponse> {
        // Forwards to customerCashOut.
        return remoteSource.customerCashOut(request)
    }

    /**
     * Returns the same CustomerCashOutResponse as cashOut, so both cash-out paths can share result
     * handling.
     */
    fun cashOutByPhone(request: CustomerCashOutByPhoneRequest):
            Single<CustomerCashOutResponse> {
        // Forwards to customerCashOutByPhone.
        return remoteSource.customerCashOutByPhone(request)
    }

    /**
     * Shares its request type with confirmCashOut but calls customerCashOutSuccess.
     */
    fun confirmCashOutSuccess(request: CustomerCashOutSuccessRequest): Single<CustomerCashOutResponse> {
        // The request is passed through unchanged.
        return remoteSource.customerCashOutSuccess(request)
    }

    /**
     * Delegates to getRequestCashInfo and returns its Single as is.
     */
    fun getRequestCashInfo(request: RequestCashInfoRequest): Single<RequestCashInfoResponse> {
        // The request object is forwarded without changes.
        return remoteSource.getRequestCashInfo(request)
    }

    /**
     * With confirmCreateAccountNoPin below, account creation can reach the API two ways. Both
     * yield NewAccountResponse.
     */
    fun createAccount(request: NewAccountRequest): Single<NewAccountResponse>{
        // Delegates to createAccount.
        return remoteSource.createAccount(request)
    }

    // Create account without pin
    fun confirmCreateAccountNoPin(
        request: CommondComfirmRequestNoPin
    ): Single<NewAccountResponse> {
        // Delegates to createAccountNoPin.
        return remoteSource.createAccountNoPin(request)
    }

    /**
     * otpType is sent alongside the request. This repository places no limits on its values.
     */
    fun resendOtp(otpType: String, request: ResendOtpWithMsisdnRequest):
            Single<OtpResponse> {
        // The OTP type and the request go to resendOtp in that order.
        return remoteSource.resendOtp(otpType, request)
    }

    /**
     * The transaction-based resend returns CustomerCashOutResponse, not OtpResponse like
     * resendOtp.
     */
    fun resendTransOtp(request: ResendOtpWithTransRequest):
            Single<CustomerCashOutResponse>{
        // Delegates to resendOtpWithTrans.
        return remoteSource.resendOtpWithTrans(request)
    }

    /**
     * Calls getRedeemPromotion. The API call named redeemPromotion is reached through
     * confirmRedeemPromotion instead.
     */
    fun redeemPromotion(request: RedeemPromotionRequest):
            Single<RedeemPromotionResponse> {
        // The RedeemPromotionRequest is passed on unchanged.
        return remoteSource.getRedeemPromotion(request)
    }

    /**
     * The confirm step takes a generic CommonConfirmRequest but returns the same
     * RedeemPromotionResponse as the first step.
     */
    fun confirmRedeemPromotion(request: CommonConfirmRequest):
            Single<RedeemPromotionResponse> {
        // Delegates to the API's redeemPromotion.
        return remoteSource.redeemPromotion(request)
    }

    /**
     * Forwards to checkCrossborderTransfer.
     */
    fun getCrossborderTransferInfo(request: CrossboderTransferInfoRequest):
            Single<CrossborderTransferInfoResponse> {
        // The request is passed through unchanged.
        return remoteSource.checkCrossborderTransfer(request)
    }

    /**
     * Sends the cross-border QR transfer.
     */
    fun transferQrCrossborder(request: TransferQrCrossborderRequest)
            : Single<TransferQrCrossborderResponse> {
        // Delegates to transferQrCrossborder.
        return remoteSource.transferQrCrossborder(request)
    }

    /**
     * Linking yields only a BaseResponse.
     */
    fun linkQr(request: LinkQRRequest): Single<BaseResponse> {
        // Delegates to linkQr.
        return remoteSource.linkQr(request)
    }

    /**
     * Fetches the QR image response.
     */
    fun getQrImage(request: GetQRImageRequest):
            Single<GetQrImageResponse> {
        // Delegates to the API's getQrImage and returns its result as is.
        return remoteSource.getQrImage(request)
    }

}
