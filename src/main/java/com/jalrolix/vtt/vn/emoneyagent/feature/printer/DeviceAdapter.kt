/*
 * Lists printer devices by name with a coloured status line, and passes a tapped device to
 * OnDeviceClickListener. setDevices replaces the rows. Each bind writes the name, maps the status
 * code to a label and colour, and attaches the row's click handler to the bound device.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.DeviceModel

class DeviceAdapter(
    val context: Context,
    val itemClickListener: OnDeviceClickListener
) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

    private val devices: MutableList<DeviceModel> = mutableListOf()

    /**
     * Clears and refills the list, then redraws every row. An empty list leaves no rows.
     */
    fun setDevices(itemList: List<DeviceModel>) {
        devices.clear()
        devices.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_print, parent, false)
        return DeviceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(viewHolder: DeviceViewHolder, position: Int) {
        viewHolder.bind(devices[position])
    }

    inner class DeviceViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val tvStatus: TextView = view.findViewById(R.id.statusText)
        private val tvItemName: TextView = view.findViewById(R.id.nameText)
        private val layoutItem: LinearLayout = view.findViewById(R.id.itemLayout)

        fun bind(item: DeviceModel) {
            tvItemName.text = item.name
            updateStatus(item, tvStatus)
            // Set on each bind so that a recycled row reports the device it now shows.
            layoutItem.setOnClickListener {
                itemClickListener.onDeviceClick(item)
            }
        }

        /**
         * Maps the numeric status: 0 gives the new label in black and 1 the connected label in
         * green. Any other value, such as 2 or -1, gives the disconnected label in red.
         */
        private fun updateStatus(item: DeviceModel, tvStatus: TextView) {
            when (item.status) {
                0 -> {
                    tvStatus.setText(R.string.new_status)
                    tvStatus.setTextColor(Color.BLACK)
                }

                1 -> {
                    tvStatus.setText(R.string.connected_status)
                    tvStatus.setTextColor(context.resources.getColor(R.color.colorGreenCommon))
                }

                else -> {
                    tvStatus.setText(R.string.disconnect_status)
                    tvStatus.setTextColor(context.resources.getColor(R.color.colorRedPrimary))
                }
            }
        }
    }

    /**
     * Receives the tapped device object. The adapter does not change its status.
     */
    interface OnDeviceClickListener {
        fun onDeviceClick(item: DeviceModel)
    }
}
