/*
 * Combines the network selector and the card list into one top-up form, acting as the listener for
 * both. A network change swaps in that operator's cards and clears the selected card. A card
 * choice records its khrFlag as the card type. validate marks the form valid only when a card is
 * selected and a network is set, and submitPayment sends the network, card amount and card type to
 * the listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction

class TelecomViewModel(context: Context, serviceForCards: List<Telecom>?) : BaseObservable(),
                                                                            TelecomCardListModel.CardSelectListener,
                                                                            NetworkSelectorViewModel.OnNetworkChangedListener {
    private val valid = ObservableBoolean(false)
    private val networkSelector: NetworkSelectorViewModel
    private val cardSelector: TelecomCardListModel
    /**
     * Maps each operator to its card details. If two entries share an operator, the later one
     * wins.
     */
    private val cardsByNetwork = serviceForCards?.map { it.operator to it.detail }?.toMap()
    private var listener: PaymentListener? = null
    private var network: String? = "METFONE"
    private var cardType: Int = 0

    /**
     * cardsByNetwork, network and cardType are declared above this block, so they are initialized
     * before the network selector can call onNetworkChanged.
     */
    init {
        val firstNetwork =
            if (serviceForCards.isNullOrEmpty()) null else serviceForCards[0].detail
        // The first list starts with the first entry's cards, matching the operator that the
        // network selector selects first.
        cardSelector = TelecomCardListModel(firstNetwork, this)
        cardSelector.refresh(true)
        // created last: its constructor may already report a network change
        networkSelector = NetworkSelectorViewModel(context, serviceForCards, this)
    }

    fun setListener(listener: PaymentListener?) {
        this.listener = listener
    }

    override fun onNetworkChanged(network: String) {
        this.network = network
        // An operator missing from the map leaves the current card list and selection unchanged.
        val cards = cardsByNetwork?.get(network)
        if (cards != null) {
            cardSelector.adapter.replaceItems(cards)
            cardSelector.getSelectedCard().set(null)
        }
        validate()
    }

    fun validate() {
        if (null == cardSelector.getSelectedCard().get()
            || TextUtils.isEmpty(network)
        ) {
            valid.set(false)
            return
        }
        valid.set(true)
    }

    fun getValid(): ObservableBoolean {
        return valid
    }

    fun getCardSelector(): TelecomCardListModel {
        return cardSelector
    }

    fun getNetworkSelector(): NetworkSelectorViewModel {
        return networkSelector
    }

    fun submitPayment() {
        if (null == listener) {
            return
        }
        // This uses the selector's current network rather than the network field. A card with a
        // non-null amount must be selected, so call this only while the form is valid.
        listener!!.onSubmit(networkSelector.getSelectedNetwork().toString(),
                            cardSelector.getSelectedCard().get()?.amount!!,
                            cardType)
    }

    override fun onCardSelected(card: TelecomCardListModel.Card) {
        cardType = card.khrFlag
        validate()
    }

    fun applyTransaction(transaction: Transaction) {
        // The first call may trigger onNetworkChanged, which clears the selected card. The card is
        // set afterwards so it is not wiped. setLastValue then finds the same value and raises no
        // second change.
        networkSelector.setSelectedNetwork(transaction.serviceCode)
        networkSelector.setLastValue(transaction.serviceCode)
        // Builds a card from the transaction's amount and currency label. cardType is copied by
        // hand because the card is set directly on the observable here.
        val card = TelecomCardListModel.Card(transaction.transAmount, transaction.currencyLabel)
        cardSelector.getSelectedCard().set(card)
        cardType = card.khrFlag
        validate()
    }

    interface PaymentListener {
        fun onSubmit(networkLabel: String, amount: String, cardType: Int)
    }
}
