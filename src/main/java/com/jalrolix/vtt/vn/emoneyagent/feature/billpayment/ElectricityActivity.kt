/*
 * Shows the transfer_to_vietnam layout as a bare screen; no views are wired and no data is loaded.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.billpayment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalrolix.vtt.vn.emoneyagent.R

class ElectricityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transfer_to_vietnam)
    }
}
