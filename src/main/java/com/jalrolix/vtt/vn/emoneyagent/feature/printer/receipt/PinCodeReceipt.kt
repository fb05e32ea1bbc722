/*
 * Prints a pincode sale receipt whose copies carry the card serial and refill code together with
 * operator instructions. Both print methods build header rows from Receipt and their own
 * label/value rows. Instead of a copy label, they pass the list from serviceNoticeLines as the
 * PrinterModel's last argument. The agent copy totals with transaction.totalAmount. The customer
 * copy works out its own total from transAmount and fee rather than reading a stored customer
 * amount. serviceNoticeLines picks its text by matching transaction.serviceCode.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.ReceiptPrintTask.PrinterService
import com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter
import java.util.Locale

class PinCodeReceipt(context: Context, transaction: Transaction) :
    Receipt(context, transaction, "PINCODE") {

    override fun printAgentCopy() {
        val header = buildHeaderRows()
        // The refill code is printed in full from transaction.pincode on both copies, next to the
        // card serial. The network operator row prints serviceCode as received.
        val contentRows = arrayListOf(
            Pair("PINCODE SUCCESSFUL", ""),
            Pair("NETWORK OPERATOR:", transaction.serviceCode),
            Pair("PINCODE VALUE:", formatAmount(transaction.transAmount) ),
            Pair("CARD SERIAL:", transaction.serial),
            Pair("REFILL CODE:", transaction.pincode),
            Pair("DISCOUNT:", getDiscountText()),
            Pair("FEE:", formatAmount(transaction.fee)),
            Pair("COMMISSION:", formatAmount(transaction.commission))
        )
        val rightRows = arrayListOf(
            Pair("TOTAL PAYMENT AMOUNT:", formatAmount(transaction.totalAmount)),
            Pair("BALANCE:", formatAmount(transaction.balance)),
            Pair("CUSTOMER'S SIGNATURE:", " ")
        )

        // The last argument holds the operator notice lines, so neither pincode copy passes an
        // AGENT COPY or CUSTOMER COPY label.
        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                contentRows,
                rightRows,
                serviceNoticeLines()
            )
        ).execute()
    }

    override fun printCustomerCopy() {
        val header = buildHeaderRows()
        // Leaves out discount and commission. Unlike the other receipts, the customer total below
        // is computed here, not read from customerAmount.
        val contentRows = arrayListOf(
            Pair("PINCODE SUCCESSFUL", ""),
            Pair("NETWORK OPERATOR:", transaction.serviceCode),
            Pair("PINCODE VALUE:", formatAmount(transaction.transAmount) ),
            Pair("CARD SERIAL:", transaction.serial),
            Pair("REFILL CODE:", transaction.pincode),
            Pair("FEE:", formatAmount(transaction.fee))
        )
        // The customer pays the pincode value plus the fee; blank values count as zero
        val value: Double =
            (if (Strings.isEmptyOrWhitespace(transaction.transAmount)) 0.0 else transaction.transAmount.toDoubleOrNull() ?: 0.0) + (
                    if (!Strings.isEmptyOrWhitespace(transaction.fee))
                        transaction.fee.toDoubleOrNull() ?: 0.0
                    else
                        0.0
                    )
        // For example, transAmount "10000" and fee "500" give 10500.0. Its toString "10500.0"
        // passes through AmountFormatter.format2 and then formatAmount. A fee of "abc" counts as
        // 0.0 and leaves the total at 10000.0.
        val rightRows = arrayListOf(
            Pair("TOTAL PAYMENT AMOUNT:", formatAmount(AmountFormatter.format2(value.toString()))),
            Pair("AGENT'S SIGNATURE:", " ")
        )

        PrinterService.create(
            PrinterModel(
                context,
                title.uppercase(Locale.getDefault()),
                header,
                contentRows,
                rightRows,
                serviceNoticeLines()
            )
        ).execute()
    }

    /**
     * Builds a new list on every call, so the two copies never share one instance. The when
     * compares serviceCode by exact, case-sensitive string equality. Any code outside the four
     * named branches, including a differently cased one, falls through to the else branch.
     */
    private fun serviceNoticeLines(): ArrayList<String> {
        return ArrayList<String>().apply {
            // Each branch adds its lines in print order, pairing an instruction line with the dial
            // string or contact line after it.
            when (transaction.serviceCode) {
                "CELLCARD" -> {
                    add("TO TOP-UP YOUR ACCOUNT,")
                    add("DIAL *123*")
                    add("TO CHECK YOUR BALANCE,")
                    add("DIAL #823# AND CALL")
                    add("FOR MORE DETAILS,")
                    add("PLEASE CALL 812 OR")
                    add("WWW.CELLCARD.COM.KH")
                }

                "SMART" -> {
                    add("TO TOP-UP YOUR ACCOUNT,")
                    add("DIAL *888*")
                    add("TO CHECK YOUR BALANCE,")
                    add("DIAL *888# AND CALL")
                    add("FOR MORE DETAILS,")
                    add("PLEASE CALL 888 OR")
                    add("WWW.SMART.COM.KH")
                }

                "COOTEL" -> {
                    add("TO TOP-UP YOUR ACCOUNT,")
                    add("DIAL *8888*")
                    add("TO CHECK YOUR BALANCE,")
                    add("DIAL *8888*# AND CALL")
                    add("FOR MORE DETAILS,")
                    add("PLEASE CALL 023 4703838 OR")
                    add("WWW.COOTEL.COM.KH")
                }

                "SEATEL" -> {
                    add("TO TOP-UP YOUR ACCOUNT,")
                    add("DIAL *1801*")
                    add("TO CHECK YOUR BALANCE,")
                    add("DIAL 1800*11*")
                    add("FOR MORE DETAILS,")
                    add("PLEASE CALL 1800 OR")
                    add("WWW.YES.COM.KHX1")
                }

                else -> {
                    // The fallback text has eight lines, one more than each named branch, because
                    // its top-up dialling instruction runs onto a second line.
                    add("TO TOP-UP YOUR ACCOUNT,")
                    add("DIAL *197*")
                    add("PIN NUMBER# THEN CALL")
                    add("TO CHECK YOUR BALANCE,")
                    add("DIAL *097# AND CALL")
                    add("FOR MORE DETAILS,")
                    add("PLEASE CALL 0000 OR")
                    add("WWW.OPERATOR.EXAMPLE")
                }
            }
        }
    }
}
