/*
 * Loads recent transactions and updates favourites through the agent repository, passing results
 * to an optional TransactionListView and errors to baseActivity.handleException. Each request goes
 * through io2main. It shows the activity's loading indicator on subscribe and hides it in
 * doFinally. Its observer is added to a CompositeDisposable so that dispose() cancels outstanding
 * work. Click, delete and edit events are relayed straight to the view. baseActivity must also
 * implement BaseView, because the loading calls cast it.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseView
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.io2main
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TransactionListViewModel(private val listener: TransactionListView?, private val baseActivity: BaseActivity) : BaseObservable() {

  /**
   * The repository is fetched once, when the view model is built.
   */
  private val api = RepositoryProvider.getAgentRepository()

  private var action: ActionListener? = null

  private val disposables = CompositeDisposable()

  /**
   * Wraps the lambda in an ActionListener, replacing any earlier one; until this is called, action
   * stays null.
   */
  fun setAction(action: () -> Unit) {
    this.action = object : ActionListener {

      override fun onRetry() {
        action.invoke()
      }
    }
  }

  fun loadRecentTransactions(request: RecentTransactionRequest) {
    loadTransactions(request, ArrayList())
  }

  fun setFavorite(request: FavoriteRequest, isFavorite: Boolean) {
    updateFavorite(request, isFavorite)
  }

  fun onTransactionClick(transaction: Transaction) {
    listener?.showTransactionDetail(transaction)
    // After showing the detail, runs the action given to setAction, if one was set.
    action?.onRetry()
  }

  fun onTransactionDelete(transaction: Transaction) {
    listener?.showDeleteConfirm(transaction)
  }

  fun onTransactionEdit(transaction: Transaction) {
    listener?.showEditTransaction(transaction)
  }

  /**
   * The response body is not used; on success, the view just receives the isFavorite value passed
   * in.
   */
  private fun updateFavorite(request: FavoriteRequest, isFavorite: Boolean) {
    val observer = object : BusinessObserver<RecentTransactionResponse>() {
      override fun onBusinessError(exception: BaseException) {
        baseActivity.handleException(exception)
      }

      override fun onSuccess(response: RecentTransactionResponse) {
        listener?.showFavoriteStatus(isFavorite)
      }

    }
    api
      .getFavorites(request)
      .compose(io2main())
        .doOnSubscribe(object : Consumer<Disposable> {
          override fun accept(disposable: Disposable) {
            (baseActivity as BaseView).showLoading()
          }
        }).doFinally(object : Action {
          override fun run() {
            (baseActivity as BaseView).hideLoading()
          }
        })
      .subscribeWith(observer)
    // Keeping the observer lets dispose() cancel the call, so no callbacks reach a view that is
    // gone.
    disposables.add(observer)
  }

  /**
   * The mapped response is appended into list; loadRecentTransactions passes a fresh empty list
   * each time.
   */
  private fun loadTransactions(request: RecentTransactionRequest, list: MutableList<Transaction>) {
    val observer = object : BusinessObserver<List<Transaction>>() {
      override fun onBusinessError(exception: BaseException) {
        baseActivity.handleException(exception)
      }

      override fun onSuccess(response: List<Transaction>) {
        // An empty result triggers no callback, so the view keeps whatever it showed before.
        if (response.isNotEmpty()) {
          // If any item has category TRANSFER_LOCAL_BANK, every item without a bankCode is
          // dropped, whatever its category; [bank transfer with code, top-up without code] becomes
          // just the first.
          if (response.any { "TRANSFER_LOCAL_BANK" == it.category }) {
              // Shadows the list parameter with a new, filtered list.
              val list = ArrayList<Transaction>()
              for (item in response) {
                if (item.bankCode != null) {
                  list.add(item)
                }
              }
              listener?.showTransactions(list)
            } else {
              listener?.showTransactions(response)
            }
        }
      }

    }
    api
      .getRecentTransactions(request)
      .map(Function<RecentTransactionResponse, List<Transaction>> { response ->
        response.recentTrans?.let { list.addAll(it) }
        list
      })
      .compose(io2main())
        .doOnSubscribe(object : Consumer<Disposable> {
          override fun accept(disposable: Disposable) {
            (baseActivity as BaseView).showLoading()
          }
        }).doFinally(object : Action {
          override fun run() {
            (baseActivity as BaseView).hideLoading()
          }
        })
      .subscribeWith(observer)
    disposables.add(observer)
  }

  fun dispose() {
    // clear() disposes the current work but leaves the container usable, so loads can be started
    // again afterwards.
    disposables.clear()
  }

  interface TransactionListView {

    fun showTransactions(response: List<Transaction>)

    fun showFavoriteStatus(isFavorite: Boolean)

    fun showTransactionDetail(transaction: Transaction)

    fun showDeleteConfirm(transaction: Transaction)

    fun showEditTransaction(transaction: Transaction)
  }

  /**
   * Instances are created only by setAction.
   */
  interface ActionListener {

    fun onRetry()
  }

}
