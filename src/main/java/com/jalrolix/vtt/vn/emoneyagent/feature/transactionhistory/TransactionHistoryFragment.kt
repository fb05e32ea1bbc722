/*
 * Displays transaction history as date-grouped sections, filtered by a category tab and a date
 * option, and hands each user choice to a presenter. The presenter answers through the view
 * methods: showHistory replaces the list, appendHistory extends it, showCategories rebuilds the
 * tabs and showError reports failures. Scroll position drives two gestures: swipe-to-refresh works
 * only while the list is at its top, and reaching the end requests more data only away from the
 * top and while no request is marked in flight. The filter dialog is built in onCreateView and the
 * adapter in onViewCreated, so any callback touching them needs the view to exist.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionHistoryBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionCategory
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.adapter.TransactionHistoryAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.adapter.TransactionHistoryGroupAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.PaginationScrollListener
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.DateRangeDialogFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatDate
import kotlinx.android.synthetic.main.fragment_transaction_history.*
import java.util.Date

class TransactionHistoryFragment : BaseFragment(),
    TransactionHistoryView,
    SwipeRefreshLayout.OnRefreshListener,
    DateFilterDialog.OnFilterListener,
    DateRangeDialogFragment.OnDateRangeListener,
    TabLayout.OnTabSelectedListener {

    /**
     * Created on first use, so the presenter exists only once a callback or lifecycle method
     * reaches it.
     */
    private val presenter: TransactionHistoryPresenter by lazy { TransactionHistoryPresenterImpl(this) }

    private lateinit var adapter: TransactionHistoryGroupAdapter

    private lateinit var filterLayoutHandler: DateFilterDialog

    /**
     * A single dialog instance is reused for every custom range, and its listener is registered
     * once here.
     */
    private val dateRangeDialog: DateRangeDialogFragment =
        DateRangeDialogFragment().apply { setOnDateRangeListener(this@TransactionHistoryFragment) }

    /**
     * Starts as TODAY, so choosing TODAY before any other option is ignored by
     * selectFilterOption's equality check.
     */
    private var selectedOption: DateFilterDialog.DateFilterOption? = DateFilterDialog.DateFilterOption.TODAY

    /**
     * Set true by dispose() and false by getModel(), and read through isEmpty() to hold back
     * paging while a request runs.
     */
    private var loading = false

    private val scrollListener = PaginationScrollListener().apply {
        listener = (object : PaginationScrollListener.PaginationListener {
            override fun onLoadMore() {
                // Both guards must pass: a disabled refresh layout means the list has scrolled
                // away from the top, and isEmpty() returning false means no request is in flight.
                if (!transactionRefreshLayout.isEnabled && !isEmpty()) {
                    presenter.refresh()
                }
            }

            // Reads the lateinit adapter, so scroll events must not arrive before onViewCreated
            // assigns it.
            override fun getItemCount(): Int = adapter.itemCount

            // Swipe refresh is enabled only at the top of the list, so the swipe gesture and
            // end-of-list paging do not both run from the same position.
            override fun onReachedTop() {
                transactionRefreshLayout.isEnabled = true
            }

            override fun onLeftTop() {
                transactionRefreshLayout.isEnabled = false
            }
        })
    }

    /**
     * Replaces all groups, and an empty result shows the no-data view.
     */
    override fun showHistory(history: List<TransactionHistoryGroupByDate>) {
        adapter.clearGroups()
        adapter.addGroups(history)
        setNoDataVisible(history.isEmpty())
    }

    fun reload() {
        presenter.loadHistory()
    }

    fun toggleFilter() = filterLayoutHandler.showDialog()

    fun resetFilter() {
        filterLayoutHandler.selectOption(DateFilterDialog.DateFilterOption.TODAY)
    }

    /**
     * Adds to the groups already shown, without clearing them or updating the no-data view.
     */
    override fun appendHistory(history: List<TransactionHistoryGroupByDate>) {
        adapter.addGroups(history)
    }

    override fun onRefresh() {
        // The spinner is hidden at once rather than on completion, so the request's progress is
        // not shown by the refresh layout.
        transactionRefreshLayout.isRefreshing = false
        presenter.loadMore()
    }

    /**
     * isEmpty() reports the loading flag: dispose() sets it to true and blocks onLoadMore, and
     * getModel() sets it back to false when the request ends.
     */
    override fun isEmpty(): Boolean = loading

    fun setNoDataVisible(isEmpty: Boolean) {
        viewNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onRangeConfirmed(startDate: Date, endDate: Date) {
        tvDateFilterValue.text = "${formatDate(startDate, "dd/MM/yyyy")} - ${formatDate(endDate, "dd/MM/yyyy")}"
    }

    private fun selectFilterOption(option: DateFilterDialog.DateFilterOption) {
        // Choosing the option already active changes nothing; only a different option clears the
        // list and reaches the presenter.
        if (option != selectedOption) {
            adapter.clearGroups()

            presenter.setFilter(option)
            selectedOption = option

            // Scrolling back to the first row is skipped when the list shows no rows.
            if (transactionRecyclerView.childCount > 0)
                transactionRecyclerView.scrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_transaction_history, container, false)

        TransactionHistoryBinding.bind(root).run {
            // The dialog is bound as the layout's view model, so its state drives the bound filter
            // views, and it reports choices back through onFilterSelected.
            filterLayoutHandler = DateFilterDialog(requireContext())
            setViewModel(filterLayoutHandler)

            filterLayoutHandler.onFilterListener = this@TransactionHistoryFragment
        }

        return root
    }

    override fun showError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tag holds the category's groupId set in showCategories, turned into an Int through
        // its string form, so it must be an integer-valued tag.
        presenter.setPageIndex(tab?.tag.toString().toInt())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) { }

    override fun onTabReselected(tab: TabLayout.Tab?) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        transactionRefreshLayout.run {
            setOnRefreshListener(this@TransactionHistoryFragment)
            setColorSchemeColors(this@TransactionHistoryFragment.resources.getColor(R.color.top_bar_color))
        }

        adapter = TransactionHistoryGroupAdapter(
            requireContext(),
            object : TransactionHistoryAdapter.OnTransactionClickListener {
                override fun onTransactionClick(item: TransactionHistory) {
                    // Opens the detail screen with arguments built from the tapped item.
                    navigateToWithArgs(
                        TransactionHistoryDetailActivity::class.java,
                        TransactionHistoryDetailActivity.createArguments(item)
                    )
                }
            }
        )

        transactionRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(scrollListener)
            // The qualifier is needed because inside run the bare name means the RecyclerView's
            // own adapter property.
            adapter = this@TransactionHistoryFragment.adapter
        }
    }

    /**
     * Marks a request as in flight so onLoadMore stops asking for more pages until getModel clears
     * the flag.
     */
    override fun dispose() {
        loading = true
        resumeDelegate()
    }

    override fun onRangeSelected(startDate: Date, endDate: Date) {
        onRangeConfirmed(startDate, endDate)

        // The presenter receives the range before the CUSTOM filter is applied, so setFilter runs
        // with the new dates already set.
        presenter.setDateRange(startDate, endDate)
        selectFilterOption(DateFilterDialog.DateFilterOption.CUSTOM)
        // Clearing the option after applying CUSTOM lets the next custom range pass the equality
        // check; for example, after range A the value is null, so a later range B still differs
        // and reloads.
        selectedOption = null
    }

    override fun onFilterSelected(filterOption: DateFilterDialog.DateFilterOption) {
        if (filterOption == DateFilterDialog.DateFilterOption.CUSTOM) {
            dateRangeDialog.apply {
                // The range dialog opens with the presenter's current dates, and the filter
                // changes only when onRangeSelected confirms a range.
                fromCalendar.time = presenter.startDate
                toCalendar.time = presenter.endDate
                show(this@TransactionHistoryFragment.childFragmentManager, "DIALOG")
            }
        } else {
            selectFilterOption(filterOption)
        }
    }

    /**
     * Ends the in-flight state set by dispose(), allowing end-of-list paging again.
     */
    override fun getModel() {
        loading = false
        pauseDelegate()
    }

    override fun showCategories(categories: TransactionCategoryResponse) {
        categoriesTabLayout.removeAllTabs()
        // Detach the listener while the tabs are rebuilt
        categoriesTabLayout.removeOnTabSelectedListener(this)

        // A leading "All" entry with groupId -1 comes first; server categories with ids 3 and 5
        // give tabs with tags -1, 3 and 5.
        val tabs = mutableListOf<TransactionCategory>(TransactionCategory(-1, "",
            Localizations.getDefault(getString(R.string.transaction_history_filter_all))
        ))
        tabs.addAll(categories.categories)

        tabs.forEach {
            categoriesTabLayout.newTab().run {
                text = it.groupName.value()
                tag = it.groupId
                categoriesTabLayout.addTab(this)
            }
        }

        categoriesTabLayout.addOnTabSelectedListener(this)
        // With the listener attached again, the page index is set once from the first tab, which
        // is the "All" tab with tag -1.
        presenter.setPageIndex(categoriesTabLayout.getTabAt(0)?.tag.toString().toInt())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * Returns a fresh fragment with no arguments.
         */
        fun create(): TransactionHistoryFragment = TransactionHistoryFragment()
    }
}
