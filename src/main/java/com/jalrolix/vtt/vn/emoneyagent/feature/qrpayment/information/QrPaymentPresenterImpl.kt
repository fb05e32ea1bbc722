/*
 * Resolves a scanned QR value and then pays it. loadQrCode first checks whether the value is a
 * dial code. If it is, it passes a tel: URI to the view's dialNumber. Otherwise it fetches the QR
 * data from the payment repository, keeps the unformatted receipt amount and passes the formatted
 * response to onQrDataLoaded. processPayment then reuses the stored qrCode and raw amount to
 * request payment, and builds a Transaction from the reply. Both chains call the view's dispose()
 * when subscribed and getModel() when they end, and register their observer through addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class QrPaymentPresenterImpl(view: QrPaymentView) : QrPaymentPresenter(view) {

    private val paymentRepository = RepositoryLocator.getPaymentRepository2()

    private val userRepository = RepositoryLocator.getAuthenticationRepository2()

    /**
     * Only loadQrCode sets this and processPayment reads it, so calling processPayment first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var qrCode: String

    /**
     * Receipt amount as received, before it is formatted for display.
     */
    @Volatile
    private var rawReceiptAmount: String? = null

    /**
     * Returns the value as a tel: URI when it is a dial code, otherwise an empty string.
     */
    private class TelUriCallable(private val value: String) : Callable<String> {
        override fun call(): String {
            // Example: "tel:*123#" comes back unchanged, "*199*5#" becomes "tel:*199*5#", and any
            // other value gives "", which loadQrCode treats as a payment QR.
            return if (value.startsWith("tel:*") || value.startsWith("*199*")) {
                if (value.startsWith("tel:*")) value else "tel:$value"
            } else ""
        }
    }

    private fun getTopupData(value: String) : Single<String> {
        // Wrapping the check in a Single lets loadQrCode chain the repository call after it with
        // flatMap.
        return Single.fromCallable(TelUriCallable(value))
    }

    /**
     * @param qrCodeValue value of the qr code
     */
    override fun loadQrCode(qrCodeValue: String) {
        this.qrCode = qrCodeValue

        val observable = getTopupData(qrCodeValue)
            .flatMap<Any> { telUri ->
                if (TextUtils.isEmpty(telUri)) {
                    // doOnSuccess must run before the map, because ReceiptFormatter rewrites the
                    // amount inside this same response object; reading it afterwards would store
                    // the formatted text. A response with no receiptInfo sets rawReceiptAmount to
                    // null.
                    paymentRepository.getQrCodeData(QrCodeDataRequest(qrCodeValue))
                        .doOnSuccess { rawReceiptAmount = it.receiptInfo?.amount }
                        .map(ReceiptFormatter.instance)
                } else {
                    Single.just(telUri)
                }
            }
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                observableModel?.dispose()
            }
            .doFinally {
                observableModel?.getModel()
            }
        val observer = object : BusinessObserver<Any>() {
            override fun onSuccess(value: Any) {
                // The flatMap emits either the tel URI String or a QrCodeDataResponse, so any
                // non-String value is cast to the response.
                if (value is String) {
                    observableModel?.dialNumber(value)
                } else {
                    observableModel?.onQrDataLoaded(value as QrCodeDataResponse)
                }
            }

            override fun onBusinessError(error: BaseException) {
                observableModel?.onPaymentError(error)
            }
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    override fun processPayment(
        qrCodeDataResponse: QrCodeDataResponse?,
        currency: Int,
        tipAmount: String,
        Amount: String,
        transContent: String,
        pin: String
    ) {
        // When the response carries a receipt amount, this sends the unformatted amount kept by
        // loadQrCode, or the formatted one if none was kept. With no receipt amount, the typed
        // Amount is sent. Example: a receipt amount is present and "15000" was stored, so "15000"
        // is sent; if receiptInfo is null, Amount is sent.
        val transAmount = qrCodeDataResponse?.receiptInfo?.amount?.let { rawReceiptAmount ?: it } ?: Amount

        // An empty tip or exactly "0" is sent as null; any other string, "0.00" included, passes
        // through as typed.
        val tip = if (!TextUtils.isEmpty(tipAmount) && tipAmount != "0") tipAmount else null

        val observable = paymentRepository.getQrPaymentInfo(
            QrPaymentInfoRequest(
                qrCode, currency, transAmount, tip,
                pin
            )
        )
            .map { qrPaymentInfoResponse: QrPaymentInfoResponse ->
                val userInfo = userRepository.userInfo!!

                // This map step needs stored user info (read with !! above) and a non-null
                // qrCodeDataResponse (read with !! below). If either is null it throws, and the
                // Single ends in error instead of emitting a Transaction.
                val transaction = Transaction.buildDefaultTransaction(qrPaymentInfoResponse)
                transaction.transType = "QR_PAYMENT"
                transaction.senderName = userInfo.name
                transaction.senderMsisdn = userInfo.msisdn

                transaction.qrPaymentMerchantInfo = qrCodeDataResponse?.merchantInfo

                transaction.transContent = transContent
                transaction.currency = currency

                transaction.qrPaymentType = qrCodeDataResponse!!.qrPaymentType

                qrCodeDataResponse.receiptInfo?.let {
                    transaction.discount = it.discount
                }
                transaction
            }
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                observableModel?.dispose()
            }
            .doFinally {
                observableModel?.getModel()
            }
        val observer = object : BusinessObserver<Transaction>() {
            override fun onSuccess(value: Transaction) {
                observableModel?.onPaymentSuccess(value)
            }

            override fun onBusinessError(error: BaseException) {
                observableModel?.showError(error)
            }
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    class ReceiptFormatter : Function<QrCodeDataResponse, QrCodeDataResponse> {

        override fun apply(response: QrCodeDataResponse): QrCodeDataResponse {
            return formatReceiptAmounts(response)
        }

        /**
         * Rewrites five receipt fields in place through StringUtil.formatNumber and returns the
         * same object; a response without receiptInfo is returned untouched.
         */
        private fun formatReceiptAmounts(response: QrCodeDataResponse): QrCodeDataResponse {
            val receipInfo = response.receiptInfo ?: return response

            receipInfo.amount = StringUtil.formatNumber(receipInfo.amount)
            receipInfo.discount = StringUtil.formatNumber(receipInfo.discount)
            receipInfo.exchangeRate = StringUtil.formatNumber(receipInfo.exchangeRate)
            receipInfo.totalPaymentAmountUsd = StringUtil.formatNumber(receipInfo.totalPaymentAmountUsd)
            receipInfo.totalPaymentAmountKhr = StringUtil.formatNumber(receipInfo.totalPaymentAmountKhr)

            return response
        }

        companion object {
            /**
             * The formatter keeps no state, so loadQrCode shares this one instance across calls.
             */
            val instance = ReceiptFormatter()
        }
    }
}
