/*
 * Shows a list of GameItem rows, each inflated from layout_game_item and bound through data
 * binding to a GameItemViewModel built from the row view and its item. setItems replaces the whole
 * list and redraws every row; onBindViewHolder then binds the item at each position that
 * getItemCount allows.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.GameBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.GameItem
import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameItemViewModel

class GameAdapter(private val context: Context) :
        RecyclerView.Adapter<GameAdapter.GameViewHolder>() {

    inner class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: GameItem) {
            // The safe call below skips setting the model when bind returns null, so that row is
            // simply left unbound.
            val binding = DataBindingUtil.bind<GameBinding>(itemView)
            binding?.setGame(GameItemViewModel(itemView, item))
        }
    }

    /**
     * Filled only by setItems; the adapter keeps its own list, so later changes to the caller's
     * list are not seen.
     */
    private val items: MutableList<GameItem> = mutableListOf()

    fun setItems(data: List<GameItem>) {
        items.clear()
        items.addAll(data)
        // No diff is computed, so every visible row is rebound, even when the new list equals the
        // old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_game_item, viewGroup, false)
        return GameViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: GameViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

}
