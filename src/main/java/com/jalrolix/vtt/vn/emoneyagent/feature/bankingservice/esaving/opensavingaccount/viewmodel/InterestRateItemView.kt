/*
 * Tracks the roll-over type, term card and amount picked before opening a saving account. The
 * amount comes from interestTypeSelector through onTextChanged, the type from the lazily built
 * InterestTypeDialog through onRollOverTypeSelected, and the term from selectCard; each path ends
 * in refreshEnabled, which sets enabled2. Type changes, next and back go to eventListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.OtpViewModel
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.InterestTypeDialog

class InterestRateItemView(
    private val context: Context
) : OtpViewModel(),
    AmountViewModel2.OnTextChangedListener, InterestTypeDialog.RollOverSelectListener {

    private var title: String
    private var amount: String = ""
    /**
     * Placeholder whose type -1 refreshEnabled reads as no type chosen; init also takes the first
     * title from it.
     */
    private var interestType = RollOverType(-1, -1, "", Localizations.getDefault(""), Localizations.getDefault(""))
    /**
     * Receives this object as its text listener, so typed amounts arrive in onTextChanged.
     */
    private val interestTypeSelector = AmountViewModel2(this)

    var enabled2 = false
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    private var interestRate: InterestRate? = null
    private var selectedView : View? = null

    fun getContext() : Context = context

    init {
        otp = "Open saving account"
        title = interestType.nameText()
    }

    fun setTitle(title: String) {
        this.title = title
        notifyPropertyChanged(58)
    }

    fun getTitle() : String = title

    fun getInterestTypeSelector() : AmountViewModel2 {
        return this.interestTypeSelector
    }

    fun onNextClick() {
        eventListener.onNext()
    }

    fun onBackClick() {
        eventListener.onBack()
    }

    // Enabled once an interest type, a term and an amount are all chosen
    private fun refreshEnabled() {
        // Example: with a type chosen and a card selected, amount "  " gives false because
        // whitespace counts as empty, while "500" gives true.
        enabled2 = interestType.type != -1 && interestRate != null && !Strings.isEmptyOrWhitespace(amount)
    }

    override fun onTextChanged(amount: String) {
        this.amount = amount
        refreshEnabled()
    }

    override fun onRollOverTypeSelected(rollOverType: RollOverType, view: View) {
        // Compared by equals: picking the same type again neither retitles nor notifies the
        // listener, yet enabled2 is still recomputed.
        if (this.interestType != rollOverType) {
            setTitle(rollOverType.nameText())
            this.interestType = rollOverType
            eventListener.onInterestTypeChanged(rollOverType)
        }
        refreshEnabled()
    }

    private var rollOverTypes: List<RollOverType>? = null

    fun showInterestTypeDialog() {
        interestTypeDialog.show()
    }

    fun setRollOverTypes(rollOverTypes: List<RollOverType>) {
        this.rollOverTypes = rollOverTypes
        // Pushes only to a dialog that already exists; otherwise the list waits in rollOverTypes
        // for the lazy builder, so this never forces the dialog to be built.
        if (interestTypeDialogLazy.isInitialized()) {
            interestTypeDialog.showRollOverTypes(rollOverTypes)
        }
    }

    /**
     * lateinit: onNextClick, onBackClick or a changed roll-over type before setEventListener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var eventListener: InterestTypeListener

    fun setEventListener(eventListener: InterestTypeListener) {
        this.eventListener = eventListener
    }

    /**
     * Built once, on first show, from rollOverTypes as set at that moment. Types set after that
     * are passed on to it by setRollOverTypes.
     */
    private val interestTypeDialogLazy = lazy {
        InterestTypeDialog(context).apply {
            setListener(this@InterestRateItemView)
            rollOverTypes?.let {
                showRollOverTypes(it)
            }
        }
    }
    private val interestTypeDialog by interestTypeDialogLazy

    fun selectCard(view: View, term: InterestRate) {
        // Compared by reference: tapping the selected card again does nothing, so it cannot be
        // deselected here; the new card is marked before the previous one is cleared.
        if (this.selectedView !== view) {
            this.interestRate = term
            view.findViewById<LinearLayout>(R.id.cardLayout).isSelected = true
            selectedView?.findViewById<LinearLayout>(R.id.cardLayout)?.isSelected = false
            this.selectedView = view
            refreshEnabled()
        }
    }

    interface InterestTypeListener {
        fun onInterestTypeChanged(type: RollOverType)
        fun onNext()
        fun onBack()
    }
}
