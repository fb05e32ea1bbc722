/*
 * Prints agent and customer copies of a transfer receipt whose rows switch on the transaction's
 * transType. When transType equals TRANS_TYPE, both copies label the parties by phone number and
 * may append a notification message to the footer; otherwise they label them as accounts. Each
 * copy builds header, info, summary and footer lists and passes them with the uppercased title in
 * a PrinterModel to PrinterService. Fees here come from transFee rather than fee. The customer
 * copy's total is customerAmount, while the agent copy's total is totalAmount.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context

import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class TransferReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, TITLE) {

    override fun printAgentCopy() {
        val header: ArrayList<Pair<String, String>> = buildHeaderRows()

        val footer: ArrayList<String> = arrayListOf()
        footer.add("AGENT COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        info.add(
            Pair(TITLE_SUCCESS, "")
        )
        // The check is an exact string match against TRANS_TYPE, so any other value takes the
        // account branch.
        if(transaction.transType == TRANS_TYPE) {
            info.add(
                Pair("SENDER'S PHONE NUMBER:", transaction.senderMsisdn)
            )
            info.add(
                Pair("RECIPIENT PHONE NUMBER:", transaction.receiverMsisdn)
            )
            val strNotification = transaction.agentNotificationMessage
            // The agent notification is added after AGENT COPY with a leading newline, so it
            // becomes the last footer entry; a null message adds nothing.
            if (strNotification != null) {
                footer.add("\n$strNotification")
            }
        } else {
            info.add(
                Pair("SENDER'S ACCOUNT:", transaction.senderMsisdn)
            )
            info.add(
                Pair("RECEIVER'S ACCOUNT:", transaction.receiverMsisdn)
            )
            // Only the agent copy of the account branch names the sender.
            info.add(
                Pair("NAME OF SENDER:", transaction.senderName)
            )
        }
        info.add(
            Pair("AMOUNT:", formatAmount(transaction.transAmount))
        )
        info.add(
            Pair("FEE:", formatAmount(transaction.transFee))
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
        // The embedded newline belongs to the footer string itself and comes before the CUSTOMER
        // COPY line.
        footer.add("CLARIFY CASH BEFORE LEAVE!\n")
        footer.add("CUSTOMER COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        info.add(
            Pair(TITLE_SUCCESS, "")
        )
        if(transaction.transType == TRANS_TYPE) {
            info.add(
                Pair("SENDER'S PHONE NUMBER:", transaction.senderMsisdn)
            )
            info.add(
                Pair("RECIPIENT PHONE NUMBER:", transaction.receiverMsisdn)
            )
            // The private code appears only on the customer copy, and only in the phone-number
            // branch.
            info.add(
                Pair("PRIVATE CODE:", transaction.privateCode)
            )
            // Uses customerNotificationMessage rather than the agent message, appended after the
            // warning lines and CUSTOMER COPY.
            val strNotification = transaction.customerNotificationMessage
            if (strNotification != null) {
                footer.add("\n$strNotification")
            }
        } else {
            info.add(
                Pair("SENDER'S ACCOUNT:", transaction.senderMsisdn)
            )
            info.add(
                Pair("RECEIVER'S ACCOUNT:", transaction.receiverMsisdn)
            )
        }

        info.add(Pair("AMOUNT:", formatAmount(transaction.transAmount)))
        info.add(Pair("FEE:", formatAmount(transaction.transFee)))

        val summary: ArrayList<Pair<String, String>> = arrayListOf()
        // customerAmount is printed as stored, without the amount-plus-fee fallback.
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
        private const val TITLE = "TRANSFER"
        private const val TITLE_SUCCESS = "TRANSFER EMONEY SUCCESSFUL"
        private const val TRANS_TYPE = "TRANSFER_NON_EMONEY"
    }
}
