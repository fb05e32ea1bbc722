/*
 * Shows the saving intro layout with one start button that opens the account list and closes this
 * screen. The activity is bound into the layout so it can reach this screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.ESavingIntroActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

class ESavingIntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ESavingIntroActivityBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_esaving_intro
        )

        binding.activity = this

        findViewById<Button>(ViewIdResources.btnStart).setSafeOnClickListener {
            navigateTo(ESavingActivity::class.java)
            // Finishing right after navigating removes the intro from the back stack, so back from
            // the list does not return here.
            finish()
        }
    }
}
