/*
 * Builds the two bill payment receipts, one for the agent and one for the customer, from a single
 * Transaction. The header rows, agentName and amount formatting come from Receipt. Each print
 * method fills four lists (header rows, info rows, footer rows and notes), packs them with the
 * upper-cased title into a PrinterModel and passes it to PrinterService.create(...).execute(). The
 * copies differ only in the money they show: the agent copy adds commission and balance and totals
 * totalAmount, while the customer copy totals customerAmount.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class BillPaymentReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "BILL PAYMENT") {
    /**
     * Each call builds a new PrinterModel, so printing twice sends two separate jobs.
     */
    override fun printAgentCopy() {

        val headerRows = buildHeaderRows()

        // The single note names which of the two printouts this is.
        val notes = ArrayList<String>().apply {
            add("AGENT COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            // The empty value leaves this row as a heading line with no right-hand text.
            add("BILL PAYMENT SUCCESSFUL" to "")
            add("FROM EMONEY'S AGENT:" to agentName)
            add("SERVICE CODE:" to transaction.serviceCode)
            add("SERVICE NAME:" to transaction.serviceName)
            add("PAYMENT CODE:" to transaction.paymentCode)
            add("CUSTOMER NAME:" to transaction.customerName)
            add("AMOUNT:" to formatAmount(transaction.transAmount))
            add("FEE:" to formatAmount(transaction.fee))
            add("COMMISSION:" to formatAmount(transaction.commission))
        }
        val footerRows = ArrayList<Pair<String, String>>().apply {
            // The agent copy totals totalAmount and the customer copy totals customerAmount, so
            // the two totals for one transaction can differ.
            add("TOTAL AMOUNT:" to formatAmount(transaction.totalAmount))
            add("BALANCE:" to formatAmount(transaction.balance))
            add("CUSTOMER'S SIGNATURE:" to " ")
        }
        PrinterModel(context,title.uppercase(Locale.getDefault()), headerRows, infoRows, footerRows, notes).run {
            PrinterService.create(this).execute()
        }
    }

    /**
     * Repeats the agent info rows without commission, drops the balance row, and asks for the
     * agent's signature instead of the customer's.
     */
    override fun printCustomerCopy() {

        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            add("CUSTOMER COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("BILL PAYMENT SUCCESSFUL" to "")
            add("FROM EMONEY'S AGENT:" to agentName)
            add("SERVICE CODE:" to transaction.serviceCode)
            add("SERVICE NAME:" to transaction.serviceName)
            add("PAYMENT CODE:" to transaction.paymentCode)
            add("CUSTOMER NAME:" to transaction.customerName)
            add("AMOUNT:" to formatAmount(transaction.transAmount))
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
