package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.k_2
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
 * Customer cash-out screen built from tab pages. Both the confirm step and the result step open
 * TransactionConfirmFragment under the same title.
 */
class CustomerCashOutV2Activity : TransferBaseActivity(), CustomerCashOutView, CashOutView {
    private var loadingState = k_2()

    private var cashOutAdapter: CashOutPagerAdapter? = null

    private lateinit var binding: CustomerCashOutBinding

    /**
     * Reads the lateinit binding, so it must only run after setContentView in onCreate.
     */
    fun registerSmsReceiver() {
        cashOutAdapter = CashOutPagerAdapter(this, supportFragmentManager)
        binding.cashOutViewPager.adapter = cashOutAdapter
        // keeps the pager and the tabs in sync in both directions
        binding.cashOutTabLayout.setupWithViewPager(binding.cashOutViewPager)
        binding.cashOutViewPager.a(TabLayout.h_2(binding.cashOutTabLayout))
        binding.cashOutTabLayout.setTabsFromPagerAdapter(cashOutAdapter)
        binding.cashOutTabLayout.a(TabLayout.j_2(binding.cashOutViewPager))
    }

    fun updatePanelPadding() = loadingState

    override fun showError(baseException: BaseException) {
        delegate?.handleError(baseException)
    }

    /**
     * Paired with getModel: this resumes the delegate that getModel pauses.
     */
    override fun dispose() {
        resumeDelegate()
    }

    override fun showConfirmDialog(transaction: Transaction) {
        loadingState.b(true)
        hideKeyboard()
        val title = getString(R.string.account_customer_cash_out)
        nextScreen(title, TransactionConfirmFragment.newInstance(transaction))
    }

    override fun showTransactionResult(response: Transaction) {
        Log.e("tttt", "customerCashOutInfoSuccess: ${response.totalAmount}")
        response.totalAmount = "1"
        loadingState.b(true)
        val title = getString(R.string.account_customer_cash_out)
        nextScreen(title, TransactionConfirmFragment.newInstance(response))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarHelper.setTitle(getString(R.string.account_customer_cash_out))
        var descInfo: AppConfigInfo<Any>? = null
        // Arguments arrive nested in a bundle under "ExtrasArguments". With no such bundle,
        // descInfo stays null.
        val intentBundle = intent?.getBundleExtra("ExtrasArguments")
        if (intentBundle != null) {
            descInfo = intentBundle.getParcelable("cash_out_desc_info")
        }
        // This must come before registerSmsReceiver. Touching binding earlier throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out_v2)
        binding.setActivity(this)
        registerSmsReceiver()
    }

    override fun getModel() {
        pauseDelegate()
    }

    companion object

}
