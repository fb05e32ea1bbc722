/*
 * Prints the agent and customer copies of a QR code payment receipt from one Transaction. Each
 * method pairs the base class header rows with label/value rows naming the agent, the merchant,
 * the amount and the fee. It adds a right-hand total block and a label list, wraps them in a
 * PrinterModel and calls PrinterService.create(...).execute(). The agent copy adds commission,
 * balance and totalAmount. The customer copy prints a warning before its label and totals with
 * customerAmount.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class QrCodePaymentReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "QR CODE PAYMENT") {

    override fun printAgentCopy() {
        val header = buildHeaderRows()
        val agentCopy = arrayListOf("AGENT COPY")
        // The fee comes from transFee, whereas the other receipts read fee. A null
        // qrPaymentMerchantInfo or a null name prints an empty PAY FOR value instead of failing.
        val contentRows =
            arrayListOf(
                Pair("QR CODE PAYMENT SUCCESSFUL", ""),
                Pair("FROM EMONEY'S AGENT:", agentName),
                Pair("PAY FOR:", transaction.qrPaymentMerchantInfo?.name ?: ""),
                Pair("AMOUNT:", formatAmount(transaction.transAmount)),
                Pair("FEE:", formatAmount(transaction.transFee)),
                Pair("COMMISSION:", formatAmount(transaction.commission))
            )
        val rightRows =
            arrayListOf(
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
        // Two warning lines come before the copy label. The second ends with an embedded newline,
        // which adds a line break before CUSTOMER COPY.
        val customerCopy =
            arrayListOf(
                "PLEASE CHECK INFORMATION AND",
                "CLARIFY CASH BEFORE LEAVE!\n",
                "CUSTOMER COPY"
            )
        val contentRows =
            arrayListOf(
                Pair("QR CODE PAYMENT SUCCESSFUL", ""),
                Pair("FROM EMONEY'S AGENT:", agentName),
                Pair("PAY FOR:", transaction.qrPaymentMerchantInfo?.name ?: ""),
                Pair("AMOUNT:", formatAmount(transaction.transAmount)),
                Pair("FEE:", formatAmount(transaction.transFee))
            )
        // Totals with customerAmount and has no balance row, so the agent's balance never shows on
        // the customer's copy.
        val rightRows =
            arrayListOf(
                Pair("TOTAL AMOUNT:", formatAmount(transaction.customerAmount)),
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
