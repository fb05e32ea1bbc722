/*
 * Lists the user's saving accounts and the current interest rates, and opens the related account,
 * information and terms screens. onCreate binds the layout, and setupViews wires pull-to-refresh
 * and both lists, then asks the presenter to load. The presenter answers through the SavingView
 * callbacks: showAccountInfo fills both adapters, caches the response and the roll-over and rate
 * lists, and refreshes the empty-state flags, while showError stops the spinner. Tapping an
 * account sends a detail request, whose reply arrives in showAccountDetail and opens the account
 * screen for a result. Result codes from child screens either reload the lists or close this
 * screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.ESavingBindingBase
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.adapter.InterestRateAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.adapter.SavingAccountAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.util.DrawableDividerItemDecoration as DividerItemDecoration

@Suppress("UNCHECKED_CAST")
class ESavingActivity : BaseActivity(),
    SavingView,
    SwipeRefreshLayout.OnRefreshListener,
    SavingAccountAdapter.OnItemClickListener {

    /**
     * Built with this activity as its click listener, so account taps arrive in onItemClick.
     */
    private val savingAccountAdapter: SavingAccountAdapter by lazy {
        SavingAccountAdapter(this)
    }

    private val interestRateAdapter: InterestRateAdapter by lazy {
        InterestRateAdapter()
    }

    /**
     * Public so the bound layout can read them through binding.activity; both start false and are
     * recomputed only in updateEmptyStates after a successful load.
     */
    val hasSavingAccounts: ObservableField<Boolean> = ObservableField(false)
    val hasInterestRates: ObservableField<Boolean> = ObservableField(false)

    /**
     * Both stay null until the first showAccountInfo, so opening the new-account screen before
     * then passes null lists.
     */
    private var rollOverTypes: ArrayList<RollOverType>? = null
    private var interestRates: ArrayList<InterestRate>? = null
    /**
     * Latest full response; startSmsRetriever and openTermOfUse do nothing while it is null.
     */
    private var accountInfoResponse: AllSavingAccountInfoResponse? = null

    /**
     * Created on first use, which is the loadAccounts call at the end of setupViews.
     */
    private val presenter: SavingPresenter by lazy { SavingAccountInfoPresenter(view = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ESavingBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_esaving)
        binding.activity = this

        setupViews()
    }

    /**
     * Branches on resultCode alone; requestCode and data are never read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1000 reloads the accounts, 1001 closes this screen
        when (resultCode) {
            1000 -> presenter.loadAccounts()
        }

        when (resultCode) {
            1000 -> presenter.loadAccounts()
            1001 -> {
                finish()
            }
        }
    }

    private fun setupViews() {
        findViewById<SwipeRefreshLayout>(ViewIdResources.refreshLayout).setColorSchemeColors(
            resources.getColor(R.color.top_bar_color)
        )
        findViewById<SwipeRefreshLayout>(ViewIdResources.refreshLayout).setOnRefreshListener(this)

        findViewById<RecyclerView>(ViewIdResources.recyclerViewInterestRate).adapter = interestRateAdapter
        findViewById<RecyclerView>(ViewIdResources.recyclerViewAccountList).adapter = savingAccountAdapter
        // The gray divider is added to the interest-rate list only; the account list gets none.
        val dividerItemDecoration =
            DividerItemDecoration(getDrawable(R.drawable.recycler_view_divider_gray)!!, this, 1)
        findViewById<RecyclerView>(ViewIdResources.recyclerViewInterestRate).addItemDecoration(dividerItemDecoration)
        // Called last, after both adapters are attached, so the first response has lists to fill.
        presenter.loadAccounts()
    }

    /**
     * Flags follow adapter counts, e.g. a response with no accounts and three rates gives
     * hasSavingAccounts false and hasInterestRates true.
     */
    private fun updateEmptyStates() {
        hasSavingAccounts.set(savingAccountAdapter.itemCount > 0)
        hasInterestRates.set(interestRateAdapter.itemCount > 0)
    }

    override fun getModel() {
        pauseDelegate()
    }

    /**
     * Opens the information web screen with the cached response's informationUrl under the key
     * that screen reads.
     */
    fun startSmsRetriever() {
        accountInfoResponse?.let {
            navigator?.startActivity(EsavingInformationActivity::class.java, Bundle().apply {
                putString("SAVING_ACCOUNT_INFORMATION_URL", it.informationUrl)
            })
        }
    }

    /**
     * resumeDelegate is skipped while the swipe spinner is showing, so a pull-to-refresh does not
     * also trigger it.
     */
    override fun dispose() {
        if (!findViewById<SwipeRefreshLayout>(ViewIdResources.refreshLayout).isRefreshing) {
            resumeDelegate()
        }
    }

    /**
     * Hands the cached roll-over and rate lists to the new-account screen, started for a result
     * with request code 0.
     */
    fun openOpenSavingAccount() {
        navigator?.startActivityForResult(
            OpenSavingAccountActivity::class.java,
            Bundle().apply {
                putParcelableArrayList("ROLL_OVER_TYPES_LIST", rollOverTypes)
                putParcelableArrayList("TERM_TYPE_LIST", interestRates)
            },
            0
        )
    }

    fun openTermOfUse() {
        accountInfoResponse?.let {
            navigator?.startActivity(EsavingTermOfUseActivity::class.java, Bundle().apply {
                putString("SAVING_ACCOUNT_TERM_OF_USE_URL", it.termOfUseUrl)
            })
        }
    }

    /**
     * A swipe reloads everything; the spinner is cleared later in showAccountInfo or showError.
     */
    override fun onRefresh() {
        presenter.loadAccounts()
    }

    override fun showAccountInfo(response: AllSavingAccountInfoResponse) {
        findViewById<SwipeRefreshLayout>(ViewIdResources.refreshLayout).setRefreshing(false)
        this.accountInfoResponse = response

        interestRateAdapter.replaceItems(response.rates)
        savingAccountAdapter.replaceItems(response.accounts)

        // putParcelableArrayList needs ArrayList, hence these casts, which require the response
        // lists to be ArrayList instances at runtime; the class-level suppression hides the
        // unchecked warning.
        this.rollOverTypes = response.rollOvers as ArrayList<RollOverType>
        this.interestRates = response.rates as ArrayList<InterestRate>

        updateEmptyStates()
    }

    /**
     * Only the spinner is reset here; the error goes to the navigator, and nothing else happens if
     * navigator is null.
     */
    override fun showError(error: BaseException) {
        if (findViewById<SwipeRefreshLayout>(ViewIdResources.refreshLayout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(ViewIdResources.refreshLayout).setRefreshing(false)
        }
        navigator?.handleError(error)
    }

    /**
     * Copies the detail fields into a SavingAccount in constructor order and passes it as the
     * "SAVING_ACCOUNT" parcelable.
     */
    override fun showAccountDetail(response: SavingAccountInfoResponse) {
        navigator?.startActivityForResult(SavingAccountInformationActivity::class.java, Bundle().apply {
            putParcelable(
                "SAVING_ACCOUNT",
                SavingAccount(
                    response.accountNumber,
                    response.balance,
                    response.currency,
                    response.rollOverType,
                    response.interestRate,
                    response.startDate,
                    response.endDate
                )
            )
        }, 0)
    }

    /**
     * Only the account number and currency are sent; the reply comes back through
     * showAccountDetail, not here.
     */
    override fun onItemClick(savingAccount: SavingAccount) {
        presenter.requestSavingAccountInfo(
            SavingAccountInfoRequest(
                savingAccount.accountNumber,
                savingAccount.currency
            )
        )
    }

    companion object {

    }
}
