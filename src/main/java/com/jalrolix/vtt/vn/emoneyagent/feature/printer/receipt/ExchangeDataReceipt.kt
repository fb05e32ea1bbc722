/*
 * Builds the exchange-data receipts for the agent and the customer. Each copy shows the package
 * (serviceName) and the target phone (receiverMsisdn), and neither has an AMOUNT row, so money
 * appears only as fee, commission and totals. Each print method fills header, info, footer and
 * note lists and wraps them with the upper-cased title in a PrinterModel. That model is handed to
 * PrinterService.create(...).execute(). The agent copy adds discount, commission and balance. The
 * customer copy adds the cash-check reminder.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class ExchangeDataReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "EXCHANGE DATA") {
    override fun printAgentCopy() {

        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            add("AGENT COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("EXCHANGE DATA SUCCESSFUL" to "")
            add("PACKAGE:" to transaction.serviceName)
            add("TO PHONE:" to transaction.receiverMsisdn)
            // getDiscountText prints "0%" when discount is null or empty; otherwise it appends a
            // percent sign, so "5" becomes "5%".
            add("DISCOUNT:" to getDiscountText())
            add("FEE:" to formatAmount(transaction.fee))
            add("COMMISSION:" to formatAmount(transaction.commission))
        }
        val footerRows = ArrayList<Pair<String, String>>().apply {
            // The agent copy totals totalAmount and the customer copy totals customerAmount.
            add("TOTAL AMOUNT:" to formatAmount(transaction.totalAmount))
            add("BALANCE:" to formatAmount(transaction.balance))
            add("CUSTOMER'S SIGNATURE:" to " ")
        }
        PrinterModel(context,title.uppercase(Locale.getDefault()), headerRows, infoRows, footerRows, notes).run {
            PrinterService.create(this).execute()
        }
    }

    override fun printCustomerCopy() {

        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            add("PLEASE CHECK INFORMATION AND")
            // The trailing \n puts a line break before the copy label.
            add("CLARIFY CASH BEFORE LEAVE!\n")
            add("CUSTOMER COPY")
        }
        // The customer copy omits the discount and commission rows.
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("EXCHANGE DATA SUCCESSFUL" to "")
            add("PACKAGE:" to transaction.serviceName)
            add("TO PHONE:" to transaction.receiverMsisdn)
            add("FEE:" to formatAmount(transaction.fee))
        }
        val footerRows = ArrayList<Pair<String, String>>().apply {
            add("TOTAL AMOUNT:" to formatAmount(transaction.customerAmount))
            add("AGENT'S SIGNATURE:" to " ")
        }
        PrinterModel(context,title.uppercase(Locale.getDefault()), headerRows, infoRows, footerRows, notes).run {
            PrinterService.create(this).execute()
        }
    }
}
