/*
 * Backs the searchable bank list. replaceItems shows a list and keeps it as displayedBanks, and
 * setRawBanks supplies the header-free list that the filter searches. A non-blank query rebuilds a
 * list of matches with section headers, and a blank query restores displayedBanks.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider

import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.util.extension.removeAccent

class BankListAdapter : BaseBindingAdapter<LocalBank, Any>(), Filterable {
    /**
     * Search source, set only through setRawBanks; while it is null a non-blank query yields an
     * empty list.
     */
    private var rawBanks: List<LocalBank>? = null
    private var displayedBanks: List<LocalBank>? = null

    override fun replaceItems(items: List<LocalBank>?) {
        super.replaceItems(items)
        displayedBanks = getItems()
    }

    /**
     * Rows with a non-empty headerTitle are section headers and use the header layout.
     */
    override fun getLayoutRes(position: Int) = if (getItems()[position].headerTitle.isNullOrEmpty())
        R.layout.item_provider else R.layout.item_provider_header

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val constraintString = constraint.toString()
                // Whitespace-only queries count as blank; trim with it <= ' ' also strips control
                // characters.
                if (constraintString.isNotEmpty() && constraintString.trim { it <= ' ' }.isNotEmpty()) {
                    // bankName is accent-stripped before matching, but bankCode is only
                    // lowercased.
                    val keyword = constraint.toString().toLowerCase().removeAccent()
                    val filterList = mutableListOf<LocalBank>()
                    rawBanks?.forEach {
                        if (!it.bankCode.toLowerCase().contains(keyword) &&
                                !it.bankName.toLowerCase().removeAccent().contains(keyword)) {
                            return@forEach
                        }
                        // Add new title for current title
                        val title = LocalBank.newTitleItem(it.tag)
                        // One header per distinct tag, placed before the first match with that
                        // tag; matches tagged A, A, B give header A, item, item, header B, item.
                        if (filterList.none { provider -> provider.headerTitle == title.headerTitle }) {
                            filterList.add(title)
                        }
                        // Add new item
                        filterList.add(it)
                    }
                    return FilterResults().apply { values = filterList }
                } else {
                    displayedBanks?.let {
                        return FilterResults().apply { values = it as MutableList<LocalBank> }
                    }
                }
                // Reached only when the query is blank and displayedBanks is null; values stay
                // null, so publishResults leaves the list unchanged.
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                results.values?.let {
                    // setItems rather than replaceItems, so a filtered list never overwrites
                    // displayedBanks.
                    setItems(it as ArrayList<LocalBank>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setRawBanks(banks: List<LocalBank>) {
        rawBanks = banks
    }
}
