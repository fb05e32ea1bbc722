/*
 * Generic RecyclerView adapter over data-binding layouts. Subclasses return a layout resource per
 * position from getLayoutRes, and that id serves as the view type, so onCreateViewHolder inflates
 * it directly. Each holder writes its row item and one extra object shared by all rows into fixed
 * binding variables. replaceItems copies into the list the adapter holds, while setItems adopts
 * the caller's list.
 */
package com.jalrolix.vtt.vn.emoneyagent.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T, V> : RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<T, V>>() {

    /**
     * setExtra does not notify, so rows that are already bound keep the old extra until they are
     * bound again.
     */
    private var extra: V? = null
    private var items: MutableList<T> = ArrayList()

    class BindingViewHolder<T, V>(
            private val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // The item goes into binding variable 54 and the extra into variable 1; a layout that
        // lacks a variable simply ignores it.
        fun bind(item: T, extra: V?) {
            // id biến trong layout binding
            binding.setVariable(54, item)
            binding.setVariable(1, extra)
            // Applies the values at once, so the row is complete when onBindViewHolder returns
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Returns false when the item is not found (-1) or the index is out of range; for example, a
     * size of 3 accepts only 0 to 2.
     */
    private fun removeAt(i: Int): Boolean = if (i >= 0 && items.size >= i + 1) {
        items.removeAt(i)
        true
    } else {
        false
    }

    /**
     * Adopts the caller's list without copying it and without notifying.
     */
    protected fun setItems(new: MutableList<T>) {
        items = new
    }

    protected fun getItems(): List<T> = items

    fun setExtra(extra: V) {
        this.extra = extra
    }

    protected fun getExtra(): V? = extra

    override fun onBindViewHolder(holder: BindingViewHolder<T, V>, position: Int) {
        if (position < items.size) {
            holder.bind(items[position], extra)
        }
    }

    /**
     * A null argument just empties the list and then refreshes.
     */
    open fun replaceItems(items: List<T>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun removeItem(item: T) {
        val i = items.indexOf(item)
        if (removeAt(i)) {
            notifyItemRemoved(i)
            // Rebinds every row from the removed index to the end, so rows that depend on their
            // position show their new positions.
            notifyItemRangeChanged(i, items.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
              : BindingViewHolder<T, V> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = getLayoutRes(position)

    /**
     * Moves the item to index 0, then refreshes the whole list.
     */
    fun moveToTop(item: T) {
        val i = items.indexOf(item)
        items.removeAt(i)
        items.add(0, item)
        notifyItemRangeChanged(i, itemCount)
        notifyDataSetChanged()
    }

    abstract fun getLayoutRes(position: Int): Int
}
