/*
 * Shows notifications in a RecyclerView as one flat list in which day headers are extra
 * NotificationV2 entries, marked with from = 1 and placed before the newest item of each day.
 * updateData replaces the list and addData appends a page. Both sort the incoming items newest
 * first and then pass that same batch to insertDateHeaders, so headers are added only for the new
 * items. getItemViewType reads from to pick a notification row or a date header, and only
 * notification rows forward taps to clickStatus and clickNotify.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

class NotificationAdapter(
    private val clickStatus: (NotificationV2) -> Unit,
    private val clickNotify: (NotificationV2) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds notifications and header entries together, so positions, getItemCount and the click
     * lookups all count headers.
     */
    private val notifications = ArrayList<NotificationV2>()

    fun updateData(newData: List<NotificationV2>) {
        notifications.clear()
        notifications.addAll(newData.sortedWith(UpdateComparator()))
        // Headers are inserted after the sort so each one lands right before its day's newest
        // item; in a fresh list the first day's header always goes at index 0.
        insertDateHeaders(newData)
        notifyDataSetChanged()
    }

    fun addData(newData: List<NotificationV2>) {
        val oldSize = notifications.size
        // The page is appended without re-sorting what is already shown, so the whole list stays
        // newest first only when the page is older than the existing items.
        notifications.addAll(newData.sortedWith(AppendComparator()))
        insertDateHeaders(newData)
        // The range counts the new items plus their headers; each header for this page is inserted
        // at or after oldSize, so one range covers them all.
        notifyItemRangeInserted(oldSize, notifications.size - oldSize)
    }

    private fun insertDateHeaders(notificationList: List<NotificationV2>) {
        Log.e("ttt", "updateData: ${notificationList.size}")
        // Sorting newest first and then keeping the first item per formatted date leaves the
        // newest item of each day; all items with a null createdTime share one null key.
        val dates =
            notificationList
                .sortedWith(DataSetComparator())
                .distinctBy { it.createdTime?.let(AmountFormatter::formatDate) }
        dates.forEachIndexed { index, headerNotification ->
            val insertIndex = notifications.indexOf(headerNotification)
            // The first day of an appended page needs no header when the item before it is from the same day
            val isFirstDate =
                if (index == 0 && insertIndex > 0) {
                    // Example: if the shown list ends with an item from day D and the page's
                    // newest item is also from day D, the header is skipped; in updateData the
                    // first item sits at index 0, so this check never applies.
                    headerNotification.createdTime?.let(AmountFormatter::formatDate) == notifications[insertIndex - 1].createdTime?.let(AmountFormatter::formatDate)
                } else {
                    false
                }
            if (!isFirstDate) {
                val header =
                    NotificationV2(
                        notificationId = 0,
                        notificationCustomerId = null,
                        notificationType = 0,
                        createdTime = headerNotification.createdTime,
                    )
                // from = 1 is what getItemViewType reads to render this entry as a date header
                // instead of a notification row.
                header.from = 1
                notifications.add(insertIndex, header)
            }
        }
        Log.e("ttt", "updateData: $dates ::: ${dates.size} ::: ${notifications.size}")
    }

    override fun getItemCount(): Int = notifications.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_notification_v2, parent, false)
                NotificationViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_notification_header_date, parent, false)
                DateHeaderViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any from value other than 0 maps to type 1, matching the else branch in
        // onCreateViewHolder.
        return when (notifications[position].from) {
            0 -> {
                0
            }

            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is NotificationViewHolder) {
            holder.bind(notifications[position])
        }
        if (holder is DateHeaderViewHolder) {
            holder.bind(notifications[position])
        }
    }

    inner class NotificationViewHolder(
        private val view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val categoryText: TextView = view.findViewById(R.id.tvCategory)
        private val titleText: TextView = view.findViewById(R.id.tvTitle)
        private val contentText: TextView = view.findViewById(R.id.tvContent)
        private val dateText: TextView = view.findViewById(R.id.tvDate)
        private val readIndicator: ImageView = view.findViewById(R.id.ivDot)
        private val status: ImageView = view.findViewById(R.id.ivStatus)

        init {
            status.setSafeOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or not yet laid
                // out; getOrNull then returns null and no callback fires.
                notifications.getOrNull(adapterPosition)?.let(clickStatus)
            }
            view.setSafeOnClickListener {
                notifications.getOrNull(adapterPosition)?.let(clickNotify)
            }
        }

        fun bind(notificationV2: NotificationV2) {
            categoryText.text = view.context.getString(notificationV2.convertTypeToString())
            titleText.text = notificationV2.titleWithLanguage()
            contentText.text = notificationV2.messageWithLanguage()
            dateText.text = notificationV2.createTimeFormat(view.context)

            // readStatus 0 shows the dot at full opacity, and any other value hides it and dims
            // the row to half; both branches set both properties because recycled views keep their
            // earlier state.
            if (notificationV2.readStatus == 0) {
                readIndicator.visibility = View.VISIBLE
                view.alpha = 1f
            } else {
                readIndicator.visibility = View.GONE
                view.alpha = 0.5f
            }
        }
    }

    inner class DateHeaderViewHolder(
        private val view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val dateText: TextView = view.findViewById(R.id.tvDate2)

        fun bind(notificationV2: NotificationV2) {
            // Uses the same formatted date that insertDateHeaders groups by, so a header's text
            // matches its day.
            dateText.text = notificationV2.createdTime?.let(AmountFormatter::formatDate)
        }
    }

    /**
     * Sorts by createdTime descending by swapping the arguments to compareValues, which places
     * null times after all others; the casts require every element to be a NotificationV2.
     */
    class DataSetComparator<T> : Comparator<T> {
        override fun compare(
            o1: T,
            o2: T,
        ): Int = compareValues((o2 as NotificationV2).createdTime, (o1 as NotificationV2).createdTime)
    }

    /**
     * Gives the same newest-first order as DataSetComparator; addData uses it to sort a page
     * before appending.
     */
    class AppendComparator<T> : Comparator<T> {
        override fun compare(
            o1: T,
            o2: T,
        ): Int = compareValues((o2 as NotificationV2).createdTime, (o1 as NotificationV2).createdTime)
    }

    /**
     * Gives the same newest-first order; updateData uses it to sort a full replacement list.
     */
    class UpdateComparator<T> : Comparator<T> {
        override fun compare(
            o1: T,
            o2: T,
        ): Int = compareValues((o2 as NotificationV2).createdTime, (o1 as NotificationV2).createdTime)
    }
}
