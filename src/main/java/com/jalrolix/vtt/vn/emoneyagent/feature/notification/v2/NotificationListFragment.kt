/*
 * Shows one notification type in a RecyclerView built in code, and loads further pages when the
 * list is scrolled to its end. The type comes from the arguments set by Factory.create. load
 * fetches a page from HomeRepository and either replaces or appends the adapter data, while page,
 * totalPages and loading decide whether another request may start. Marking an item read goes
 * through the NotificationStatusViewModel scoped to the host activity, and the row is updated
 * locally.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationTypeRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NotificationTypeResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.adapter.NotificationAdapter
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * One tab of the notification centre: the notifications of one type, page by page, newest first.
 * Tapping a row or its status icon marks it read.
 */
class NotificationListFragment : Fragment() {

    object Factory {
        @JvmStatic
        fun create(type: Int) = NotificationListFragment().apply { arguments = bundleOf(TYPE to type) }
    }

    private val repository by lazy { HomeRepository() }
    private val disposables = CompositeDisposable()
    /**
     * Last page loaded successfully; it stays 0 until the first response, and only onSuccess
     * advances it.
     */
    private var page = 0
    /**
     * Starts at 1 so the first load(1) passes the page > totalPages check before any response is
     * known.
     */
    private var totalPages = 1
    /**
     * True while a request is in flight; it blocks overlapping loads from repeated scroll events.
     */
    private var loading = false
    private val adapter = NotificationAdapter(clickStatus = { markRead(it) }, clickNotify = { markRead(it) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NotificationListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being
                    // false means the bottom is reached; after page 1 this asks for page 2, and
                    // load returns at once if busy or past totalPages.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) load(page + 1)
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        load(1)
    }

    private fun load(page: Int) {
        if (loading || page > totalPages) return
        loading = true
        val type = requireArguments().getInt(TYPE).toString()
        disposables.add(repository.getNotificationTypes(NotificationTypeRequest(type, page))
            .compose(RxSchedulers.singleSchedulers())
            .doFinally { loading = false }
            .subscribeWith(object : BusinessObserver<NotificationTypeResponse>() {
                override fun onSuccess(value: NotificationTypeResponse) {
                    val items = value.notifications?.results.orEmpty()
                    // A response without notifications or totalPages sets totalPages to the page
                    // just loaded, so further scrolling sends nothing.
                    totalPages = value.notifications?.totalPages ?: page
                    this@NotificationListFragment.page = page
                    // Page 1 replaces the list, so a fresh load starts clean; later pages are
                    // appended.
                    if (page == 1) adapter.updateData(items) else adapter.addData(items)
                }

                // Business errors are dropped; loading is still reset in doFinally, so a later
                // scroll can retry the same page.
                override fun onBusinessError(error: BaseException) {}
            }))
    }

    private fun markRead(notification: NotificationV2) {
        // Only unread items (readStatus 0) reach the view model and the local update; tapping an
        // item that is already read does nothing.
        if (notification.readStatus == 0) {
            ViewModelProvider(requireActivity())[NotificationStatusViewModel::class.java].markRead(notification)
            notification.readStatus = 1
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable if the view is created
        // again for this fragment.
        disposables.clear()
        super.onDestroyView()
    }

    private companion object {
        const val TYPE = "type"
    }
}
