/*
 * Shows the AboutEMoney entries as a list and opens the matching support screen when one is
 * tapped. onCreate reads an optional SupportResponse from the launching intent, then builds a
 * RecyclerView whose adapter holds the same enum array as this activity. A tapped position
 * therefore indexes straight back into that array. openAboutItem maps each entry to a screen and
 * passes along the response or one of its URLs.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.about

import android.content.Intent
import com.jalrolix.vtt.vn.emoneyagent.feature.support.guideline.GuidelineActivity
import android.os.Bundle
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.model.AboutEMoney
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus.AboutUsActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse.TermOfUseActivity

class AboutEMoneyActivity : BaseActivity() {

    /**
     * Enum entries in declaration order, shared with the adapter so that list positions and array
     * indexes match.
     */
    private val aboutEMoneyItems
            by lazy { AboutEMoney.values() }

    private lateinit var aboutEMoneyAdapter: AboutEMoneyAdapter

    /**
     * Stays null when the launching intent carries no "BundleSupportResponse" extra.
     */
    private var supportResponse: SupportResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_emoney)

        getBundleData()
        initRecyclerView()

        findViewById<ImageButton>(ViewIdResources.button_back_about).setOnClickListener {
            finish()
        }
    }

    /**
     * The position must lie within aboutEMoneyItems, which holds because the adapter is sized from
     * the same array.
     */
    private fun openAboutItem(position: Int) = when (aboutEMoneyItems[position]) {
        AboutEMoney.ABOUT_US -> {
            // Runs on the nullable receiver, so this screen opens whether or not a response
            // arrived, and the extra carries the response object itself.
            supportResponse.run {
                startActivity(Intent(this@AboutEMoneyActivity, AboutUsActivity::class.java).apply {
                    putExtra("SUPPORT_PROFILE", this@run)
                })
            }
        }
        AboutEMoney.TERM_CONDITION -> {
            // The remaining branches do nothing when no response was supplied.
            supportResponse?.run {
                startActivity(Intent(this@AboutEMoneyActivity, TermOfUseActivity::class.java).apply {
                    putExtra("SUPPORT_TERM_URL", termOfUseUrl)
                })
            }
        }
        AboutEMoney.FREQUENTLY_QUESTION -> {
            supportResponse?.run {
                startActivity(Intent(this@AboutEMoneyActivity, FrequentlyAskedQuestionActivity::class.java).apply {
                    // The FAQ and guideline URLs travel under the same extra key as the terms URL.
                    putExtra("SUPPORT_TERM_URL", faqUrl)
                })
            }
        }
        AboutEMoney.GUIDELINE -> {
            supportResponse?.run {
                startActivity(Intent(this@AboutEMoneyActivity, GuidelineActivity::class.java).putExtra("SUPPORT_TERM_URL", guidelineUrl))
            }
        }
    }

    private fun getBundleData() {
       // The nullable cast turns a missing extra into null, while an extra of another type throws
       // ClassCastException.
       supportResponse = intent.getSerializableExtra("BundleSupportResponse") as SupportResponse?
    }

    private fun initRecyclerView() {
        val about_recycler_view = findViewById<RecyclerView>(ViewIdResources.recycler_view_about)
        about_recycler_view.layoutManager = LinearLayoutManager(this)
        about_recycler_view.setHasFixedSize(true)
        aboutEMoneyAdapter = AboutEMoneyAdapter(
            aboutEMoneyItems
        ) { _, position ->
            openAboutItem(position)
        }
        about_recycler_view.adapter = aboutEMoneyAdapter
    }

}
