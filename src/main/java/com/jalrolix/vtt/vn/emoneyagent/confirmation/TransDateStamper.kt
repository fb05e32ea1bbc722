package com.jalrolix.vtt.vn.emoneyagent.confirmation

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Date

// Stamps the current time on a transaction that came back without a date.
internal object TransDateStamper : Consumer<Transaction> {
    override fun accept(redTransaction: Transaction) {
        // Only a null or empty transDate is filled, so a date already on the transaction is kept.
        // The format puts the time before the day/month/year.
        if (redTransaction.transDate.isNullOrEmpty()) {
            val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date())
                    .toString()
            redTransaction.transDate = transDate
        }
    }
}
