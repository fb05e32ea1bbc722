/*
 * Builds cash-out receipts for the agent and the customer from one Transaction through Receipt's
 * shared header and formatting helpers. Each print method assembles header, info, footer and note
 * lists, wraps them in a PrinterModel with the upper-cased title and passes that to
 * PrinterService.create(...).execute(). Both copies print the receiver number and privateCode.
 * Only the agent copy shows commission and balance. Only the customer copy carries the cash-check
 * reminder.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class CashOutReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "CASH OUT") {
    override fun printAgentCopy() {

        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            // Unlike the customer copy, the agent copy has just the copy label and no reminder
            // lines.
            add("AGENT COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("CASH OUT SUCCESSFUL" to "")
            add("FROM EMONEY'S AGENT:" to agentName)
            add("RECEIVER NUMBER:" to transaction.receiverMsisdn)
            add("PRIVATE CODE:" to transaction.privateCode)
            add("AMOUNT:" to formatAmount(transaction.transAmount))
            add("FEE:" to formatAmount(transaction.fee))
            add("COMMISSION:" to formatAmount(transaction.commission))
        }
        val footerRows = ArrayList<Pair<String, String>>().apply {
            // The agent copy totals totalAmount; the customer copy uses customerAmount.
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
            // The trailing \n separates the reminder from the copy label.
            add("CLARIFY CASH BEFORE LEAVE!\n")
            add("CUSTOMER COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("CASH OUT SUCCESSFUL" to "")
            add("FROM EMONEY'S AGENT:" to agentName)
            add("RECEIVER NUMBER:" to transaction.receiverMsisdn)
            // privateCode is printed unmasked on both copies.
            add("PRIVATE CODE:" to transaction.privateCode)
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
