/*
 * Shows one transaction history record through data binding and lets the user favourite it, go
 * home, go back or reopen the service screen that matches it. onCreate reads the
 * TransactionHistory from the "ExtrasArguments" bundle, the key that startActivityWithArgs also
 * writes, then binds the layout to this activity. The service screens get a VietnamTransferInfo
 * built from the local repository's app configs. Pin code and top-up screens also get the telecom
 * list that an earlier storeTelecoms call saved. The favourite call runs through the remote
 * repository, and its observer sits in disposables until onDestroy clears them.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionHistoryDetailBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as LocalRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

import io.reactivex.disposables.CompositeDisposable

/**
 * Class [TransactionHistoryDetailActivity] is responsible for
 * handling the view for the transaction detail
 */
class TransactionHistoryDetailActivity : BaseActivity() {

    /**
     * Holds the favourite request's observer so that onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()
    private val repository: AgentRepository = RepositoryProvider.provideAgentRepository()
    private val localRepository: LocalRepository = RepositoryProvider.provideLocalRepository()
    /**
     * TransactionHistory
     */
    lateinit var transaction: TransactionHistory
        /**
         * Only onCreate assigns it, so any method that reads it before then throws
         * UninitializedPropertyAccessException.
         */
        private set

    companion object {
        /**
         *  Arguments to start Transaction History Detail
         */
        fun createArguments(transaction: TransactionHistory): Bundle {
            val bundle = Bundle()
            // The "TransactionHistory" key must match the key that onCreate reads.
            bundle.putSerializable("TransactionHistory", transaction)
            return bundle
        }

        /**
         * Companion state is shared by every instance and stays null until storeTelecoms is
         * called. While it is null, the telecom list given to the pin code and top-up screens is
         * null too.
         */
        private var telecomsByService: Map<String, List<Telecom>>? = null
        fun storeTelecoms(map: Map<String, List<Telecom>>?) {
            telecomsByService = map
        }
    }

    fun addToFavourites() {
        // The request carries the transaction id and the localized favourite label.
        sendFavouriteRequest(FavoriteRequest(transaction.transId, getString(R.string.favourite)))
    }

    fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    fun openServiceScreen() {
        // The match is exact. A code outside these four, or a null one, opens MainActivity, just
        // as openMain does.
        when (transaction.serviceCode) {
            "METFONE_EXCHANGE" -> {
                navigateTo(MetfoneExchangeDataActivity::class.java)
            }
            "PINCODE_METFONE" -> {
                // Takes the "PINCODE" entry of the stored map, or null if there is no map or no
                // such entry.
                startActivityWithArgs(
                    PinCodeActivity::class.java,
                    PinCodeActivity.ArgsBuilder.buildArgs(VietnamTransferInfo(localRepository.appConfigs.toMutableMap()),
                        telecomsByService?.get("PINCODE"))
                )
            }
            "METFONE_POSTPAID" -> {
                startActivityWithArgs(
                    MetfoneBillPaymentActivity::class.java,
                    MetfoneBillPaymentActivity.createArguments(
                        VietnamTransferInfo(localRepository.appConfigs.toMutableMap())
                    )
                )
            }
            "METFONE" -> {
                // Besides the "TOPUP" telecoms, the top-up screen also gets this transaction under
                // "TransObject".
                startActivityWithArgs(
                    TopUpActivity::class.java,
                    TopUpActivity.createArguments(VietnamTransferInfo(localRepository.appConfigs.toMutableMap()),
                        telecomsByService?.get("TOPUP")).apply { putSerializable("TransObject", transaction) }
                )
            }
            else -> startActivity(Intent(this, MainActivity::class.java))
        }

    }

    fun goBack() {
        onBackPressed()
    }

    fun setToolbarTitle(title: String) {
        getTitle2().set(title)
    }

    /**
     * setupToolbar, set Transaction detail, bind data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.transaction_detail))
        // Throws NullPointerException if the extras bundle or the key is missing, and
        // ClassCastException if the stored value has another type.
        transaction = intent.getBundleExtra("ExtrasArguments")?.getSerializable("TransactionHistory")!!
                as TransactionHistory
        super.onCreate(savedInstanceState)
        val binding: TransactionHistoryDetailBinding = DataBindingUtil.setContentView<TransactionHistoryDetailBinding>(
            this,
            R.layout.activity_transaction_history_detail
        )
        // Hands this activity to the generated binding as its activity variable.
        binding.setActivity(this)
    }

    /**
     * Sends the favourite request and shows its result
     */
    private fun sendFavouriteRequest(request: FavoriteRequest) {
        // Each outcome shows only a short toast: a fixed success text or the error's safeMessage.
        val observer = object : BusinessObserver<RecentTransactionResponse>() {
            /**
             * Show the success message
             */
            override fun onSuccess(t: RecentTransactionResponse) {
                Toast.makeText(
                    this@TransactionHistoryDetailActivity,
                    getString(R.string.successfully),
                    Toast.LENGTH_SHORT
                ).show()
            }

            /**
             * Handle error
             */
            override fun onBusinessError(error: BaseException) {
                Toast.makeText(
                    this@TransactionHistoryDetailActivity,
                    error.safeMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // resumeDelegate runs on subscribe and pauseDelegate runs after success, error or
        // disposal, so the two calls always come in pairs around the request.
        repository.getFavorites(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { resumeDelegate() }
            .doFinally { pauseDelegate() }
            .subscribeWith(observer)
        // Once the observer is registered, clearing disposables in onDestroy cancels a response
        // still in flight, so no toast shows after the activity is destroyed.
        disposables.add(observer)
    }

    override fun onDestroy() {
        // clear disposes all the observers it holds but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    fun startActivityWithArgs(cls: Class<out Activity>, args: Bundle) {
        val intent = Intent(this, cls)
        // Wraps the bundle under the same "ExtrasArguments" key that this activity reads in
        // onCreate.
        intent.putExtra("ExtrasArguments", args)
        startActivity(intent)
    }
}
