/*
 * Describes a device by name, address and an integer connection status that defaults to
 * DISCONNECT_STATUS; equals and hashCode both use only the address.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class DeviceModel(var name: String?, var address: String, var status: Int? = DISCONNECT_STATUS) {
    companion object{
        const val NEW_STATUS = 0
        const val CONNECTED_STATUS = 1
        const val DISCONNECT_STATUS = 2
    }

    // Devices are identified by their address alone.
    override fun equals(other: Any?): Boolean {
        return other != null && address == (other as DeviceModel).address
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }
}
