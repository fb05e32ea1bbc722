package com.jalrolix.vtt.vn.emoneyagent.network.repository

import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.api.auth.StandardApi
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
import com.jalrolix.vtt.vn.emoneyagent.di.RetrofitFactory
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.ResponseHandler
import i.a.m_2

/**
 * Picks one of the two Retrofit interfaces for each call, and every result goes through
 * ResponseHandler.process() so all calls share one handling step.
 */
class AgentRemoteRepository {

    /**
     * Both APIs are fetched once, when the repository is built, and reused for every call.
     */
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.ApiProvider.provideEmoneyAgentApi()
    private val standardApi: StandardApi = RetrofitFactory.ApiProvider.provideStandardApi()

    // Logged-in users get their home data from the authenticated API.
    fun getHome(isAuthenticated: Boolean): m_2<HomeResponse> {
        // Only the API instance differs; both branches apply the same processing.
        return if (isAuthenticated) authenticatedApi.getHomeInfo().a(ResponseHandler.process())
        else standardApi.getHomeInfo().a(ResponseHandler.process())
    }

    fun getBeginSupport(): m_2<BeginSupportResponse> {
        return standardApi.getBeginSupport().a(ResponseHandler.process())
    }

    fun getGames(): m_2<GameItemResponse> {
        return standardApi.getGames().a(ResponseHandler.process())
    }

    fun getMetfoneExchangeServices(): m_2<MetfoneExchangeServiceListResponse> {
        return standardApi.getMetfoneExchangeServices().a(ResponseHandler.process())
    }

    /**
     * Uses authenticatedApi with no guest fallback, as do the balance, push-token and notification
     * calls below.
     */
    fun getUnreadNotifications(): m_2<UnreadNotificationResponse> {
        return authenticatedApi.getNotificationUnreadCount().a(ResponseHandler.process())
    }

    /**
     * Like getHome, the same page request goes to whichever API matches isAuthenticated, so the
     * caller must pass the current login state.
     */
    fun getNews(isAuthenticated: Boolean, page: NewRequest): m_2<NewResponse> {
        return if (isAuthenticated) authenticatedApi.getNews(page).a(ResponseHandler.process())
        else standardApi.getNews(page).a(ResponseHandler.process())
    }

    fun getBalanceInfo(): m_2<BalanceInfoResponse> {
        return authenticatedApi.getBalance().a(ResponseHandler.process())
    }

    fun registerPushToken(registerTokenRequest: RegisterPushTokenRequest): m_2<BaseResponse> {
        return authenticatedApi.registerPushToken(registerTokenRequest).a(ResponseHandler.process())
    }

    fun getNearByAgents(request: NearByAgentsRequest): m_2<NearByAgentsResponse> {
        return standardApi.getNearbyAgents(request).a(ResponseHandler.process())
    }

    /**
     * The id is sent in the URL path, not in a body.
     */
    fun getBigPromotion(promotionId: Long): m_2<BigPromotionResponse> {
        return standardApi.getBigPromotion(promotionId).a(ResponseHandler.process())
    }

    /**
     * msisdn becomes a path segment of auth/check/{msisdn}, so Retrofit URL-encodes it.
     */
    fun checkPhoneNumber(msisdn: String): m_2<BaseResponse> {
        return standardApi.checkPhoneNumber(msisdn).a(ResponseHandler.process())
    }

    /**
     * Maps to getNotificationList, and getNotifications below maps to
     * getNotificationSubscriptions; these names do not line up with the API's.
     */
    fun getNotificationTypes(request: NotificationTypeRequest): m_2<NotificationTypeResponse> {
        return authenticatedApi.getNotificationList(request).a(ResponseHandler.process())
    }

    fun getNotifications(request: NotificationRequest): m_2<NotificationSubResponse> {
        return authenticatedApi.getNotificationSubscriptions(request).a(ResponseHandler.process())
    }

    fun setNotificationSub(request: NotificationSubRequest): m_2<BaseResponse> {
        return authenticatedApi.setNotificationSubscription(request).a(ResponseHandler.process())
    }

    fun setNotificationStatus(request: NotificationStatusRequest): m_2<BaseResponse> {
        return authenticatedApi.setNotificationStatus(request).a(ResponseHandler.process())
    }
}
