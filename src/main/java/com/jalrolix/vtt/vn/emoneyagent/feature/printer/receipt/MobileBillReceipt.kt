/*
 * Prints the agent and customer copies of a mobile bill payment receipt from one Transaction. Each
 * method takes header rows from the Receipt base class and builds a list of label/value content
 * rows and a short right-hand block. It wraps these, the upper-cased title and a copy label into a
 * PrinterModel and runs PrinterService.create(...).execute(). The agent copy adds discount,
 * commission and balance and totals with totalAmount. The customer copy leaves those out and
 * totals with customerAmount.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class MobileBillReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "MOBILE BILL PAYMENT") {

    override fun printAgentCopy() {
        val header = buildHeaderRows()
        val agentCopy = arrayListOf("AGENT COPY")
        // The first pair has an empty value, so only its label text is printed. Both advance
        // package rows fall back to empty strings when transaction.extra is null. The package
        // amount is printed as stored, without going through formatAmount.
        val contentRows = arrayListOf(
            Pair("MOBILE BILL PAYMENT SUCCESSFUL", ""),
            Pair("FROM EMONEY'S AGENT:", agentName),
            Pair("CUSTOMER:", transaction.receiverName),
            Pair("ACCOUNT/PHONE NUMBER:", transaction.senderMsisdn),
            Pair("OLD DEBIT:", formatAmount(transaction.debitAmount)),
            Pair("ADVANCE PACKAGE:", if (transaction.extra != null) transaction.extra!!.name else ""),
            Pair("ADVANCE PACKAGE VALUE:", if (transaction.extra != null) transaction.extra!!.amount else ""),
            Pair("DISCOUNT:", getDiscountText()),
            Pair("FEE:", formatAmount(transaction.fee)),
            Pair("COMMISSION:", formatAmount(transaction.commission))
        )
        // Only the agent copy shows the agent's balance. Its signature row asks for the customer's
        // signature, with a single-space value.
        val rightRows = arrayListOf(
            Pair("TOTAL PAYMENT AMOUNT:", formatAmount(transaction.totalAmount)),
            Pair("BALANCE:", formatAmount(transaction.balance)),
            Pair("CUSTOMER'S SIGNATURE:", " ")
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

    override fun printCustomerCopy() {
        val header = buildHeaderRows()
        val customerCopy = arrayListOf("CUSTOMER COPY")
        // These are the agent copy's rows minus discount and commission. Any change to a shared
        // row has to be made in both methods to keep the copies consistent.
        val contentRows = arrayListOf(
            Pair("MOBILE BILL PAYMENT SUCCESSFUL", ""),
            Pair("FROM EMONEY'S AGENT:", agentName),
            Pair("CUSTOMER:", transaction.receiverName),
            Pair("ACCOUNT/PHONE NUMBER:", transaction.senderMsisdn),
            Pair("OLD DEBIT:", formatAmount(transaction.debitAmount)),
            Pair("ADVANCE PACKAGE:", if (transaction.extra != null) transaction.extra!!.name else ""),
            Pair("ADVANCE PACKAGE VALUE:", if (transaction.extra != null) transaction.extra!!.amount else ""),
            Pair("FEE:", formatAmount(transaction.fee))
        )
        // Totals with customerAmount instead of totalAmount, has no balance row, and the signature
        // row is the agent's.
        val rightRows = arrayListOf(
            Pair("TOTAL PAYMENT AMOUNT:", formatAmount(transaction.customerAmount)),
            Pair("AGENT'S SIGNATURE:", " ")
        )
        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                contentRows,
                rightRows,
                customerCopy
            )
        ).execute()
    }
}
