/*
 * Lists exchange-data service groups and banners loaded by the presenter, and lets the user pick
 * one package. Pull-to-refresh reloads the same data. Picking a package clears the others, stores
 * it and may show a cash-in dialog. openExchangeDetail passes the stored package to the detail
 * screen with request code 100. When the detail screen returns result 100, this screen passes 100
 * to its own caller and closes. dispose and getModel bracket a load: dispose resumes the delegate
 * unless a swipe refresh is running, and getModel stops the refresh spinner and pauses the
 * delegate.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BannerViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneExchangeDataBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL

class MetfoneExchangeDataActivity : BaseActivity(), ExchangeDataView {


    // region Res Data Members..............

    private val presenterLazy = lazy { ExchangeDataPresenterImpl(this) }
    /**
     * Built on first access, which is the loadServices call in onCreate.
     */
    val presenter get() = presenterLazy.value

    /**
     * Set to true when a package is picked; nothing in this class sets it back.
     */
    val loadingState = ObservableBoolean(false)

    val buttonText = ObservableField<String>()

    /**
     * Holds the most recently picked package and stays empty until the user picks one.
     */
    private var selectedPackage = ObservableField<MetfoneExchangeService.Package>()

    /**
     * The extra is set before the adapter is ever bound, which ExchangeAdapter relies on for its
     * nested grids.
     */
    private val adapterLazy = lazy {
        ExchangeAdapter().apply {
            setExtra(this@MetfoneExchangeDataActivity)
        }
    }
    val adapter get() = adapterLazy.value

    /**
     * Banner items are strings turned into image URLs; the single-item case uses the first item
     * and asserts that it exists.
     */
    val bannerAdapter: BannerViewModel = object : BannerViewModel(this) {
        override fun toImageUrl(item: Any): Any {
            return (item as String).toEmoneyImageURL()
        }

        override fun getSingleItemUrl(): Any {
            return getItem(0)!!
        }
    }
    // endregion

    // region Exchange view..............

    override fun showServices(value: MetfoneExchangeServiceListResponse) {

        // Null or empty lists leave the current rows and banners as they are, so a reload that
        // returns nothing keeps the old content.
        value.services?.apply {
            if (isNotEmpty()) {
                adapter.replaceItems(value.services)
            }
        }

        value.banners?.apply {
            if (isNotEmpty()) {
                bannerAdapter.showItems(value.banners)
            }
        }
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    fun openExchangeDetail() {

        // The package is passed under the "ExtrasArguments" key, and is null if nothing was picked
        // yet.
        Intent(this@MetfoneExchangeDataActivity, ExchangeDataDetailActivity::class.java).apply {
            putExtra("ExtrasArguments", selectedPackage.get())
            startActivityForResult(this, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result leaves this screen open.
        if (requestCode == 100) {
            if (resultCode == 100) {
                setResult(100)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingActivity =
            DataBindingUtil.setContentView<MetfoneExchangeDataBinding>(this, R.layout.activity_metfone_exchange_data)
        bindingActivity.setActivity(this)

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewExchangeData).apply {
            setLayoutManager(layoutManager)
            this@MetfoneExchangeDataActivity.findViewById<RecyclerView>(R.id.recyclerViewExchangeData)
                .adapter = this@MetfoneExchangeDataActivity.adapter
        }
        // First load; later loads come only from the refresh listener.
        presenter.loadServices()

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.apply {
            setColorSchemeColors(resources.getColor(R.color.top_bar_color))
            setOnRefreshListener { presenter.loadServices() }
        }

        getTitle2().set(getString(R.string.account_exchange_data))
        buttonText.set(getString(R.string.continue_button).toUpperCase())
    }

    /**
     * During a pull-to-refresh isRefreshing is true, so resumeDelegate is skipped and only the
     * swipe spinner shows.
     */
    override fun dispose() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.apply {
            if (!isRefreshing) {
                resumeDelegate()
            }
        }
    }

    /**
     * Runs whether or not a refresh was in progress: it clears the spinner and always pauses the
     * delegate.
     */
    override fun getModel() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false

        pauseDelegate()
    }

    /**
     * One stateless listener shared by the dialogs, which just closes the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            di?.dismiss()
        }
    }

    private fun showExchangeDialog(p: MetfoneExchangeService.Package) {

        // Only packages of type "exchange" show the dialog; any other type shows nothing.
        if (p.type == "exchange") {
            AlertDialog.Builder(this)
                .setTitle(R.string.txt_emoney)
                .setMessage(R.string.msg_exchange_rate)
                .setCancelable(false)
                .setPositiveButton(R.string.cash_in) { dialog, _ ->
                    val intent = Intent(this, CustomerCashInActivity::class.java)
                    startActivity(intent)
                    dialog?.dismiss()
                }
                .setNegativeButton(R.string.close_button_title, DismissClickListener)
                .show()
        }
    }

    /**
     * The order makes the selection single: picking B after A clears A through clearSelection,
     * marks B, stores it, then redraws every row so only B shows as selected.
     */
    fun onPackageSelected(item: MetfoneExchangeService.Package) {

        adapter.clearSelection()
        item.isSelected = true
        selectedPackage.set(item)
        loadingState.set(true)

        adapter.notifyDataSetChanged()
        showExchangeDialog(item)
    }
    // endregion

    companion object
}
