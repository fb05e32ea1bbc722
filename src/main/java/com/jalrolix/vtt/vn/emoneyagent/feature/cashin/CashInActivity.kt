/*
 * Shows the cash-in screen: sets the toolbar title and makes the back image behave like the system
 * back button; nothing else is loaded.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.cashin

import android.os.Bundle
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import kotlinx.android.synthetic.main.activity_cash_in.*

class CashInActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_in)
        tvToolbarTitle.text = "Cash-in"
        backButtonImage.setOnClickListener {
            onBackPressed()
        }
    }
}
