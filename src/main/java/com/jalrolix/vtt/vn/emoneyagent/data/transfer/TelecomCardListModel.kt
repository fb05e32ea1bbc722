/*
 * Shows telecom top-up amounts as a vertical list of details, each with a horizontal row of Card
 * items, and tracks the selected card. The outer adapter keeps the filtered details and builds a
 * fresh inner adapter of cards for each row as it binds. It passes this model down as the extra so
 * that card rows can reach selectCard. selectCard stores the card and calls the listener only when
 * Card.equals says it differs from the current one. getCards flattens every kept detail into
 * cards.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom.Detail
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

class TelecomCardListModel(list: List<Detail>?, private val listener: CardSelectListener?) : BaseObservable() {

    interface CardSelectListener {
        fun onCardSelected(card: Card)
    }

    data class Card(val amount: String, private val currency: String?) {

        /**
         * KHR amounts get a trailing sign character; any other currency, null included, gets a
         * leading dollar sign, so "5" shows as $5.
         */
        val display = if (currency == "KHR")
            "$amount\u17DB"
        else "$$amount"

        val khrFlag = if (currency == "KHR") 1 else 0

        // Amounts are compared by numeric value
        override fun equals(other: Any?): Boolean {
            if (other is Card) {
                val thisAmount = amount.toDouble()
                val otherAmount = other.amount.toDouble()
                return thisAmount == otherAmount && currency == other.currency
            }
            // For any object that is not a Card this is identity equality, so the result is false.
            return super.equals(other)
        }
    }

    private val selectedCard = ObservableField<Card>()

    val adapter = TelecomCardAdapter().also {
        it.replaceItems(list)
        it.setExtra(this)
    }

    fun refresh(isUsd: Boolean) {
        notifyPropertyChanged(30)
    }

    fun getSelectedCard(): ObservableField<Card> = selectedCard

    fun getCards(): List<Card> {
        val cards = mutableListOf<Card>()
        adapter.getDetails().forEach {
            it.amount?.forEach { amount -> cards.add(Card(amount, it.currency)) }
        }
        return cards
    }

    fun selectCard(card: Card) {
        if (selectedCard.get() == card) return
        selectedCard.set(card)
        listener?.onCardSelected(card)
    }

    class TelecomCardAdapter : BaseBindingAdapter<Detail, TelecomCardListModel>() {

        class TelecomValueAdapter : BaseBindingAdapter<Card, TelecomCardListModel>() {
            override fun getLayoutRes(viewType: Int): Int {
                return R.layout.item_telecom_value
            }
        }

        /** The shown details with their own currencies, which the cards are built from. */
        private var details: List<Detail> = emptyList()

        fun getDetails(): List<Detail> = details

        override fun onBindViewHolder(holder: BindingViewHolder<Detail, TelecomCardListModel>, position: Int) {
            val view = holder.itemView
            val adapter = TelecomValueAdapter()
            // Every bind creates a new inner adapter from this position's detail; getExtra() must
            // already be set, because the !! throws otherwise.
            val item = details[position]
            if (item.amount != null) {
                adapter.replaceItems(item.amount.map { Card(it, item.currency) })
            }
            adapter.setExtra(getExtra()!!)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(
                    view.context, RecyclerView.HORIZONTAL, false
                )
                this.adapter = adapter
            }
            super.onBindViewHolder(holder, position)
        }

        // Drops details without amounts; a single remaining detail shows no currency
        override fun replaceItems(list: List<Detail>?) {
            // For example, detail A with amounts [5, 10], B with null and C with an empty list
            // leave only A, and A then becomes the single row whose shown currency is blanked.
            val result = list?.toMutableList()
            list?.forEach {
                if (it.amount == null || it.amount.isEmpty()) {
                    result?.remove(it)
                }
            }
            // details keeps the entries before that copy, so getCards and row binding still use
            // the real currency.
            details = result.orEmpty().toList()
            if (result?.size == 1) {
                // Only the shown header loses the currency: it binds a copy, so the shared Detail
                // and the cards built from it keep theirs.
                result[0] = result[0].copy(currency = "")
            }
            super.replaceItems(result)
        }

        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.layout_telecom_list_value
        }
    }
}
