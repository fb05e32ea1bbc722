/*
 * Lists notification topics in a RecyclerView, one row per topic with a title and a subscription
 * switch. replaceTopics swaps in a new list and redraws all rows. Each bind resets the switch
 * listener for that row's topic, and a tap on the row flips the switch, which goes through that
 * listener. Every user change stores "1" or "0" in the topic's statusSubscribe and passes the
 * topic to isCheckFunc.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Topic
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

class NotificationAdapter(
    private val clickStatus: (item: Topic) -> Unit,
    private val isCheckFunc: (item: Topic) -> Unit
) :
    RecyclerView.Adapter<NotificationAdapter.TopicViewHolder>() {

    /**
     * This is the adapter's own list; replaceTopics copies the given items into it, so later
     * changes to the caller's list do not show until replaceTopics is called again.
     */
    private val notifications = ArrayList<Topic>()

    fun replaceTopics(n: List<Topic>) {
        notifications.clear()
        notifications.addAll(n)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_setting_notify, parent, false)
        return TopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    inner class TopicViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        private val rootView = view
        private val titleView: TextView = rootView.findViewById(R.id.tvTopic)
        private val statusSwitch: Switch = rootView.findViewById(R.id.switch1)

        init {
            rootView.setSafeOnClickListener {
                // adapterPosition can be -1 while the list is being relaid out; getOrNull then
                // yields null and the tap is ignored.
                val topic = notifications.getOrNull(adapterPosition) ?: return@setSafeOnClickListener
                // Only "0" turns into "1"; any other value, including "1", becomes "0".
                val value = if (topic.statusSubscribe == "0") "1" else "0"
                topic.statusSubscribe = value
                // Changing isChecked fires the listener set in bind, which reports the topic once.
                statusSwitch.isChecked = value == "1"
            }
        }

        fun bind(topic: Topic) {
            // The listener is replaced on every bind, so the switch always writes to the topic
            // currently shown. It is attached after the state is set, so binding reports nothing.
            statusSwitch.setOnCheckedChangeListener(null)
            // Any statusSubscribe other than "1" shows the switch off.
            statusSwitch.isChecked = topic.statusSubscribe == "1"
            statusSwitch.setOnCheckedChangeListener { _, isChecked ->
                topic.statusSubscribe = if (isChecked) "1" else "0"
                isCheckFunc(topic)
            }
            titleView.text = topic.titleWithLanguage()
        }
    }
}
