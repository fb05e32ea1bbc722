/*
 * Tracks which network operator is selected for a four-column grid of Telecom items. The adapter
 * receives this model as its extra so item layouts can bind to it. setSelectedNetwork notifies the
 * listener only on a real change, and setLastValue stores the value, selects it and raises a
 * property change. Construction selects the first item's operator, so the listener can fire before
 * the constructor returns.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL

class NetworkSelectorViewModel(
    private val context: Context,
    private val networks: List<Telecom>?,
    private val listener: OnNetworkChangedListener?
) : BaseObservable() {
    /**
     * Starts as "METFONE". If the first network's operator is also "METFONE", construction raises
     * no network-change callback.
     */
    private val selectedNetwork = ObservableField("METFONE")
    private var lastValue: String = ""
    val layoutManager: GridLayoutManager
    val adapter: NetworkAdapter

    fun setSelectedNetwork(newNetwork: String) {
        // Reselecting the current value returns early, so listeners never see duplicate
        // notifications.
        if (selectedNetwork.get() == newNetwork) {
            return
        }
        selectedNetwork.set(newNetwork)
        listener?.onNetworkChanged(getSelectedNetwork().toString())
    }

    fun setLastValue(value: String) {
        // lastValue is stored before selecting, so a listener reading getLastValue() during the
        // callback already sees the new value.
        this.lastValue = value
        setSelectedNetwork(value)
        // BR id of the lastValue property
        notifyPropertyChanged(24)
    }

    fun getSelectedNetwork(): String? {
        return selectedNetwork.get()
    }

    fun getLastValue(): String {
        return lastValue
    }

    interface OnNetworkChangedListener {
        fun onNetworkChanged(network: String)
    }

    class NetworkAdapter : BaseBindingAdapter<Telecom, NetworkSelectorViewModel?>() {
        override fun getLayoutRes(position: Int): Int {
            return R.layout.item_telecom
        }

        override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<Telecom, NetworkSelectorViewModel?>, position: Int) {
            // The logo is loaded by hand before the base binding runs. A null icon passes a null
            // model to Glide.
            val logo = holder.itemView.findViewById<ImageView>(R.id.imgLogo)
            val icon = getItems()[position].icon
            Glide.with(logo)
                .load(
                    if (icon == null) null else icon.toEmoneyImageURL()
                )
                .placeholder(R.drawable.default_banner)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(logo)
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Property initializers declared above, including selectedNetwork, have already run here,
     * which setLastValue relies on. The adapter gets its items before the first selection is made.
     */
    init {
        layoutManager = GridLayoutManager(context, 4)
        adapter = NetworkAdapter()
        adapter.setExtra(this)
        adapter.replaceItems(networks)
        if (!networks.isNullOrEmpty()) {
            val operator = networks[0].operator
            if (operator != null) {
                setLastValue(operator)
            }
        }
    }
}
