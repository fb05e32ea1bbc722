package com.jalrolix.vtt.vn.emoneyagent.util.extension

import androidx.recyclerview.widget.RecyclerView

/**
 * Implement OnItemClickListener like this
 *
 * override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
 *     return ViewHolder(parent.inflate(R.layout.ITEM_RES)).listen { position, type ->
 *         val item = items[position]
 *         ...
 *     }
 * }
 */
fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
    itemView.setSafeOnClickListener {
        // Position is read at click time and can be RecyclerView.NO_POSITION while a layout is
        // pending.
        event.invoke(adapterPosition, itemViewType)
    }
    return this
}
