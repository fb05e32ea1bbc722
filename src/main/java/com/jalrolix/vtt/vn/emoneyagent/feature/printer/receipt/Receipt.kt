/*
 * Base class for the printable receipts. It holds the Transaction, reads the signed-in agent from
 * the repository session, and supplies the shared header rows plus amount and discount formatting.
 * The subclasses override printAgentCopy and printCustomerCopy, which do nothing here.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import android.content.Context
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import java.util.Date
import java.util.Locale

open class Receipt(val context: Context, val transaction: Transaction, titleBill : String) {
    private val session = RepositoryProvider.provideRepository()
    /**
     * A null transId prints as an empty TRAN_ID value.
     */
    private val transactionId = transaction.transId ?: ""
    /**
     * The timestamp is fixed at construction, so every copy printed from one instance shows the
     * same time.
     */
    private val date = Date().formatDate()
    var title = titleBill
    /**
     * The !! throws if the session has no userInfo, so building any receipt needs a signed-in
     * agent.
     */
    val agentMsisdn = session.userInfo!!.msisdn
    val agentName = session.userInfo!!.name

    open fun buildHeaderRows() = ArrayList<Pair<String,String>>().apply {
        add("DATE: " to date.uppercase(Locale.getDefault()))
        add("EMONEY'S AGENT TEL:" to agentMsisdn)
        add("TRAN_ID:" to transactionId)
        add("HOT LINE:" to "012 3 456 789")
    }
    open fun printAgentCopy() {}

    open fun printCustomerCopy() {}

    fun getDiscountText() : String {
        return if (TextUtils.isEmpty(transaction.discount)) "0%"
        else {
            transaction.discount + "%"
        }
    }
    /**
     * transaction.currency 1 selects x_khr and anything else selects x_usd. For example, "--" with
     * currency 1 fills x_khr with "0".
     */
    fun formatAmount(transfer : String) : String {
        // An empty or "--" amount is printed as zero
        val amount = if(TextUtils.isEmpty(transfer) || transfer =="--") "0" else transfer
        return EmoneyApplication.instance.getString(
            if (transaction.currency == 1) R.string.x_khr
            else R.string.x_usd, amount
        )
    }

    companion object
}
