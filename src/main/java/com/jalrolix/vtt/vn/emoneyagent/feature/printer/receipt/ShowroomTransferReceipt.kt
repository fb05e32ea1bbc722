/*
 * Prints agent and customer copies of a transfer receipt whose title depends on the transaction's
 * bank data. The init block sets the inherited title once, before either copy is built. Each copy
 * then fills header, info, summary and footer lists and hands them, with the uppercased title, to
 * PrinterService through a PrinterModel. Both copies share the sender, receiver and private-code
 * rows, but only the agent copy shows commission and balance, and each copy takes its total from a
 * different transaction field.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context

import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class ShowroomTransferReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, TITLE) {

    /**
     * A null bankData fails the type check just as any other type does, so it also gets the
     * bank-code title; only type 3 keeps the fixed TITLE constant.
     */
    init {
        // Unless the bank data is of type 3, the title names the bank's code
        title = if (transaction.bankData?.type == 3) TITLE else "TRANSFER TO VN AT " + transaction.bank?.code
    }

    override fun printAgentCopy() {
        val header: ArrayList<Pair<String, String>> = buildHeaderRows()

        val footer: ArrayList<String> = arrayListOf()
        footer.add("AGENT COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        info.add(
            Pair(TITLE_SUCCESS, "")
        )
        info.add(
            Pair("SENDER ID:", transaction.senderId)
        )
        info.add(
            Pair("SENDER NUMBER:", transaction.senderMsisdn)
        )
        info.add(
            Pair("RECEIVER NAME:", transaction.receiverName)
        )
        info.add(
            Pair("PRIVATE CODE:", transaction.privateCode)
        )
        info.add(
            Pair("AMOUNT:", formatAmount(transaction.transAmount))
        )
        info.add(
            Pair("FEE:", formatAmount(transaction.fee))
        )
        info.add(
            Pair("COMMISSION:", formatAmount(transaction.commission))
        )

        val summary: ArrayList<Pair<String, String>> = arrayListOf()
        summary.add(
            Pair("TOTAL AMOUNT:", formatAmount(transaction.totalAmount))
        )
        summary.add(
            Pair("BALANCE:", formatAmount(transaction.balance))
        )
        // The summary ends with the customer's signature row on the agent copy and with the
        // agent's signature row on the customer copy.
        summary.add(
            Pair("CUSTOMER'S SIGNATURE:", " ")
        )

        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                info,
                summary,
                footer
            )
        ).execute()
    }

    override fun printCustomerCopy() {
        val header: ArrayList<Pair<String, String>> = buildHeaderRows()

        val footer: ArrayList<String> = arrayListOf()
        footer.add("PLEASE CHECK INFORMATION AND")
        // This footer string carries its own trailing newline, unlike the two lines around it.
        footer.add("CLARIFY CASH BEFORE LEAVE!\n")
        footer.add("CUSTOMER COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        info.add(
            Pair(TITLE_SUCCESS, "")
        )
        info.add(
            Pair("SENDER ID:", transaction.senderId)
        )
        info.add(
            Pair("SENDER NUMBER:", transaction.senderMsisdn)
        )
        info.add(
            Pair("RECEIVER NAME:", transaction.receiverName)
        )
        info.add(
            Pair("PRIVATE CODE:", transaction.privateCode)
        )
        // The customer copy stops at amount and fee, so commission appears on the agent copy only.
        info.add(Pair("AMOUNT:", formatAmount(transaction.transAmount)))
        info.add(Pair("FEE:", formatAmount(transaction.fee)))

        val summary: ArrayList<Pair<String, String>> = arrayListOf()
        // customerAmount is formatted as stored, with no amount-plus-fee fallback when it is zero
        // or blank, unlike the local bank and provider receipts.
        summary.add(
            Pair("TOTAL AMOUNT:", formatAmount(transaction.customerAmount))
        )
        summary.add(
            Pair("AGENT'S SIGNATURE:", " ")
        )

        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                info,
                summary,
                footer
            )
        ).execute()
    }

    companion object {
        private const val TITLE = "TRANSFER TO VN AT MB SHOWROOM"
        private const val TITLE_SUCCESS = "TRANSFER SUCCESSFUL"
    }
}
