/*
 * Holds the services shown in a searchable list and narrows them by a typed query. The caller sets
 * the displayed list through replaceItems, which also keeps a snapshot of it, and sets the full
 * search pool through setRawServices. The filter searches that pool on Android's background filter
 * thread, then publishResults swaps in the result and refreshes the list. A blank query brings
 * back the snapshot, and rows with a header title get a header layout.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.adapter

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.util.extension.removeAccent

class ServiceSearchAdapter : BaseBindingAdapter<Service, ServicesPaymentActivity>(), Filterable {
    /**
     * Snapshot of the items from the last replaceItems call, brought back when the query is blank.
     */
    private var filteredServices: List<Service>? = null
    /**
     * Pool that non-blank queries search; while it is still null, any such query gives an empty
     * list.
     */
    private var rawServices: List<Service>? = null
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val resultList: List<Service>
                // A query made only of spaces or control characters (anything at or below ' ')
                // counts as blank.
                if (!query.isEmpty() && query.trim { it <= ' ' }.isNotEmpty()) {
                    // The query and the fields are lowercased and have accents removed, then
                    // matched as a case-insensitive substring.
                    val lowercaseQuery = query.toLowerCase().removeAccent()
                    val filteredList = ArrayList<Service>()
                    (rawServices ?: emptyList()).forEach {
                        // Matches on code, shortName and the language-specific name, with null
                        // fields dropped, so a hit in any one of them keeps the service.
                        val searchFields = listOfNotNull(it.code, it.shortName, it.nameByLanguage()).map { it.toLowerCase().removeAccent() }
                        if (searchFields.any { it.contains(lowercaseQuery, true) }) {
                            filteredList.add(it)
                        }
                    }
                    // items is replaced only in publishResults, which runs on the main thread and
                    // notifies the view.
                    resultList = filteredList
                } else {
                    // A fresh ArrayList copy, so both branches return an ArrayList and the cast in
                    // publishResults holds.
                    resultList = ArrayList(filteredServices ?: emptyList())
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                setItems(filterResults.values as ArrayList<Service>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutRes(position: Int): Int {
        // A service with a non-empty headerTitle is drawn as a section header; a null or empty
        // title gives the normal item row.
        return if (TextUtils.isEmpty(getItems()[position].headerTitle)) {
            R.layout.item_services_payment_item
        } else {
            R.layout.item_service_payment_header
        }
    }

    override fun replaceItems(list: List<Service>?) {
        super.replaceItems(list)
        // Records the list just set, so clearing the query restores it.
        filteredServices = getItems()
    }

    fun setRawServices(rawBanks: List<Service>) {
        rawServices = rawBanks
    }
}
