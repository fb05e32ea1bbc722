/*
 * Serves home, news, notification, support and agent-lookup data by forwarding calls to an
 * AgentRemoteRepository. It keeps the last login number and PIN, the notification topic and the
 * push token in SessionPrefs. When the home call reports the user as logged out, it clears the
 * session held in AppSettings. Push-token registration is the one multi-step flow: a Firebase
 * token is fetched on an IO thread and compared with the stored token. It is sent to the server
 * only when it differs, and stored only after that call succeeds. The private helper types at the
 * bottom adapt the Firebase callback and the Rx operators used in that flow.
 */
package com.jalrolix.vtt.vn.emoneyagent.remote.facade

import com.google.android.gms.tasks.OnCompleteListener
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SupportResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationTopicData
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationStatusRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationSubRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NotificationTypeRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegisterPushTokenRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BeginSupportResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NearByAgentsResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NotificationSubResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NotificationTypeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.AppSettings
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.SessionPrefs
import com.jalrolix.vtt.vn.emoneyagent.network.repository.AgentRemoteRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeRepository {

    /**
     * Used only by getHomeInfo, to drop the authenticated token and user info.
     */
    private val localSource = AppSettings()

    private val remoteSource = AgentRemoteRepository()

    /**
     * Despite the field name, this also holds the last login number, the last login PIN and the
     * push token, not just notification data.
     */
    private val notificationLocalSource = SessionPrefs()

    /**
     * Null when nothing has been saved, or after saveNotificationTopic(null).
     */
    val notificationTopic: NotificationTopicData?
        get() = notificationLocalSource.getNotificationTopicData()

    fun clearLastLoginNumber() {
        notificationLocalSource.clearLastLoginNumber()
    }

    fun saveNotificationTopic(data: NotificationTopicData?) {
        notificationLocalSource.setNotificationTopicData(data)
    }

    fun checkMsisdn(msisdn: String): Single<BaseResponse> {
        return remoteSource.checkPhoneNumber(msisdn)
    }

    fun getNotifications(request: NotificationRequest): Single<NotificationSubResponse> {
        return remoteSource.getNotifications(request)
    }

    /**
     * needLogin is forwarded to the remote source unchanged.
     */
    fun getNews(needLogin: Boolean, page: NewRequest): Single<NewResponse> {
        return remoteSource.getNews(needLogin, page)
    }

    fun savePhoneNumber(phoneNumber: String) {
        notificationLocalSource.setLastLoginNumber(phoneNumber)
    }

    /**
     * Read back through lastLoginPin and removed by clearLastLoginPin.
     */
    fun savePin(pin: String) {
        notificationLocalSource.setLastLoginPin(pin)
    }

    fun clearLastLoginPin() {
        notificationLocalSource.clearLastLoginPin()
    }

    fun getUnreadNotifications(): Single<UnreadNotificationResponse> {
        return remoteSource.getUnreadNotifications()
    }

    fun getSupport(): Single<SupportResponse> = remoteSource.getSupport()

    fun getNotificationTypes(request: NotificationTypeRequest): Single<NotificationTypeResponse> {
        return remoteSource.getNotificationTypes(request)
    }

    fun updateNotificationStatus(request: NotificationStatusRequest): Single<BaseResponse> {
        return remoteSource.setNotificationStatus(request)
    }

    fun subscribeNotification(request: NotificationSubRequest): Single<BaseResponse> {
        return remoteSource.setNotificationSub(request)
    }

    /**
     * Read from SessionPrefs on every access; clearLastLoginNumber affects the next read.
     */
    val lastLoginNumber: String
        get() = notificationLocalSource.lastLoginNumber

    fun getMetfoneExchangeServices(): Single<MetfoneExchangeServiceListResponse> {
        return remoteSource.getMetfoneExchangeServices()
    }

    val lastLoginPin: String
        get() = notificationLocalSource.lastLoginPin

    /**
     * Only the local copy is reset; nothing is sent to the server.
     */
    fun clearPushToken() {
        notificationLocalSource.setFirebasePushToken("")
    }

    // Forgets the registered push token when the session ends, so the next login registers it again.
    fun onLogout() = clearPushToken()

    val beginSupport: Single<BeginSupportResponse>
        get() = remoteSource.getBeginSupport()

    // Fetches the Firebase token and sends it to the server unless it matches the stored one.
    fun registerPushToken(): Completable {
        // subscribeOn moves the Firebase request and everything after it onto the IO scheduler, so
        // callers choose their own observing thread.
        return Single.create(FirebaseTokenEmitter)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(object : Function<String, CompletableSource> {
                    override fun apply(token: String): CompletableSource {
                        // When the fresh token equals the stored one, the Completable ends in an
                        // error carrying this message instead of completing. Subscribers therefore
                        // reach onError in that case.
                        return if (notificationLocalSource.firebasePushToken != token) {
                            // The token is stored only after the server call succeeds. If the call
                            // fails, the stored value stays as it was, and the next call compares
                            // against it and sends the token again.
                            remoteSource.registerPushToken(RegisterPushTokenRequest(token))
                                    .map(TokenMapper(token))
                                    .doOnSuccess(object : Consumer<String> {
                                        override fun accept(token: String) {
                                            notificationLocalSource.setFirebasePushToken(token)
                                        }
                                    })
                                    .flatMapCompletable(EmptyCompletableMapper)
                        } else {
                            Completable.error(Throwable("Already registered the latest push token"))
                        }
                    }
                })
                .timeout(60, TimeUnit.SECONDS)
    }

    // Drops the stored session when the server reports the user as logged out.
    fun getHomeInfo(isFirstTimeRequest: Boolean): Single<HomeResponse> {
        return remoteSource.getHome(isFirstTimeRequest)
                .doOnSuccess(object : Consumer<HomeResponse> {
                    override fun accept(homeResponse: HomeResponse) {
                        val loggedIn = homeResponse.loggedIn
                        // Only the exact value 0 clears the session; any other value leaves it
                        // alone. The response passes to the caller unchanged either way.
                        if (loggedIn == 0) {
                            localSource.clearAuthenticatedAccessToken()
                            localSource.setUserInfo(null)
                        }
                    }
                })
    }

    val gameItems: Single<GameItemResponse>
        get() = remoteSource.getGames()

    /**
     * The position is forwarded as a Long to the remote source.
     */
    fun getBigPromotion(position: Long): Single<BigPromotionResponse> {
        return remoteSource.getBigPromotion(position)
    }

    fun getNearByAgents(request: NearByAgentsRequest): Single<NearByAgentsResponse> {
        return remoteSource.getNearByAgents(request)
    }

    val balanceInfo: Single<BalanceInfoResponse>
        get() = remoteSource.getBalanceInfo()

    /**
     * A stateless singleton reused by every subscription. Each subscribe starts a new instanceId
     * request and hands the emitter to a new listener.
     */
    private object FirebaseTokenEmitter : SingleOnSubscribe<String> {
        override fun subscribe(emitter: SingleEmitter<String>) {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenTaskListener(emitter))
        }
    }

    /**
     * Emits success only when the task succeeded and returned a result; a failed task or a null
     * result becomes an error.
     */
    private class TokenTaskListener(private val emitter: SingleEmitter<String>) : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            if (task.isSuccessful && task.result != null) {
                emitter.onSuccess(task.result!!.token)
            } else {
                emitter.onError(Throwable(""))
            }
        }
    }

    /**
     * Ignores the server response and returns the token captured at construction, so the value
     * later stored is the token that was sent.
     */
    private class TokenMapper(private val token: String) : Function<BaseResponse, String> {
        override fun apply(baseResponse: BaseResponse): String {
            return token
        }
    }

    /**
     * Turns the stored token string into an already finished Completable, so the chain completes
     * right after the store step.
     */
    private object EmptyCompletableMapper : Function<String, CompletableSource> {
        override fun apply(ignored: String): Completable {
            return Completable.complete()
        }
    }
}
