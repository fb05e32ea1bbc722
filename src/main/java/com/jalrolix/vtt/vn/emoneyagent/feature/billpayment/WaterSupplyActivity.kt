/*
 * Displays the same transfer_to_vietnam layout as a bare screen, with no views wired and no data
 * loaded.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.billpayment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalrolix.vtt.vn.emoneyagent.R

class WaterSupplyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transfer_to_vietnam)
    }
}
