/*
 * Holds a minimum and maximum amount with one extra string setting.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class Configuration(val minAmount : Double, val maxAmount : Double, val config1:String):BaseModel() {
}
