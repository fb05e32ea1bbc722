package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneyagent.base.BaseViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationStatusRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import com.jalrolix.vtt.vn.emoneyagent.util.extension.add

class NotificationStatusViewModel : BaseViewModel() {

    private val repository by lazy { HomeRepository() }

    /**
     * Held as text. It starts at "0" and falls back to "0" on a business error.
     */
    private val unreadCount = MutableLiveData("0")

    private val updateResult = MutableLiveData<Boolean>()

    private val refreshSignal = MutableLiveData<Boolean>()
    val refreshSignalLive: LiveData<Boolean> = refreshSignal

    fun triggerRefresh() {
        // postValue lets this be called from any thread, with delivery on the main thread. It
        // always posts true, so observers react to each emission rather than to the value.
        refreshSignal.postValue(true)
    }

    // Hooks run when a status update is subscribed and when it succeeds
    fun onUpdateStarted() {}
    fun onUpdateSuccess() {}

    fun loadUnreadCount() {
        repository
            .getUnreadNotifications()
            .compose(RxSchedulers.loadingTransformer(state))
            .subscribe(
                object : BusinessObserver<UnreadNotificationResponse>() {
                    override fun onSuccess(value: UnreadNotificationResponse) {
                        // postValue here, unlike the direct setters elsewhere, so the count
                        // arrives on the main thread later.
                        unreadCount.postValue(value.numberUnreadNotification)
                    }

                    override fun onBusinessError(error: BaseException) {
                        unreadCount.postValue("0")
                    }
                },
            )
    }

    // Marks all notifications as read
    fun markAllRead() {
        val request = NotificationStatusRequest(notificationId = "-1", readStatus = "1")
        val obs =
            object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    updateResult.value = value.status == 0
                    // A refresh is posted only for status 0. A rejected or failed update leaves
                    // the list untouched.
                    if (value.status == 0) {
                        triggerRefresh()
                    }
                }

                override fun onBusinessError(error: BaseException) {
                    updateResult.value = false
                }
            }
        repository
            .updateNotificationStatus(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { onUpdateStarted() }
            .doOnSuccess { onUpdateSuccess() }
            .subscribe(obs)
        obs.add(this)
    }

    /**
     * The outcome is discarded, so neither updateResult nor a refresh follows a single mark.
     */
    fun markRead(notification: NotificationV2) {
        val request =
            NotificationStatusRequest(
                notificationId = notification.notificationId.toString(),
                readStatus = "1",
                state = notification.state,
            )

        val observer = SilentResponseObserver()
        repository
            .updateNotificationStatus(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { onUpdateStarted() }
            .doOnSuccess { onUpdateSuccess() }
            .subscribe(observer)

        observer.add(this)
    }
}
