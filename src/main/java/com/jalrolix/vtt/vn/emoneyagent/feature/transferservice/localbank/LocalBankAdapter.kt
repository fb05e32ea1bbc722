/*
 * Shows local banks as a list with section header rows and filters it by a search query. It holds
 * two lists. rawBanks, set through setRawBanks, is the only source searched. filteredBanks is a
 * snapshot taken on each replaceItems call. performFiltering builds a new list of headers and
 * matching banks, or falls back to the snapshot when the query is blank, and publishResults swaps
 * that list into the adapter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.util.extension.removeAccent

class LocalBankAdapter : BaseBindingAdapter<LocalBank, LocalBankTransferActivity>(), Filterable {

    private var rawBanks: MutableList<LocalBank>? = null
    private var filteredBanks: MutableList<LocalBank>? = null

    /**
     * A row whose headerTitle is non-empty gets the header layout. viewType is used directly as an
     * index into the current items.
     */
    override fun getLayoutRes(viewType: Int): Int =
        if (!TextUtils.isEmpty(getItems()[viewType].headerTitle)) R.layout.item_local_bank_header else R.layout.item_local_bank

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val filterResults = FilterResults()
                // This is the default result. It stays in place only if the query is blank and no
                // replaceItems call has stored a snapshot yet.
                filterResults.values = getItems()
                // Characters up to and including space are trimmed, so a query made only of spaces
                // counts as blank.
                if (query.trim { it <= ' ' }.isNotEmpty()) {
                    // The query and the bank name are lowercased and stripped of accents, while
                    // the bank code is only lowercased.
                    val filtered = query.toLowerCase().removeAccent()
                    val filterResult = ArrayList<LocalBank>()
                    // If setRawBanks was never called, a non-blank query yields an empty list.
                    rawBanks?.let { banks ->
                        for (item in banks) {
                            val code = item.bankCode?.toLowerCase()
                            val name = item.bankName?.toLowerCase()?.removeAccent()
                            if (code?.contains(filtered) == true || name?.contains(filtered) == true) {
                                // A header built from the bank's tag is added once per distinct
                                // headerTitle, just before the first matching bank with it. For
                                // example, matches A(tag X), B(tag X), C(tag Y) give [header X, A,
                                // B, header Y, C].
                                val bankTitle = LocalBank.newTitleItem(item.tag)
                                if (filterResult.none { localBank -> localBank.headerTitle == bankTitle.headerTitle }) {
                                    filterResult.add(bankTitle)
                                }
                                filterResult.add(item)
                            }
                        }
                    }
                    filterResults.values = filterResult
                } else {
                    filteredBanks?.let { filterResults.values = it }
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filterResults.values?.let {
                    setItems(it as ArrayList<LocalBank>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun replaceItems(newItems: List<LocalBank>?) {
        super.replaceItems(newItems)
        // This keeps the list last given to replaceItems, so that clearing the search restores it.
        filteredBanks = getItems() as MutableList<LocalBank>
    }

    fun setRawBanks(rawBanks: MutableList<LocalBank>) {
        this.rawBanks = rawBanks
    }
}
