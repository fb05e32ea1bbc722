/*
 * Hosts the customer cash-out screen, which is a pager of cash-out tabs, and takes the view
 * callbacks driven by the cash-out presenters. onCreate sets the title, reads an optional
 * AppConfigInfo from the "ExtrasArguments" bundle and inflates the layout before setting up the
 * pager, because the pager setup reads the binding. The callbacks map onto the base activity:
 * dispose() calls resumeDelegate(), getModel() calls pauseDelegate(), and errors go to the
 * navigator. Both the confirm and the result callbacks set loadingState and open a
 * TransactionConfirmFragment for the given transaction under the cash-out title.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.CustomerCashOutBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CashOutView
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard

/**
 * Implements both CashOutView interfaces, the one in this package and the one imported from
 * customercash, so the activity can be passed wherever either view type is expected.
 */
class CustomerCashOutV2Activity : TransferBaseActivity(), com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutView, CashOutView {
    private var loadingState = ObservableBoolean()

    private var cashOutAdapter: CashOutPagerAdapter? = null

    private lateinit var binding: CustomerCashOutBinding

    /**
     * Must run after binding is assigned, since it reads the binding's viewPager and tabLayout.
     * Each call creates a new CashOutPagerAdapter that replaces any earlier one.
     */
    fun registerSmsReceiver() {
        cashOutAdapter = CashOutPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = cashOutAdapter
        // keeps the pager and the tabs in sync in both directions
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.setTabsFromPagerAdapter(cashOutAdapter)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
    }

    /**
     * Returns the same ObservableBoolean instance that showConfirmDialog and showTransactionResult
     * set to true, so anything observing it sees those changes.
     */
    fun updatePanelPadding() = loadingState

    override fun showError(baseException: BaseException) {
        // Because navigator is nullable, the error goes unreported when no navigator is present.
        navigator?.handleError(baseException)
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showConfirmDialog(transaction: Transaction) {
        loadingState.set(true)
        hideKeyboard()
        val title = getString(R.string.account_customer_cash_out)
        nextScreen(title, TransactionConfirmFragment.newInstance(transaction))
    }

    override fun showTransactionResult(response: Transaction) {
        loadingState.set(true)
        val title = getString(R.string.account_customer_cash_out)
        nextScreen(title, TransactionConfirmFragment.newInstance(response))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTitle2().set(getString(R.string.account_customer_cash_out))
        var descInfo: AppConfigInfo? = null
        // Either the bundle or the key may be absent, and in both cases descInfo stays null.
        val intentBundle = intent?.getBundleExtra("ExtrasArguments")
        if (intentBundle != null) {
            descInfo = intentBundle.getParcelable("cash_out_desc_info")
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out_v2)
        binding.setActivity(this)
        registerSmsReceiver()
    }

    override fun getModel() {
        pauseDelegate()
    }

    companion object

}
