/*
 * Hosts the withdraw screens as tabs in a view pager and receives the results of both fragments'
 * presenters, since it serves as both CashoutView and WithdrawView. It reads the app config passed
 * in its intent into a static field that the tab fragments read when they build their views. For
 * that reason the field is set in onCreate before the pager is attached. Confirmation and receipt
 * both raise the loading flag and push a ConfirmationFragment.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawMoneyActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.feature.cashout.CashoutView
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import kotlinx.android.synthetic.main.activity_withdraw_money.*

class WithdrawMoneyActivity: TransferBaseActivity(), CashoutView, WithdrawView {

    private val loading: ObservableBoolean

    private lateinit var pagerAdapter: WithdrawPagerAdapter

    init {
        loading = ObservableBoolean()
    }

    companion object {
        /**
         * Static so the fragments can read it without a reference to the activity; it stays set
         * after the activity is gone until the next onCreate overwrites it.
         */
        var cashOutInfo : AppConfigInfo? = null
            private set

        private var initialTab = 0

        /**
         * Chooses the tab shown first. It must be called before the activity is created, because
         * registerSmsReceiver reads it once, and onDestroy resets it to 0.
         */
        fun setInitialTab(initialTab: Int) {
            WithdrawMoneyActivity.initialTab = initialTab
        }

        /**
         * The key matches the one onCreate reads from the ExtrasArguments bundle of the intent.
         */
        fun createArguments(info: AppConfigInfo) : Bundle {
            val bundle = Bundle()
            bundle.putParcelable("cash_out_desc_info", info)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTitle2().set(getString(R.string.account_withdraw_money)) // set title
        cashOutInfo = intent?.getBundleExtra("ExtrasArguments")?.getParcelable<AppConfigInfo>("cash_out_desc_info")
        val binding = DataBindingUtil.setContentView<WithdrawMoneyActivityBinding>(this, R.layout.activity_withdraw_money)
        binding.activity = this
        registerSmsReceiver()
    }

    override fun onDestroy() {
        initialTab = 0
        super.onDestroy()
    }

    fun registerSmsReceiver() {
        // Links pager and tabs in both directions, then selects initialTab last so the selection
        // reaches both.
        pagerAdapter = WithdrawPagerAdapter(this, supportFragmentManager)
        withdrawViewPager.adapter = pagerAdapter
        withdrawTabLayout.setupWithViewPager(withdrawViewPager)
        withdrawViewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(withdrawTabLayout))
        withdrawTabLayout.setTabsFromPagerAdapter(pagerAdapter)
        withdrawTabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(withdrawViewPager))
        withdrawViewPager.currentItem = initialTab
    }

    fun updatePanelPadding(): ObservableBoolean {
        return loading
    }

    override fun getModel() {
        pauseDelegate()

    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showError(baseException: com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException) {
        // Does nothing if navigator is null.
        navigator?.handleError(baseException)
    }

    override fun showConfirmation(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        loading.set(true)
        val title = getString(R.string.account_withdraw_money)
        nextScreen(title, ConfirmationFragment.newInstance(transaction))
    }

    override fun showReceipt(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        loading.set(true)
        val title = getString(R.string.account_withdraw_money)
        nextScreen(title, ConfirmationFragment.newInstance(transaction))
    }

}
