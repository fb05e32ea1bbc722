/*
 * Shows roll-over types in a bottom sheet and reports the tapped one to a listener. The init block
 * inflates the layout and binds an InterestViewModel whose event closes the sheet.
 * showRollOverTypes attaches the adapter and fills it. A row tap closes the sheet and then
 * forwards the item and view. setListener must run before any row is tapped, because eventListener
 * has no default.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.binding.DialogInterestTypeBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestViewModel

class InterestTypeDialog(context: Context) : BottomSheetDialog(
    context,
    R.style.FilterDateOptionTheme
),
    InterestViewModel.EventListener, InterestTypeDialogAdapter.ItemClickListener {

    /**
     * Created on first use, with this dialog as its row-click listener, so the adapter calls back
     * into onItemClick.
     */
    private val rollOverTypeAdapter by lazy { InterestTypeDialogAdapter(this) }

    /**
     * Reading this before setListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var eventListener: RollOverSelectListener

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_interest_type, null)
        setContentView(view)

        DialogInterestTypeBinding.bind(view)!!.run {
            val layoutHandler = InterestViewModel()
            layoutHandler.setEventListener(this@InterestTypeDialog)
            viewModel = layoutHandler
        }
    }

    fun showRollOverTypes(rollOverTypes: List<RollOverType>) {
        // This lookup works only after init has set the content view. The !! throws if the layout
        // has no view with that id.
        findViewById<RecyclerView>(ViewIdResources.recyclerRollOverType)!!.let {
            it.adapter = rollOverTypeAdapter
            rollOverTypeAdapter.replaceItems(rollOverTypes)
        }
    }

    fun setListener(eventListener: RollOverSelectListener) {
        this.eventListener = eventListener
    }

    override fun onEvent() {
        dismiss()
    }

    override fun onItemClick(item: RollOverType, view: View) {
        // The sheet is dismissed before the listener runs, so the listener sees it already
        // closing.
        dismiss()
        eventListener.onRollOverTypeSelected(item, view)
    }

    interface RollOverSelectListener {
        fun onRollOverTypeSelected(rollOverType: RollOverType, view: View)
    }

}
