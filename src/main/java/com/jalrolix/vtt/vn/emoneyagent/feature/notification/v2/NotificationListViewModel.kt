/*
 * Drives a notification-topic screen: loadNotifications fetches the first page of topics through
 * HomeRepository and posts either a Success with the topic list or a Failure with the error to
 * getListState. setNotificationSub sends one topic's subscription status and posts a Boolean
 * outcome to setSubResultLive. Both methods build a request, subscribe a BusinessObserver to the
 * repository stream and then register that observer with the view model through add. The two
 * LiveData streams are independent, so a screen can observe them in any order.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneyagent.base.BaseViewModel
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationSubRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NotificationSubResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Topic
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import com.jalrolix.vtt.vn.emoneyagent.util.extension.add

class NotificationListViewModel : BaseViewModel() {

    /**
     * Built on first use, so a view model that never loads or subscribes never creates the
     * repository.
     */
    private val repository by lazy { HomeRepository() }

    sealed class ListState {
        class Success(
            val items: List<Topic>?,
        ) : ListState()

        class Failure(
            val error: BaseException,
        ) : ListState()
    }

    private val setSubResult = MutableLiveData<Boolean>()
    val setSubResultLive: LiveData<Boolean> = setSubResult

    private val listState = MutableLiveData<ListState>()
    val getListState: LiveData<ListState> = listState

    fun loadNotifications() {
        // Always asks for page 1; no later page is fetched from here.
        val request = NotificationRequest(page = 1)
        val observer =
            object : BusinessObserver<NotificationSubResponse>() {
                override fun onSuccess(value: NotificationSubResponse) {
                    listState.value = ListState.Success(value.pagingResult?.results)
                }

                override fun onBusinessError(error: BaseException) {
                    listState.value = ListState.Failure(error)
                }
            }
        repository
            .getNotifications(request)
            .compose(RxSchedulers.loadingTransformer(state))
            .subscribe(observer)
        observer.add(this)
    }

    fun setNotificationSub(topic: Topic) {
        // The topic's statusSubscribe is sent as it stands, so whatever value the Topic holds at
        // call time is what the server receives.
        val request =
            NotificationSubRequest(
                topicId = topic.topicId,
                status = topic.statusSubscribe,
            )
        Log.e("ttt", "setNotificationSub: ${topic.topicId} ::: ${topic.statusSubscribe} ")
        val observer =
            object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    // Only a response status of 0 counts as success; any other status posts false,
                    // the same as a business error.
                    setSubResult.value = value.status == 0
                }

                override fun onBusinessError(error: BaseException) {
                    setSubResult.value = false
                }
            }
        repository
            .subscribeNotification(request)
            .compose(RxSchedulers.singleSchedulers())
            .subscribe(observer)
        observer.add(this)
    }
}
