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
import com.jalrolix.vtt.vn.emoneyagent.di.ApiProvider
import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.ResponseHandler
import i.a.m_2
import n.z

/**
 * Silences IDE spelling warnings for identifiers in this class.
 */
@Suppress("SpellCheckingInspection")
class TransactionApi {

    /**
     * Built once per TransactionApi instance from ApiProvider and shared by every call here. Each
     * new TransactionApi asks ApiProvider again.
     */
    private val authenticatedApi: EmoneyAgentApi = ApiProvider.provideAuthenticatedApi()

    /**
     * The currency value must be one allowed by CurrencyType.
     */
    fun getTransferInfo(
        @CurrencyType currency: Int,
        type: Int,
        orderTransId: String?,
        receiverMsisdn: String,
        content: String,
        amount: String,
        pin: String
    ): m_2<TransferInfoResponse> {
        // Arguments reach TransferInfoRequest by position, and five of them are Strings, so
        // swapping two here still compiles but fills the wrong fields. Keep this order matched to
        // the constructor. orderTransId may be null.
        val request = TransferInfoRequest(currency, type, orderTransId, receiverMsisdn, content, amount, pin)
        return authenticatedApi
            .checkTransferInfo(request)
            .a(ResponseHandler.process())
    }

    /**
     * Sends only the transId to resendTransferOtp. resendOtpWithTrans takes a full request and
     * returns CustomerCashOutResponse instead.
     */
    fun resendTransaction(transId: String): m_2<BaseResponse> {
        return authenticatedApi.resendTransferOtp(transId)
            .a(ResponseHandler.process())
    }

    /**
     * Unlike most calls in this class, the result is returned without ResponseHandler.process(),
     * so callers get it exactly as the API yields it.
     */
    fun getServiceList(): m_2<ServiceResponse> = authenticatedApi.getServicesList()

    /**
     * Returned without ResponseHandler.process(), as in getServiceList.
     */
    fun getServiceGroups(): m_2<ServiceResponse> =
        authenticatedApi.microfinanceServices

    fun transferMoney(request: TransferRequest): m_2<TransferInfoResponse> {
        return authenticatedApi.transfer(request).a(ResponseHandler.process())
    }

    /**
     * The Kotlin name differs from the endpoint: this goes through transferAcleda, while
     * transferToLocalAccount below uses transferBank.
     */
    fun transferToLocalBank(request: TransferRequest): m_2<LocalBankTransferInfoResponse> =
        authenticatedApi.transferAcleda(request)
            .a(ResponseHandler.process())

    /**
     * Uses transferBank, not transferAcleda. Both take TransferRequest and return
     * LocalBankTransferInfoResponse, so the compiler cannot catch a call to the wrong one.
     */
    fun transferToLocalAccount(request: TransferRequest): m_2<LocalBankTransferInfoResponse> =
        authenticatedApi.transferBank(request)
            .a(ResponseHandler.process())

    fun transferToVnBank(request: TransferRequest): m_2<TransferInfoResponse> =
        authenticatedApi.vnBankTransfer(request)
            .a(ResponseHandler.process())

    fun getTopUpInfo(
        receiverMsisdn: String,
        amount: String,
        pin: String,
        type: Int
    ): m_2<TopUpInfoResponse> {
        // receiverMsisdn, amount and pin are all Strings passed by position before type, so their
        // order must match TopUpInfoRequest's constructor.
        val request = TopUpInfoRequest(receiverMsisdn, amount, pin, type)
        return authenticatedApi.topUpInfo(request)
            .a(ResponseHandler.process())
    }

