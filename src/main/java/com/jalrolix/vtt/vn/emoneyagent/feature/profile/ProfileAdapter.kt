/*
 * Shows profile menu rows in a RecyclerView, each inflated from item_account_recycler_view and
 * filled from a ProfileItem's type and flags. The adapter works on the caller's own list, so
 * addItem changes that list too. Each view holder sets its click listener once and passes the
 * clicked view and the current adapter position to the callback.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneyagent.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_account_recycler_view.*

class ProfileAdapter(
    private val items: MutableList<ProfileItem>,
    private val onItemClickListener: (View, Int) -> Unit
) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): ProfileViewHolder =
        LayoutInflater.from(p0.context).inflate(R.layout.item_account_recycler_view, p0, false)
            .run { ProfileViewHolder(this, onItemClickListener) }


    fun addItem(profileItem: ProfileItem) {
        // contains uses equals, so an item equal to one already present is skipped. Otherwise it
        // is appended: for example, size 3 becomes 4 and index 3 is notified.
        if (!items.contains(profileItem)) {
            items.add(profileItem)
            notifyItemInserted(items.size - 1)
        }
    }


    class ProfileViewHolder(
        override val containerView: View,
        private val onItemClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            containerView.setSafeOnClickListener {
                // adapterPosition is read at click time, so it follows moves. It can be
                // RecyclerView.NO_POSITION (-1) while the item is pending removal or layout.
                onItemClickListener(it, adapterPosition)
            }
        }

        fun bind(item: ProfileItem) {
            val context = containerView.context
            containerView.isSelected = item.isSelected
            val type = item.type
            textAccount.text = context.getString(type.nameId)
            imageAccount.setImageResource(type.iconId)

            // The fingerprint switch is shown only on the fingerprint row
            if (item.type.nameId == ProfileItemType.FINGER_PRINT.nameId) swFingerprint.visibility =
                View.VISIBLE else swFingerprint.visibility = View.GONE
            // A null enableFinger leaves the switch's checked state unchanged, which on a recycled
            // holder is the last bound item's state.
            item.enableFinger?.let { swFingerprint.isChecked = it }


        }
    }

}
