package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountHistoryBindingBase
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.util.DrawableDividerItemDecoration
import com.jalrolix.vtt.vn.emoneyagent.util.EndlessScrollListener
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

/**
 * Shows the promotion-account history as date headers followed by their transactions. More pages
 * load on scroll, and a swipe reloads.
 */
class PromotionAccountHistoryActivity : BaseActivity(), PromotionAccountHistoryView {

    /**
     * Runtime environment's variables: the title
     */
    @get:JvmName("getTitle_2")
    val title: ObservableField<String> by lazy(TitleFactory)

    /**
     * Runtime environment's variables: the sub title
     */
    val subTitle: ObservableField<String> by lazy(SubTitleFactory)

    /**
     * Runtime environment's resource: the presenter
     */
    private val presenter: PromotionAccountHistoryContract.Presenter by lazy(PresenterFactory())

    /**
     * Runtime environment's resource: the adapter
     */
    private val adapter: PromotionAccountHistoryAdapter by lazy(AdapterFactory)

    /**
     * Runtime environment's resource: the scroll
     */
    private val recyclerOnScrollHandler: EndlessScrollListener by lazy(ScrollHandlerFactory())

    /**
     * Lifecycle's callback
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // 1. Super
        super.onCreate(savedInstanceState)

        // 2. Binding the layout to the Activity
        DataBindingUtil
            .setContentView<PromotionAccountHistoryBindingBase>(this, R.layout.activity_promotion_account_history)
            .setActivity(this)

        // 3. Loading the divider's drawable
        val divider: Drawable = ContextCompat
            .getDrawable(this, R.drawable.recycler_view_divider_gray) as Drawable

        // 4. Adding custom dividers
        val itemDecoration = DrawableDividerItemDecoration(divider, this, RecyclerView.VERTICAL)

        findViewById<RecyclerView>(R.id.recyclerViewPromotionAccountHistory).addItemDecoration(itemDecoration)

        // 5. Setting up the views and loading the history
        this.updatePanelPadding()
    }

    /**
     * Local method: set up the views and load the history
     */
    fun updatePanelPadding() {

        // 0. Get arguments
        val bundle: Bundle? = this.intent?.getBundleExtra("ExtrasArguments")

        // Without the extras bundle, the title and subtitle keep the empty strings from their
        // factories.
        if (bundle != null) {
            // A missing key yields null, which is stored in the field as is.
            title.set(bundle.getString("ARGS_TITLE"))

            subTitle.set(bundle.getString("ARGS_SUB_TITLE"))
        }

        // 1. Setup adapter
        adapter.setExtra(this)

        // 2. Attach the Adapter to additional infos RecyclerView
        findViewById<RecyclerView>(R.id.recyclerViewPromotionAccountHistory).adapter = adapter

        // 3. Binding event
        findViewById<RecyclerView>(R.id.recyclerViewPromotionAccountHistory).addOnScrollListener(recyclerOnScrollHandler)

        // 4. Binding refresh handler
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.run {

            setColorSchemeResources(R.color.colorTouch)

            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A swipe refresh requests the history again through the same call used on
                    // start.
                    presenter.loadHistory()
                }
            })
        }

        // 5. Load data to view
        presenter.loadHistory()
    }

    /**
     * Implement's callback
     */
    override fun showHistory(response: MetfonePromotionAccountHistoryResponse) {
        // A null transactions or results leaves the list untouched. The first page replaces
        // the rows and the stored groups.
        response.transactions?.results?.run {

            // 1. Attach group into items, starting the groups afresh so a refresh shows each row once
            adapter.setDateList(ArrayList())
            adapter.setGroupedHistory(ArrayList())
            val newItems = buildHistoryItems(this)

            // 2. Show the items in the adapter
            adapter.replaceItems(newItems)
        }
    }

    /**
     * Implement's callback
     */
    override fun showMoreHistory(response: MetfonePromotionAccountHistoryResponse) {
        // buildHistoryItems returns every stored group plus this page, so the adapter's rows are
        // replaced rather than appended.
        response.transactions?.results?.run {

            // 1. Attach group into items
            val newItems = buildHistoryItems(this)

            // 2. Replace the items of adapter
            adapter.replaceItems(newItems)
        }
    }

    /**
     * Implement's callback
     */
    override fun showError(error: BaseException) {
        navigator?.handleError(
            error)
    }

    /*
     *  Implement's callback
     */
    override fun dispose() {
        // resumeDelegate is skipped while the swipe spinner is already showing.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.run {
            if (!isRefreshing)
                resumeDelegate()
        }
    }

    /*
     * Implement's callback
     */
    override fun getModel() {
        // Unlike dispose, this always stops the swipe spinner and calls pauseDelegate.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.run {
            isRefreshing = false
        }
        pauseDelegate()
    }

    /*
     *  Local method: group items by date
     */
    private fun buildHistoryItems(items: List<MetfonePromotionAccountHistory>): List<MetfonePromotionAccountHistory> {

        // 1. Make groups header & body
        val dateList: ArrayList<String> = adapter.getDateList()?.run { this } ?: ArrayList<String>()

        // When the adapter already holds the lists, these are the same instances and are changed
        // in place, so groups build up across calls. An empty page only re-emits the stored
        // groups.
        var groupedHistory: ArrayList<ArrayList<MetfonePromotionAccountHistory>> = adapter.getGroupedHistory()?.run { this } ?: ArrayList()

        // 2. Grouping items together by group creation date
        // 2.1 Define item
        val results: ArrayList<MetfonePromotionAccountHistory> = ArrayList()

        // 2.2 Start looping
        for (i: Int in 0..items.size - 1) {

            // 2.2.1 Flagging type provide
            items[i].itemType = 1

            // Items are grouped by the formatted date string, in first-seen order. Example: A(d1),
            // B(d2), C(d1) give dateList [d1, d2], groups [[A, C], [B]] and rows [header d1, A, C,
            // header d2, B].
            if (!dateList.contains(AmountFormatter.formatDate(items[i].transTime))) {
                // 2.2.3.2 Add date collector
                dateList.add(AmountFormatter.formatDate(items[i].transTime))

                // 2.2.3.3 Add item collector
                groupedHistory.add(ArrayList<MetfonePromotionAccountHistory>())

                // The new group is appended last, keeping groupedHistory[i] aligned with
                // dateList[i]. Each header row below has empty or zero fields and the date as its
                // last argument.
                groupedHistory[groupedHistory.size - 1].add(items[i])
            }
            else {
                // 2.2.4.2 Add item collector
                groupedHistory[dateList.indexOf(AmountFormatter.formatDate(items[i]
                    .transTime))].add(items[i])
            }
        }

        // 3. Start looping
        for (i: Int in 0..dateList.size - 1) {

            // 3.3 Add header
            results.add(MetfonePromotionAccountHistory(
                0L,
                "",
                0L,
                0,
                "",
                "",
                0,
                0,
                0.0,
                0.0,
                "",
                "",
                0.0,
                0.0,
                "",
                "",
                Localizations(
                    "",
                    "",
                    "",
                    ""),
                0.0,
                0,
                0,
                dateList[i]))

            // 3.4 Adding all item
            results.addAll(groupedHistory[i])
        }

        // 4. Collect later results
        if (!(adapter.getDateList()?.equals(dateList) == false
                    || adapter.getGroupedHistory()?.equals(groupedHistory) == false)) {

            // 4.1 Collecting everything
            adapter.setDateList(dateList)

            // The lists are saved only when the adapter's are null or equal to these. On the first
            // call both are null, so later pages extend them.
            adapter.setGroupedHistory(groupedHistory)
        }

        // 5. Returning results
        return results
    }

    /*
     *  Local class: adapter's lazy factory
     */
    private object AdapterFactory : Function0<PromotionAccountHistoryAdapter> {

        override fun invoke(): PromotionAccountHistoryAdapter {
            return PromotionAccountHistoryAdapter()
        }
    }

    /*
     *  Local class: the title factory
     */
    private object TitleFactory : Function0<ObservableField<String>> {

        override fun invoke(): ObservableField<String> {
            return ObservableField("")
        }
    }

    /*
     *  Local class: the sub title factory
     */
    private object SubTitleFactory : Function0<ObservableField<String>> {

        override fun invoke(): ObservableField<String> {
            return ObservableField("")
        }
    }

    /*
     *  Local class: presenter's factory
     */
    private inner class PresenterFactory : Function0<PromotionHistoryPresenter> {
        override fun invoke(): PromotionHistoryPresenter {
            // This is an inner class so the presenter receives this activity as its view.
            return PromotionHistoryPresenter(this@PromotionAccountHistoryActivity)
        }
    }

    /*
     *  Local class: scroll factory
     */
    private inner class ScrollHandlerFactory : Function0<EndlessScrollListener> {

        override fun invoke(): EndlessScrollListener {
            // 1. Create scroll process
            val scrollProcess = EndlessScrollListener()

            // 2. Make communicate with scroll process
            scrollProcess.listener = (object : EndlessScrollListener.LoadMoreListener {
                /*
                 *  Implement's callback
                 */
                override fun onLoadMore() {
                    // Reaching the end of the list asks the presenter for the next page.
                    presenter.loadMoreHistory()
                }

                /*
                 *  Implement's interface
                 */
                override fun getTotalCount(): Int {
                    // The count includes the date header rows, not only transactions.
                    return adapter.getItemCount()
                }
            })

            return scrollProcess
        }
    }
}
