/*
 * Shows a placeholder screen whose toolbar title comes from the "TITLE" string in the
 * "ExtrasArguments" bundle extra, falling back to an empty title when either is absent.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity

class CommingSoonActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comming_soon)
        val toolbarTitle = findViewById<TextView>(ViewIdResources.tvToolbarTitle)
        toolbarTitle.text = intent.getBundleExtra("ExtrasArguments")?.getString("TITLE")
            ?: ""

        // The back arrow behaves the same as the system back action.
        findViewById<ImageView>(ViewIdResources.backButtonImage).setOnClickListener { onBackPressed() }
    }


    companion object {
        /**
         * Builds a bundle using the same "TITLE" key that onCreate reads back.
         */
        fun createArguments(title: String): Bundle {
            return Bundle().apply {
                putString("TITLE", title)
            }
        }
    }
}
