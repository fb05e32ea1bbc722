/*
 * Builds the exchange-money receipt. Only printAgentCopy is overridden, so printCustomerCopy falls
 * through to Receipt's empty method and prints nothing. The agent copy shows the exchanged amount,
 * the rate, the receiver amount, fee and commission. Its footer holds only the balance, with no
 * total or signature row. Two private helpers turn the exchange fields into text and yield an
 * empty string when the source field is empty.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class ExchangeMoneyReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "EXCHANGE MONEY") {
    override fun printAgentCopy() {
        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            add("AGENT COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("EXCHANGE MONEY SUCCESSFUL" to "")
            add("EXCHANGE AMOUNT:" to formatAmount(transaction.transAmount))
            add("EXCHANGE RATE:" to getExchangeRateText())
            add("RECEIVER AMOUNT:" to getReceiverAmountText())
            add("FEE:" to formatAmount(transaction.fee))
            add("COMMISSION:" to formatAmount(transaction.commission))
        }
        val footerRows = ArrayList<Pair<String, String>>().apply {
            add("BALANCE:" to formatAmount(transaction.balance))
        }
        PrinterModel(context,title.uppercase(Locale.getDefault()), headerRows, infoRows, footerRows, notes).run {
            PrinterService.create(this).execute()
        }
    }
    /**
     * With exchangeRate "12" this yields "12KHR"; a null or empty rate leaves the row's value
     * blank.
     */
    private fun getExchangeRateText() : String {
        return if (TextUtils.isEmpty(transaction.exchangeRate)) ""
                else "${transaction.exchangeRate}KHR"
    }
    /**
     * exchangeCurrency == 1 selects R.string.x_khr and any other value selects x_usd. This is
     * separate from transaction.currency, which formatAmount uses, so the rows can show different
     * currencies.
     */
    private fun getReceiverAmountText() : String {
        return if(!TextUtils.isEmpty(transaction.exchangeAmount))
            EmoneyApplication.instance.getString(
                if (transaction.exchangeCurrency == 1) R.string.x_khr else R.string.x_usd,
                transaction.exchangeAmount
            ) else ""
    }
}