    fun requestTransfer(request: TransferRequest): m_2<TransferInfoResponse> =
        authenticatedApi.requestCashWithdraw(request)
            .a(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process(), unlike the other TransferRequest calls in this
     * class.
     */
    fun transferAlias(request: TransferRequest): m_2<TransferInfoResponse> =
        authenticatedApi.paymentServices(request)

    fun getVietnamBanks(): m_2<VietnamBanksResponse> =
        authenticatedApi.vietnamBanks
            .a(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process(). It reads waterServices, while getServices reads
     * electricityServices.
     */
    fun getServiceInfo(): m_2<ServiceResponse> {
        return authenticatedApi.waterServices
    }

    fun checkVnBankTransfer(request: VnBankTransferInfoRequest): m_2<VnBankTransferInfoResponse> =
        authenticatedApi.checkVnBankTransferInfo(request)
            .a(ResponseHandler.process())

    fun resendOtpWithTrans(request: ResendOtpWithTransRequest): m_2<CustomerCashOutResponse> =
        authenticatedApi.resendTransOtp(request)
            .a(ResponseHandler.process())

    fun topUp(transId: String, pin: String, otpId: String): m_2<TopUpInfoResponse> {
        // TopUpRequest takes three Strings by position, so transId, pin and otpId must stay in
        // this order.
        val request = TopUpRequest(transId, pin, otpId)
        return authenticatedApi.topUp(request).a(ResponseHandler.process())
    }

    fun getLocalBanks(transType: String): m_2<LocalBanksResponse> =
        authenticatedApi.getLocalBanks(transType)
            .a(ResponseHandler.process())

    fun getPincodeInfo(
        network: String,
        amount: String,
        pin: String,
        type: Int
    ): m_2<PincodeInfoResponse> {
        // network, amount and pin are all Strings passed by position before type, so their order
        // must match PincodeInfoRequest's constructor.
        val request = PincodeInfoRequest(network, amount, pin, type)
        return authenticatedApi.pinCodeInfo(request)
            .a(ResponseHandler.process())
    }

    fun cashoutTransfer(request: TransferRequest): m_2<TransferInfoResponse> =
        authenticatedApi.cashoutTransfer(request).a(ResponseHandler.process())

    fun checkAcledaTransfer(request: AcledaTransferInfoRequest): m_2<LocalBankTransferInfoResponse> =
        authenticatedApi.checkAcledaTransferInfo(request)
            .a(ResponseHandler.process())

    fun checkCashout(request: CashoutInfoRequest): m_2<TransferInfoResponse> {
        return authenticatedApi.checkCashoutInfo(request)
            .a(ResponseHandler.process())
    }

    /**
     * Returned without ResponseHandler.process().
     */
    fun getFeedBacks(): m_2<FeedBackResponse> {
        return authenticatedApi.feedback
    }

    fun pincodeTopUp(
        transId: String,
        pin: String,
        otpId: String
    ): m_2<PincodeInfoResponse> {
        // This reuses the TopUpRequest that topUp builds, with the same positional order of
        // transId, pin and otpId, but sends it to pincodeTopUp.
        val request = TopUpRequest(transId, pin, otpId)
        return authenticatedApi.pincodeTopUp(request)
            .a(ResponseHandler.process())
    }

    /**
     * This calls customerCashOutByPhoneSuccess, while confirmCustomerCashOut calls
     * customerCashOutSuccess. Both take CustomerCashOutSuccessRequest and return
     * CustomerCashOutResponse, so only the method chosen decides which endpoint runs.
     */
    fun customerCashOutSuccess(request: CustomerCashOutSuccessRequest): m_2<CustomerCashOutResponse> {
        return authenticatedApi.customerCashOutByPhoneSuccess(request)
            .a(ResponseHandler.process())
    }

    /**
     * Calls cashInAcledaInfo. The cashInAcleda endpoint is reached through cashInTransfer, not
     * through this method.
     */
    fun cashInAcleda(request: AcledaTransferInfoRequest): m_2<LocalBankTransferInfoResponse> {
        return authenticatedApi.cashInAcledaInfo(request)
            .a(ResponseHandler.process())
    }

    /**
     * Calls cashInAcleda with a TransferRequest, despite this method's name.
     */
    fun cashInTransfer(request: TransferRequest): m_2<LocalBankTransferInfoResponse> {
        return authenticatedApi.cashInAcleda(request)
            .a(ResponseHandler.process())
    }

    fun checkLocalBank(request: LocalBankTransferInfoRequest): m_2<LocalBankTransferInfoResponse> =
        authenticatedApi.checkLocalBankTransferInfo(request)
            .a(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process(). It reads electricityServices.
     */
    fun getServices(): m_2<ServiceResponse> = authenticatedApi.electricityServices

    fun getDebit(request: DebitRequest): m_2<DebitResponse> =
        authenticatedApi.getDebit(request)
            .a(ResponseHandler.process())

    fun getPaymentInfo(request: PaymentInfoRequest): m_2<PaymentInfoResponse> =
        authenticatedApi.getPaymentInfo(request)
            .a(ResponseHandler.process())

    fun changeOtp(request: ChangeOtpRequest): m_2<BaseResponse> =
        authenticatedApi.settingChangeOtp(request)
            .a(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process(), unlike changeOtp above.
     */
    fun changePin(changePinRequest: ChangePinRequest): m_2<ChangePinResponse> =
        authenticatedApi.changePin(changePinRequest)

    fun getUpgradeInfo(upgradeInfoRequest: UpgradeInfoRequest): m_2<UpgradeInfoResponse> =
        authenticatedApi.upgradeInfo(upgradeInfoRequest)
            .a(ResponseHandler.process())

    /**
     * All six parts share one type, so upgradeCustomer tells them apart only by position.
     * Reordering the parameters here or in upgradeCustomer still compiles but mixes up the three
     * file parts and the msisdn, transId and otp fields.
     */
    fun upgradeAccount(
        fileFrontId: z.c,
        fileBackId: z.c,
        fileIdWithFace: z.c,
        msisdn: z.c,
        transId: z.c,
        otp: z.c
    ): m_2<BaseResponse> =
        authenticatedApi.upgradeCustomer(
            fileFrontId,
            fileBackId,
            fileIdWithFace,
            msisdn,
            transId,
            otp
        )
            .a(ResponseHandler.process())

    /**
     * Returned without ResponseHandler.process().
     */
    fun createFeedBack(request: CreateFeedBackRequest): m_2<BaseResponse> {
        return authenticatedApi.createFeedback(request)
    }

    fun payMetfoneBillDebit(request: MetfoneBillPaymentDebitRequest): m_2<MetfoneBillResponse> {
        return authenticatedApi.metfoneBillDebit(request)
            .a(ResponseHandler.process())
    }

    fun getMetfoneBillInfo(request: MetfoneBillPaymentInfoRequest): m_2<MetfoneBillResponse> {
        return authenticatedApi.metfoneBillInfo(request)
            .a(ResponseHandler.process())
    }

    fun payMetfoneBill(request: MetfoneBillPaymentRequest): m_2<MetfoneBillResponse> {
        return authenticatedApi.metfoneBillPayment(request)
            .a(ResponseHandler.process())
    }

    fun getExchangeMoneyInfo(request: ExchangeMoneyInfoRequest): m_2<ExchangeMoneyResponse> {
        return authenticatedApi.exchangeMoneyInfo(request)
            .a(ResponseHandler.process())
    }

    fun exchangeMoney(request: ExchangeMoneyRequest): m_2<ExchangeMoneyResponse> {
        return authenticatedApi.exchangeMoney(request)
            .a(ResponseHandler.process())
    }

    fun getRecentTransactions(request: RecentTransactionRequest): m_2<RecentTransactionResponse> {
        return authenticatedApi.getRecentTransactions(request)
            .a(ResponseHandler.process())
    }

    fun getFavorites(request: FavoriteRequest): m_2<RecentTransactionResponse> {
        return authenticatedApi.getFavorites(request)
            .a(ResponseHandler.process())
    }

    fun checkUpgradeAccount(request: CheckAccountRequest): m_2<CheckUpgradeAccountResponse> =
        authenticatedApi.checkUpgradeAccount(request)
            .a(ResponseHandler.process())

    /**
     * Calls customerCashInInfo. The customerCashIn endpoint is reached through customerCash below.
     */
    fun customerCashIn(request: CustomerCashInRequest): m_2<CustomerCashInResponse> =
        authenticatedApi.customerCashInInfo(request)
            .a(ResponseHandler.process())

    fun customerCash(request: CustomerCashRequest): m_2<CustomerCashInResponse> =
        authenticatedApi.customerCashIn(request).a(ResponseHandler.process())

    fun customerCashOut(request: CustomerCashOutRequest): m_2<CustomerCashOutResponse> =
        authenticatedApi.customerCashOutInfo(request)
            .a(ResponseHandler.process())

    fun customerCashOutByPhone(request: CustomerCashOutByPhoneRequest): m_2<CustomerCashOutResponse> =
        authenticatedApi.customerCashOutByPhoneInfo(request)
            .a(ResponseHandler.process())

    /**
     * Goes to customerCashOutSuccess. The by-phone variant is reached through
     * customerCashOutSuccess in this class.
     */
    fun confirmCustomerCashOut(request: CustomerCashOutSuccessRequest): m_2<CustomerCashOutResponse> =
        authenticatedApi.customerCashOutSuccess(request)
            .a(ResponseHandler.process())

    fun getRequestCashInfo(request: RequestCashInfoRequest): m_2<RequestCashInfoResponse> =
        authenticatedApi.requestCashInfo(request)
            .a(ResponseHandler.process())

    /**
     * Calls newAccountInfo. The newAccount endpoint is behind createAccountNoPin.
     */
    fun createAccount(request: NewAccountRequest): m_2<NewAccountResponse> =
        authenticatedApi.newAccountInfo(request)
            .a(ResponseHandler.process())

    fun createAccountNoPin(request: CommondComfirmRequestNoPin): m_2<NewAccountResponse> =
        authenticatedApi.newAccount(request)
            .a(ResponseHandler.process())

    /**
     * otpType is passed as a separate argument beside the request body, not inside
     * ResendOtpWithMsisdnRequest.
     */
    fun resendOtp(
        otpType: String,
        request: ResendOtpWithMsisdnRequest
    ): m_2<OtpResponse> =
        authenticatedApi.resendOtpByType(otpType, request)
            .a(ResponseHandler.process())

    fun getRedeemPromotion(request: RedeemPromotionRequest): m_2<RedeemPromotionResponse> =
        authenticatedApi.getRedeemPromotionInfo(request)
            .a(ResponseHandler.process())

    fun redeemPromotion(request: CommonConfirmRequest): m_2<RedeemPromotionResponse> =
        authenticatedApi.redeemPromotion(request)
            .a(ResponseHandler.process())

    fun checkCrossborderTransfer(request: CrossboderTransferInfoRequest): m_2<CrossborderTransferInfoResponse> =
        authenticatedApi.checkCrossborderTransferInfo(request)
            .a(ResponseHandler.process())

    fun transferQrCrossborder(request: TransferQrCrossborderRequest): m_2<TransferQrCrossborderResponse> =
        authenticatedApi.transferQrCrossborder(request)
            .a(ResponseHandler.process())

    fun linkQr(request: LinkQRRequest): m_2<BaseResponse> =
        authenticatedApi.linkQR(request)
            .a(ResponseHandler.process())

    fun getQrImage(request: GetQRImageRequest): m_2<GetQrImageResponse> =
        authenticatedApi.getQRImage(request)
            .a(ResponseHandler.process())
}
