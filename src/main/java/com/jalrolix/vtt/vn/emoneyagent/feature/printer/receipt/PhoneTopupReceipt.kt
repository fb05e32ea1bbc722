/*
 * Prints the agent and customer copies of a phone top-up receipt from one Transaction. Each method
 * combines the base class header rows, label/value content rows, a right-hand total block and a
 * copy label into a PrinterModel, then runs it through PrinterService.create(...).execute(). The
 * agent copy shows discount, commission, balance and totalAmount. The customer copy shows only the
 * top-up value, fee and customerAmount.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class PhoneTopupReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "PHONE TOPUP") {

    override fun printAgentCopy() {
        val header = buildHeaderRows()
        val agentCopy = arrayListOf("AGENT COPY")
        // The agent is named by agentMsisdn here, not by agentName as in the bill and QR receipts.
        // The topped-up phone comes from receiverMsisdn, and the value printed is transAmount.
        val contentRows = arrayListOf(
            Pair("YOU HAVE RECEIVED TOPUP", ""),
            Pair("FROM EMONEY'S AGENT:", agentMsisdn),
            Pair("TO PHONE:", transaction.receiverMsisdn),
            Pair("WITH THE VALUE:", formatAmount(transaction.transAmount) ),
            Pair("DISCOUNT:", getDiscountText()),
            Pair("FEE:", formatAmount(transaction.fee)),
            Pair("COMMISSION:", formatAmount(transaction.commission))
        )
        // The agent-facing total is totalAmount, followed by the balance and a customer signature
        // line.
        val rightRows = arrayListOf(
            Pair("TOTAL AMOUNT:", formatAmount(transaction.totalAmount)),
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
        val customerCopy =
            arrayListOf("CUSTOMER COPY")
        // Discount and commission rows are left out, so the customer copy shows only what the
        // customer paid for.
        val contentRows =
            arrayListOf(
                Pair("YOU HAVE RECEIVED TOPUP", ""),
                Pair("FROM EMONEY'S AGENT:", agentMsisdn),
                Pair("TO PHONE:", transaction.receiverMsisdn),
                Pair("WITH THE VALUE:", formatAmount(transaction.transAmount) ),
                Pair("FEE:", formatAmount(transaction.fee))
            )
        val rightRows =
            arrayListOf(
                Pair("TOTAL AMOUNT:", formatAmount(transaction.customerAmount)),
                Pair("AGENT'S SIGNATURE:", " ")
            )
        // Unlike the other create calls in these receipts, this one also passes context as a
        // second argument.
        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                contentRows,
                rightRows,
                customerCopy
            ),
            context
        ).execute()
    }
}
