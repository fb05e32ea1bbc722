/*
 * Keeps the state of a bottom-sheet date filter as data-binding properties and reports the chosen
 * option to a listener. showDialog inflates the options layout, binds this object into it and
 * shows the sheet. selectOption updates the selected option, its display text and a dd/MM/yyyy
 * date range, then closes the sheet and notifies onFilterListener. All three properties start from
 * TODAY.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.DateFilterOptionsBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog.DateFilterOption.LAST_30_DAYS
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog.DateFilterOption.LAST_7_DAYS
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog.DateFilterOption.TODAY
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatDate
import java.util.Calendar
import java.util.Date

class DateFilterDialog(val context: Context) : BaseObservable() {

  interface OnFilterListener {
    fun onFilterSelected(option: DateFilterOption)
  }

  /**
   * Must be assigned before selectOption runs, because reading it uninitialized throws
   * UninitializedPropertyAccessException.
   */
  lateinit var onFilterListener: OnFilterListener
  /**
   * A single sheet is reused across showDialog calls, so the dismiss in selectOption and in
   * dismissDialog closes whatever content was set last.
   */
  private val bottomSheetDialog = BottomSheetDialog(context, R.style.FilterDateOptionTheme)

  // Currently selected filter option
  @get:Bindable var selectedOption: DateFilterOption = TODAY
    set(value) {
      field = value
      // Each setter stores the value and then notifies observers of its own property id, so bound
      // views read the property again.
      notifyPropertyChanged(60)
    }

  // Bindable property to hold the formatted date range
  @get:Bindable var dateRange: String = formatDateRange(TODAY)
    set(value) {
      field = value
      notifyPropertyChanged(55)
    }
  @get:Bindable var displayText: String = context.getString(TODAY.stringId)
    set(value) {
      field = value
      notifyPropertyChanged(61)
    }

  init {
    TransactionCategory2.ALL
  }
  // Function to handle option selection
  fun selectOption(option: DateFilterOption) {
    selectedOption = option
    displayText = context.getString(option.stringId)

    // Update the date range when the option changes
    dateRange = formatDateRange(option)

    // The new state is written before the sheet closes and the listener is called, so the listener
    // already sees the updated selectedOption, displayText and dateRange.
    bottomSheetDialog.dismiss() // Close dialog after selection
    onFilterListener.onFilterSelected(option)
  }

  fun showDialog() {
    // Both lazy values are read right away below, so each call inflates a fresh layout and
    // binding. The binding gets this object before the layout becomes the sheet's content.
    val dialogLayout by lazy {
      LayoutInflater.from(
          context).inflate(R.layout.dialog_date_filter_options_transaction_history, null)
    }
    val dateFilterLayoutBinding by lazy { DateFilterOptionsBinding.bind(dialogLayout) }
    dateFilterLayoutBinding.setFilterOptions(this)
    bottomSheetDialog.setContentView(dialogLayout)
    bottomSheetDialog.show()
  }

  fun dismissDialog() = bottomSheetDialog.dismiss()

  // Helper function to format the date range of an option as "dd/MM/yyyy"
  private fun formatDateRange(option: DateFilterOption): String {
    // The Calendar starts at the current time and only the start of a range is shifted, so each
    // range ends on today. For LAST_30_DAYS the result is the date 30 calendar days back, then " -
    // ", then today, both as dd/MM/yyyy.
    val calendar = Calendar.getInstance()

    return when (option) {
      TODAY -> formatDate(Date(), "dd/MM/yyyy")
      LAST_7_DAYS -> {
        calendar.add(Calendar.DAY_OF_MONTH, -7) // Subtract 7 days
        "${formatDate(calendar.time, "dd/MM/yyyy")} - ${formatDate(Date(), "dd/MM/yyyy")}"
      }
      LAST_30_DAYS -> {
        calendar.add(Calendar.DAY_OF_MONTH, -30) // Subtract 30 days
        "${formatDate(calendar.time, "dd/MM/yyyy")} - ${formatDate(Date(), "dd/MM/yyyy")}"
      }
      else -> "" // Return empty string for CUSTOM or unknown options
    }
  }

  enum class TransactionCategory2 {
    FAVORITE,
    ALL,
    TRANSFER_MONEY,
    CASH_OUT,
    CASH_IN,
    TRANSFER_VIETNAM
  }

  enum class DateFilterOption(val stringId: Int) {
    TODAY(R.string.transaction_history_filter_today),
    LAST_7_DAYS(R.string.transaction_history_filter_last_7_days),
    LAST_30_DAYS(R.string.transaction_history_filter_last_30_days),
    CUSTOM(R.string.transaction_history_filter_date_custom)
  }
}
