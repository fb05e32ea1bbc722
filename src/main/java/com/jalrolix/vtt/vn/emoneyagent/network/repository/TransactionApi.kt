/*
 * Exposes the agent app's money-transfer, top-up, cash-in and cash-out, bill, account and QR
 * operations as RxJava Singles, each forwarding to exactly one method of a shared EmoneyAgentApi
 * client. A few methods build the request object from loose arguments; most take a caller-built
 * request and pass it straight through. Most chain flatMap(ResponseHandler.process()), so the
 * client's response goes through that handler before the caller sees it, while eight hand back the
 * client's Single untouched. Many flows come as an info or check call plus a confirming call, such
 * as getTopUpInfo and topUp. The class keeps no state between such calls, so the caller must carry
 * whatever links them.
 */
package com.jalrolix.vtt.vn.emoneyagent.network.repository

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
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.PincodeInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RequestCashInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithMsisdnRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithTransRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TopUpInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TopUpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.UpgradeInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.VnBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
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
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RequestCashInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UpgradeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VietnamBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VnBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RetrofitFactory
import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.ResponseHandler
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Holds no fields other than the client. Every method is a one-step mapping from a method name
 * here to an EmoneyAgentApi method, and those names often differ. Read the called method rather
 * than the wrapper's name when tracing which endpoint a screen reaches.
 */
@Suppress("SpellCheckingInspection")
class TransactionApi {

    /**
     * Built once per TransactionApi instance from RetrofitFactory and shared by every call here. Each
     * new TransactionApi asks RetrofitFactory again.
     */
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.getV2ApiSecond()

