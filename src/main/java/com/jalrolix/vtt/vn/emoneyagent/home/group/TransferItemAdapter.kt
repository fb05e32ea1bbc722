/*
 * Presents PaymentService entries as icon-and-title rows in a RecyclerView. onCreateViewHolder
 * inflates item_group_home, ItemViewHolder caches the icon and name views, and onBindViewHolder
 * fills them from the entry's resource ids and hooks taps that call clickItem with the row view
 * and entry.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.PaymentService
import com.jalrolix.vtt.vn.emoneyagent.util.extension.listen

/**
 * The array is referenced, not copied; its size gives the row count and entry changes show on
 * rebind.
 */
class TransferItemAdapter(private val items: Array<out PaymentService?>, private val clickItem: (View, PaymentService?) -> Unit) :
        RecyclerView.Adapter<TransferItemAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // A null entry is skipped entirely, with no click hook.
        item?.let {
            Glide.with(holder.itemView.context).load(it.iconRes).centerCrop().into(holder.iconView)
            holder.nameView.text = holder.itemView.context.resources.getString(it.titleRes)
            // The entry is read by the position passed in at tap time, not captured during
            // binding.
            holder.listen { pos, _ ->
                clickItem(holder.itemView, items[pos])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_home, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView = itemView.findViewById<ImageView>(ViewIdResources.iconImage)
        val nameView = itemView.findViewById<TextView>(ViewIdResources.nameText)
    }
}
