/*
 * Binds each AboutEMoney entry to a row that shows its name text with its icon at the start. Each
 * row reports taps through the callback given by the activity, passing the tapped view and the
 * holder's current adapter position.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.model.AboutEMoney
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import kotlinx.android.extensions.LayoutContainer

internal class AboutEMoneyAdapter(
    private val items: Array<AboutEMoney>,
    private val onClickListener: (View, Int) -> Unit
) : RecyclerView.Adapter<AboutEMoneyAdapter.AboutEMoneyViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AboutEMoneyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutEMoneyViewHolder {
        // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
        return AboutEMoneyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_text_with_icon, parent, false), onClickListener)
    }

    internal class AboutEMoneyViewHolder(
        override val containerView: View,
        private val onClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // Attached once per holder, and the position is read when the click happens, so a
            // recycled holder reports the row it currently shows.
            containerView.setSafeOnClickListener { onClickListener.invoke(it, adapterPosition) }
        }

        fun bind(item: AboutEMoney) {
            containerView.findViewById<TextView>(ViewIdResources.text_item_name).apply {
                text = containerView.context.getString(item.nameId)
                // A zero passed for the other sides means no drawable there.
                setCompoundDrawablesWithIntrinsicBounds(item.iconId,0,0,0)
            }
        }
    }
}
