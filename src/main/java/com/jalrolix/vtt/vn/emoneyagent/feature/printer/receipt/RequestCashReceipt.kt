/*
 * Prints the agent copy of a request-cash receipt from one Transaction. It combines header rows
 * from Receipt, content rows with the transaction content, amount, fee and commission, and a
 * right-hand block with total and balance into a PrinterModel. That model goes through
 * PrinterService.create(...).execute(). printAgentCopy is the only print method overridden in this
 * class.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class RequestCashReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "REQUEST CASH") {

    override fun printAgentCopy() {
        val header = buildHeaderRows()
        val agentCopy =
            arrayListOf(
                "AGENT COPY"
            )
        // The CONTENT row prints transContent as stored, with no formatting.
        val contentRows =
            arrayListOf(
                Pair("REQUEST CASH SUCCESSFUL", ""),
                Pair("CONTENT:", transaction.transContent),
                Pair("AMOUNT:", formatAmount(transaction.transAmount) ),
                Pair("FEE:", formatAmount(transaction.fee)),
                Pair("COMMISSION:", formatAmount(transaction.commission))
            )
        // Unlike the other agent copies, no signature row follows the balance.
        val rightRows =
            arrayListOf(
                Pair("TOTAL AMOUNT:", formatAmount(transaction.totalAmount)),
                Pair("BALANCE:", formatAmount(transaction.balance))
            )
        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                contentRows,
                rightRows,
                agentCopy
            )
        ).execute()
    }

}