    /**
     * Only orderTransId may be null; every other argument is non-null, including amount and pin,
     * which travel as Strings rather than numbers. The result goes through
     * ResponseHandler.process() like most calls here.
     */
    fun getTransferInfo(
        @CurrencyType currency: Int,
        type: Int,
        orderTransId: String?,
        receiverMsisdn: String,
        content: String,
        amount: String,
        pin: String
    ): Single<TransferInfoResponse> {
        // The constructor is filled by position. Five of the seven arguments are Strings and two
        // are Ints, so swapping receiverMsisdn and content, or currency and type, would still
        // compile and send the wrong fields.
        val request = TransferInfoRequest(currency, type, orderTransId, receiverMsisdn, content, amount, pin)
        return authenticatedApi
            .getTransferInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Sends only the transId to getTransferOtp. resendOtpWithTrans takes a full request and
     * returns CustomerCashOutResponse instead.
     */
    fun resendTransaction(transId: String): Single<BaseResponse> {
        return authenticatedApi.getTransferOtp(transId)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Returns getServicesList's Single unchanged, with no ResponseHandler.process() step. Callers
     * get the raw response and must handle its contents themselves.
     */
    fun getServiceList(): Single<ServiceResponse> = authenticatedApi.getServicesList()

    /**
     * Also skips ResponseHandler.process(). It reads getMicrofinanceServices and returns the same
     * ServiceResponse type as getServiceList, getServiceInfo and getServices, so the type alone
     * does not tell which list was fetched.
     */
    fun getServiceGroups(): Single<ServiceResponse> =
        authenticatedApi.getMicrofinanceServices()

    /**
     * Eight methods take the same TransferRequest: this one, transferToLocalBank,
     * transferToLocalAccount, transferToVnBank, requestTransfer, transferAlias, cashoutTransfer
     * and cashInTransfer. Only the method chosen decides which client endpoint receives it, here
     * transfer.
     */
    fun transferMoney(request: TransferRequest): Single<TransferInfoResponse> {
        return authenticatedApi.transfer(request).flatMap(ResponseHandler.process())
    }

    /**
     * Sends the TransferRequest to transferAcleda. It returns LocalBankTransferInfoResponse, the
     * same type that checkAcledaTransfer returns.
     */
    fun transferToLocalBank(request: TransferRequest): Single<LocalBankTransferInfoResponse> =
        authenticatedApi.transferAcleda(request)
            .flatMap(ResponseHandler.process())

    /**
     * Goes to transferBank. It returns LocalBankTransferInfoResponse, the same type as
     * checkLocalBank.
     */
    fun transferToLocalAccount(request: TransferRequest): Single<LocalBankTransferInfoResponse> =
        authenticatedApi.transferBank(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls transferVn and returns TransferInfoResponse, while checkVnBankTransfer returns
     * VnBankTransferInfoResponse. The two Vietnam-bank steps therefore give different response
     * types.
     */
    fun transferToVnBank(request: TransferRequest): Single<TransferInfoResponse> =
        authenticatedApi.transferVn(request)
            .flatMap(ResponseHandler.process())

    /**
     * Builds the request from four arguments, with type as the only Int. The matching confirm step
     * is topUp, which returns the same TopUpInfoResponse type.
     */
    fun getTopUpInfo(
        receiverMsisdn: String,
        amount: String,
        pin: String,
        type: Int
    ): Single<TopUpInfoResponse> {
        // The argument order receiverMsisdn, amount, pin, type must match TopUpInfoRequest's
        // constructor. The first three are all Strings, so a swap among them still compiles.
        val request = TopUpInfoRequest(receiverMsisdn, amount, pin, type)
        return authenticatedApi.getTopUpInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Despite its name, this calls requestCashWithdraw on the client.
     */
    fun requestTransfer(request: TransferRequest): Single<TransferInfoResponse> =
        authenticatedApi.requestCashWithdraw(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls paymentServices and returns its Single without ResponseHandler.process(). This differs
     * from the other seven TransferRequest methods, which all go through the handler.
     */
    fun transferAlias(request: TransferRequest): Single<TransferInfoResponse> =
        authenticatedApi.paymentServices(request)

    /**
     * Takes no arguments. It returns the list through ResponseHandler.process().
     */
    fun getVietnamBanks(): Single<VietnamBanksResponse> =
        authenticatedApi.getVietnamBanks()
            .flatMap(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process(). It reads getWaterServices, while getServices reads
     * getElectricityServices.
     */
    fun getServiceInfo(): Single<ServiceResponse> {
        return authenticatedApi.getWaterServices()
    }

    /**
     * Takes a VnBankTransferInfoRequest rather than the shared TransferRequest. It reaches
     * getVnBankTransferInfo.
     */
    fun checkVnBankTransfer(request: VnBankTransferInfoRequest): Single<VnBankTransferInfoResponse> =
        authenticatedApi.getVnBankTransferInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Sends a full ResendOtpWithTransRequest to resendCashOutOtp. The result is typed as
     * CustomerCashOutResponse, like the cash-out confirm calls.
     */
    fun resendOtpWithTrans(request: ResendOtpWithTransRequest): Single<CustomerCashOutResponse> =
        authenticatedApi.resendCashOutOtp(request)
            .flatMap(ResponseHandler.process())

    /**
     * Builds a TopUpRequest from transId, pin and otpId and sends it to topUpTel. The caller must
     * supply the transId and otpId; nothing in this class keeps them from getTopUpInfo.
     */
    fun topUp(transId: String, pin: String, otpId: String): Single<TopUpInfoResponse> {
        val request = TopUpRequest(transId, pin, otpId)
        // pincodeTopUp builds the same request type but sends it to getPincodeTopUp. Which method
        // is called decides whether a phone top-up or a pincode top-up runs.
        return authenticatedApi.topUpTel(request).flatMap(ResponseHandler.process())
    }

    /**
     * Passes transType as a plain String argument, not inside a request object. The bank list
     * returned depends on that value.
     */
    fun getLocalBanks(transType: String): Single<LocalBanksResponse> =
        authenticatedApi.getBanksByType(transType)
            .flatMap(ResponseHandler.process())

    /**
     * Same shape as getTopUpInfo: three Strings followed by an Int type. Here the first field is
     * network rather than a receiver number.
     */
    fun getPincodeInfo(
        network: String,
        amount: String,
        pin: String,
        type: Int
    ): Single<PincodeInfoResponse> {
        // Positional order network, amount, pin, type must match PincodeInfoRequest. Swapping any
        // of the three String arguments would compile silently.
        val request = PincodeInfoRequest(network, amount, pin, type)
        return authenticatedApi.getPincodeInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Calls withdrawCustomer. It returns TransferInfoResponse, the same type as checkCashout.
     */
    fun cashoutTransfer(request: TransferRequest): Single<TransferInfoResponse> =
        authenticatedApi.withdrawCustomer(request).flatMap(ResponseHandler.process())

    /**
     * Sends an AcledaTransferInfoRequest to getAcledaTransferInfo. cashInAcleda takes the same
     * request type but calls getAcledaCashInInfo, so only the method name separates the two flows.
     */
    fun checkAcledaTransfer(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> =
        authenticatedApi.getAcledaTransferInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Reaches getCashoutInfo with a CashoutInfoRequest and returns TransferInfoResponse.
     */
    fun checkCashout(request: CashoutInfoRequest): Single<TransferInfoResponse> {
        return authenticatedApi.getCashoutInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Returns getFeedback's Single unchanged, with no ResponseHandler.process() step.
     * createFeedBack also skips it.
     */
    fun getFeedBacks(): Single<FeedBackResponse> {
        return authenticatedApi.getFeedback()
    }

    fun pincodeTopUp(
        transId: String,
        pin: String,
        otpId: String
    ): Single<PincodeInfoResponse> {
        // This reuses the TopUpRequest that topUp builds, with the same positional order of
        // transId, pin and otpId, but sends it to getPincodeTopUp.
        val request = TopUpRequest(transId, pin, otpId)
        // The result is typed as PincodeInfoResponse, the same type that getPincodeInfo returns.
        return authenticatedApi.getPincodeTopUp(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * This calls cashOutByPhone, while confirmCustomerCashOut calls
     * confirmCashOut. Both take CustomerCashOutSuccessRequest and return
     * CustomerCashOutResponse, so only the method chosen decides which endpoint runs.
     */
    fun customerCashOutSuccess(request: CustomerCashOutSuccessRequest): Single<CustomerCashOutResponse> {
        return authenticatedApi.cashOutByPhone(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Calls getAcledaCashInInfo. The cashInAcleda endpoint is reached through cashInTransfer, not
     * through this method.
     */
    fun cashInAcleda(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> {
        return authenticatedApi.getAcledaCashInInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Despite its name, this calls the client's cashInAcleda with a TransferRequest. The class's
     * own cashInAcleda method calls getAcledaCashInInfo instead.
     */
    fun cashInTransfer(request: TransferRequest): Single<LocalBankTransferInfoResponse> {
        return authenticatedApi.cashInAcleda(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Sends a LocalBankTransferInfoRequest to getBankTransferInfo. It returns the same type as
     * transferToLocalAccount.
     */
    fun checkLocalBank(request: LocalBankTransferInfoRequest): Single<LocalBankTransferInfoResponse> =
        authenticatedApi.getBankTransferInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process(). It reads getElectricityServices.
     */
    fun getServices(): Single<ServiceResponse> = authenticatedApi.getElectricityServices()

    /**
     * Forwards a DebitRequest to debitPayment. The Metfone bill debit uses payMetfoneBillDebit
     * instead.
     */
    fun getDebit(request: DebitRequest): Single<DebitResponse> =
        authenticatedApi.debitPayment(request)
            .flatMap(ResponseHandler.process())

    /**
     * Reaches getPaymentInfo with a caller-built PaymentInfoRequest.
     */
    fun getPaymentInfo(request: PaymentInfoRequest): Single<PaymentInfoResponse> =
        authenticatedApi.getPaymentInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls changeOtpType and returns only a BaseResponse after ResponseHandler.process().
     */
    fun changeOtp(request: ChangeOtpRequest): Single<BaseResponse> =
        authenticatedApi.changeOtpType(request)
            .flatMap(ResponseHandler.process())

    /**
     * Returns changePin's Single without ResponseHandler.process(). Callers receive the raw
     * ChangePinResponse.
     */
    fun changePin(changePinRequest: ChangePinRequest): Single<ChangePinResponse> =
        authenticatedApi.changePin(changePinRequest)

    /**
     * Reads getUpgradeInfo. It uses a different client method from checkUpgradeAccount and takes a
     * different request type.
     */
    fun getUpgradeInfo(upgradeInfoRequest: UpgradeInfoRequest): Single<UpgradeInfoResponse> =
        authenticatedApi.getUpgradeInfo(upgradeInfoRequest)
            .flatMap(ResponseHandler.process())

    /**
     * All six arguments are MultipartBody.Part, including msisdn, transId and otp. They are
     * forwarded to upgradeCustomer in the same order, so a caller that swaps two parts, for
     * example the front and back ID images, still compiles and uploads them in the wrong slots.
     */
    fun upgradeAccount(
        fileFrontId: MultipartBody.Part,
        fileBackId: MultipartBody.Part,
        fileIdWithFace: MultipartBody.Part,
        msisdn: MultipartBody.Part,
        transId: MultipartBody.Part,
        otp: MultipartBody.Part
    ): Single<BaseResponse> =
        authenticatedApi.upgradeCustomer(
            fileFrontId,
            fileBackId,
            fileIdWithFace,
            msisdn,
            transId,
            otp
        )
            .flatMap(ResponseHandler.process())

    /**
     * Returns createFeedback's Single without ResponseHandler.process().
     */
    fun createFeedBack(request: CreateFeedBackRequest): Single<BaseResponse> {
        return authenticatedApi.createFeedback(request)
    }

    /**
     * Debits through debitMetfoneBill. getMetfoneBillInfo and payMetfoneBill each take their own
     * request type, and all three return MetfoneBillResponse.
     */
    fun payMetfoneBillDebit(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillResponse> {
        return authenticatedApi.debitMetfoneBill(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Reads bill details through getMetfoneBillInfo.
     */
    fun getMetfoneBillInfo(request: MetfoneBillPaymentInfoRequest): Single<MetfoneBillResponse> {
        return authenticatedApi.getMetfoneBillInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Calls payMetfoneBill with a MetfoneBillPaymentRequest.
     */
    fun payMetfoneBill(request: MetfoneBillPaymentRequest): Single<MetfoneBillResponse> {
        return authenticatedApi.payMetfoneBill(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * The info half of the exchange pair. exchangeMoney returns the same ExchangeMoneyResponse
     * type but takes an ExchangeMoneyRequest.
     */
    fun getExchangeMoneyInfo(request: ExchangeMoneyInfoRequest): Single<ExchangeMoneyResponse> {
        return authenticatedApi.getExchangeMoneyInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Calls exchangeMoney with the caller's ExchangeMoneyRequest.
     */
    fun exchangeMoney(request: ExchangeMoneyRequest): Single<ExchangeMoneyResponse> {
        return authenticatedApi.exchangeMoney(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Calls getTransactionInfo on the client with a RecentTransactionRequest.
     */
    fun getRecentTransactions(request: RecentTransactionRequest): Single<RecentTransactionResponse> {
        return authenticatedApi.getTransactionInfo(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Sends a FavoriteRequest to updateTransaction. The result is typed as
     * RecentTransactionResponse, the same type getRecentTransactions returns.
     */
    fun getFavorites(request: FavoriteRequest): Single<RecentTransactionResponse> {
        return authenticatedApi.updateTransaction(request)
            .flatMap(ResponseHandler.process())
    }

    /**
     * Calls checkUpgradeAccount with a CheckAccountRequest and returns
     * CheckUpgradeAccountResponse.
     */
    fun checkUpgradeAccount(request: CheckAccountRequest): Single<CheckUpgradeAccountResponse> =
        authenticatedApi.checkUpgradeAccount(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls getCashInInfo. The cashIn endpoint is reached through customerCash below.
     */
    fun customerCashIn(request: CustomerCashInRequest): Single<CustomerCashInResponse> =
        authenticatedApi.getCashInInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Sends a CustomerCashRequest to cashIn. It returns the same CustomerCashInResponse type as
     * customerCashIn.
     */
    fun customerCash(request: CustomerCashRequest): Single<CustomerCashInResponse> =
        authenticatedApi.cashIn(request).flatMap(ResponseHandler.process())

    /**
     * Reads getCashOutInfo. It shares CustomerCashOutResponse with the by-phone lookup, the resend
     * and both confirm calls.
     */
    fun customerCashOut(request: CustomerCashOutRequest): Single<CustomerCashOutResponse> =
        authenticatedApi.getCashOutInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * The by-phone counterpart of customerCashOut. It sends a CustomerCashOutByPhoneRequest to
     * getCashOutByPhoneInfo.
     */
    fun customerCashOutByPhone(request: CustomerCashOutByPhoneRequest): Single<CustomerCashOutResponse> =
        authenticatedApi.getCashOutByPhoneInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Goes to confirmCashOut. The by-phone variant is reached through
     * customerCashOutSuccess in this class.
     */
    fun confirmCustomerCashOut(request: CustomerCashOutSuccessRequest): Single<CustomerCashOutResponse> =
        authenticatedApi.confirmCashOut(request)
            .flatMap(ResponseHandler.process())

    /**
     * Reaches getRequestCashInfo with a RequestCashInfoRequest.
     */
    fun getRequestCashInfo(request: RequestCashInfoRequest): Single<RequestCashInfoResponse> =
        authenticatedApi.getRequestCashInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls getNewAccountInfo. The createNewAccount endpoint is behind createAccountNoPin.
     */
    fun createAccount(request: NewAccountRequest): Single<NewAccountResponse> =
        authenticatedApi.getNewAccountInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Sends a CommondComfirmRequestNoPin to createNewAccount. It returns NewAccountResponse, the
     * same type as createAccount.
     */
    fun createAccountNoPin(request: CommondComfirmRequestNoPin): Single<NewAccountResponse> =
        authenticatedApi.createNewAccount(request)
            .flatMap(ResponseHandler.process())

    /**
     * otpType is passed to resendOtpByType as a separate argument next to the request body. The
     * same ResendOtpWithMsisdnRequest can therefore resend different OTP types.
     */
    fun resendOtp(
        otpType: String,
        request: ResendOtpWithMsisdnRequest
    ): Single<OtpResponse> =
        authenticatedApi.resendOtpByType(otpType, request)
            .flatMap(ResponseHandler.process())

    /**
     * The info half of the promotion pair. It reaches getRedeemPromotionInfo.
     */
    fun getRedeemPromotion(request: RedeemPromotionRequest): Single<RedeemPromotionResponse> =
        authenticatedApi.getRedeemPromotionInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Confirms a promotion by sending a CommonConfirmRequest to promotionTransNonRedeem. It
     * returns the same RedeemPromotionResponse type as getRedeemPromotion.
     */
    fun redeemPromotion(request: CommonConfirmRequest): Single<RedeemPromotionResponse> =
        authenticatedApi.promotionTransNonRedeem(request)
            .flatMap(ResponseHandler.process())

    /**
     * CrossboderTransferInfoRequest is imported from the response package, not the request package
     * like the other request types. It is sent to getCrossborderTransferInfo.
     */
    fun checkCrossborderTransfer(request: CrossboderTransferInfoRequest): Single<CrossborderTransferInfoResponse> =
        authenticatedApi.getCrossborderTransferInfo(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls confirmCrossborderQrTransfer. Its request type TransferQrCrossborderRequest also comes
     * from the response package.
     */
    fun transferQrCrossborder(request: TransferQrCrossborderRequest): Single<TransferQrCrossborderResponse> =
        authenticatedApi.confirmCrossborderQrTransfer(request)
            .flatMap(ResponseHandler.process())

    /**
     * Calls linkCrossborderQr and returns only a BaseResponse after ResponseHandler.process().
     */
    fun linkQr(request: LinkQRRequest): Single<BaseResponse> =
        authenticatedApi.linkCrossborderQr(request)
            .flatMap(ResponseHandler.process())

    /**
     * Fetches a QR image through getQrImage, sending a GetQRImageRequest and returning
     * GetQrImageResponse.
     */
    fun getQrImage(request: GetQRImageRequest): Single<GetQrImageResponse> =
        authenticatedApi.getQrImage(request)
            .flatMap(ResponseHandler.process())
}
