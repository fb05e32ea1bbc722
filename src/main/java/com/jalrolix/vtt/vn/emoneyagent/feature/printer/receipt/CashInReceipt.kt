/*
 * Builds cash-in receipts for the agent and the customer from one Transaction, reusing Receipt's
 * header rows, agentName and formatAmount. Each copy fills the header, info, footer and note
 * lists, wraps them with the upper-cased title in a PrinterModel and hands it to
 * PrinterService.create(...).execute(). Both copies name the customer by receiverName and show
 * receiverMsisdn as the account. Both also carry the same cash-check reminder. Only the agent copy
 * adds commission and balance.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class CashInReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "CASH IN") {
    override fun printAgentCopy() {

        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            add("PLEASE CHECK INFORMATION AND")
            // The trailing \n puts a line break between the reminder and the copy label.
            add("CLARIFY CASH BEFORE LEAVE!\n")
            add("AGENT COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("CASH IN SUCCESSFUL" to "")
            add("FROM EMONEY'S AGENT:" to agentName)
            add("CUSTOMER:" to transaction.receiverName)
            add("CUSTOMER'ACCOUNT:" to transaction.receiverMsisdn)
            add("AMOUNT:" to formatAmount(transaction.transAmount))
            add("FEE:" to formatAmount(transaction.fee))
            // Commission appears on the agent copy only.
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

    /**
     * Mirrors printAgentCopy but without the commission and balance rows, and asks for the agent's
     * signature instead of the customer's.
     */
    override fun printCustomerCopy() {

        val headerRows = buildHeaderRows()

        val notes = ArrayList<String>().apply {
            add("PLEASE CHECK INFORMATION AND")
            add("CLARIFY CASH BEFORE LEAVE!\n")
            add("CUSTOMER COPY")
        }
        val infoRows = ArrayList<Pair<String, String>>().apply {
            add("CASH IN SUCCESSFUL" to "")
            add("FROM EMONEY'S AGENT:" to agentName)
            add("CUSTOMER:" to transaction.receiverName)
            add("CUSTOMER'ACCOUNT:" to transaction.receiverMsisdn)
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
