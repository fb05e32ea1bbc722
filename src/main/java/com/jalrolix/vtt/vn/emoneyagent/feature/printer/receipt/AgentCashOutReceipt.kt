/*
 * Builds and sends the agent copy of a cash-out receipt. Header rows come from the base Receipt,
 * the info block holds the private code, amount, fee and commission, the summary holds the
 * balance, and the footer reads AGENT COPY. All of these go with the context and the uppercased
 * title into a PrinterModel, which PrinterService.create wraps and then runs through execute. Only
 * the agent copy is overridden here.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context

import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import java.util.Locale

class AgentCashOutReceipt(context: Context, transaction: Transaction) : Receipt(context, transaction, TITLE) {

    override fun printAgentCopy() {
        val header: ArrayList<Pair<String, String>> = buildHeaderRows()

        val footer: ArrayList<String> = arrayListOf()
        footer.add("AGENT COPY")

        val info: ArrayList<Pair<String, String>> = arrayListOf()
        // The success line is the first info row and carries an empty value.
        info.add(
            Pair(TITLE_SUCCESS, "")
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
            Pair("BALANCE:", formatAmount(transaction.balance))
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
        private const val TITLE = "AGENT CASH OUT"
        private const val TITLE_SUCCESS = "CASH OUT SUCCESSFUL"
    }
}
