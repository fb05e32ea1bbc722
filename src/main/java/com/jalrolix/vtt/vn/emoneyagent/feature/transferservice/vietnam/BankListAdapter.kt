/*
 * Backs the searchable bank list of the Vietnam transfer screen. Rows with a header title use the
 * header layout, and the others use the bank row layout. replaceItems records the shown list as
 * the baseline, and setAllBanks supplies the list that is searched. The Filter replaces the
 * adapter's items with the baseline when the query is blank and with the matches otherwise. Both
 * lists must be set before any filtering, because the filter dereferences them with !!.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank
import com.jalrolix.vtt.vn.emoneyagent.util.extension.removeAccent

class BankListAdapter : BaseBindingAdapter<Bank, VietnamTransferActivity>(), Filterable {

    override fun getLayoutRes(position: Int): Int {
        val bank = getItems()[position] as Bank
        return if (TextUtils.isEmpty(bank.headerTitle)) R.layout.item_vietnam_bank else R.layout.item_vietnam_bank_header
    }

    private var allBanks: MutableList<Bank>? = null
    private var filteredBanks: MutableList<Bank>? = null

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterString = charSequence.toString()
                val filterResults = FilterResults()
                // A query made only of spaces or control characters counts as blank, since trim
                // with <= ' ' strips them, so the baseline list comes back.
                if (filterString.isEmpty() || filterString.trim { it <= ' ' }.isEmpty()) {
                    filterResults.values = filteredBanks!!
                } else {
                    // The query and the display name have accents removed, while the code is only
                    // lower-cased. Matching is by substring.
                    val filterKey = filterString.toLowerCase().removeAccent()

                    val filteredList = ArrayList<Bank>()
                    for (bank in allBanks!!) {
                        // Example: the query "VC" becomes the key "vc", which matches a bank whose
                        // code lower-cases to "vcb".
                        if (bank.code.toLowerCase().contains(filterKey)
                                || bank.bankDisplayName.toLowerCase().removeAccent().contains(filterKey)) {
                            filteredList.add(bank)
                        }
                    }
                    filterResults.values = filteredList
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val values = filterResults.values
                // Null results leave the current items untouched.
                if (values != null) {
                    setItems(values as ArrayList<Bank>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun replaceItems(items: List<Bank>?) {
        super.replaceItems(items)
        // Keeps whatever was last shown by replaceItems as the list a blank query restores.
        filteredBanks = getItems() as MutableList<Bank>
    }

    fun setAllBanks(rawBanks: MutableList<Bank>) {
        allBanks = rawBanks
    }
}
