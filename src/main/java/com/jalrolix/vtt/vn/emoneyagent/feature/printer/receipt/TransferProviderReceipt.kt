/*
 * Prints agent and customer copies of a transfer to a provider, taking the provider name from the
 * transaction's localBank. Each copy gathers header rows from the base Receipt, an info block of
 * agent, provider, customer and account rows plus amount and fee, a summary and a footer. It then
 * passes them with the uppercased title in a PrinterModel to PrinterService. Commission, balance
 * and the customer's signature row appear only on the agent copy; the customer copy derives its
 * own total and ends with the agent's signature row.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context

import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators
import java.util.Locale

class TransferProviderReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, TITLE) {

    /**
     * Reads the same localBank field as the bank receipt. A null localBank or bankName yields an
     * empty PROVIDER value rather than dropping the row.
     */
    private fun resolveBankName(): String {
        return this.transaction.localBank?.bankName ?: ""
    }

    override fun printAgentCopy() {
        val header: ArrayList<Pair<String, String>> = buildHeaderRows()

        val footer: ArrayList<String> = arrayListOf()
        footer.add("AGENT COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        info.add(
            Pair(TITLE_SUCCESS, "")
        )
        info.add(Pair("FROM EMONEY'S AGENT:", this.agentName))
        info.add(
            Pair("PROVIDER:", resolveBankName())
        )
        info.add(
            Pair("CUSTOMER:", transaction.receiverName)
        )
        info.add(
            Pair("ACCOUNT NUMBER:", transaction.receiverMsisdn)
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
        // The agent copy uses totalAmount as stored and does not recompute it.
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
        footer.add("CUSTOMER COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        info.add(
            Pair(TITLE_SUCCESS, "")
        )
        info.add(Pair("FROM EMONEY'S AGENT:", this.agentName))
        info.add(
            Pair("PROVIDER:", resolveBankName())
        )
        info.add(
            Pair("CUSTOMER:", transaction.receiverName)
        )
        info.add(
            Pair("ACCOUNT NUMBER:", transaction.receiverMsisdn)
        )
        info.add(Pair("AMOUNT:", formatAmount(transaction.transAmount)))
        info.add(Pair("FEE:", formatAmount(transaction.fee)))

        val summary: ArrayList<Pair<String, String>> = arrayListOf()
        // Without a usable customer amount the total is the amount plus the fee
        val custAmountDbl = stripAmountSeparators(transaction.customerAmount).toDoubleOrNull()
        val custAmount = if (custAmountDbl != null && !custAmountDbl.equals(0.0)) {
            stripAmountSeparators(transaction.customerAmount).toDouble()
        } else {
            (stripAmountSeparators(transaction.transAmount).toDoubleOrNull() ?: 0.0) +
                (stripAmountSeparators(transaction.fee).toDoubleOrNull() ?: 0.0)
        }
        // The total is formatted twice in sequence: first by AmountFormatter with the currency,
        // then by the base formatAmount on the resulting string.
        summary.add(
            Pair("TOTAL AMOUNT:", formatAmount(AmountFormatter.formatAmount(custAmount, transaction.currency)))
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
        private const val TITLE = "TRANSFER TO PROVIDER"
        private const val TITLE_SUCCESS = "TRANSFER TO PROVIDER SUCCESSFUL"
    }
}
