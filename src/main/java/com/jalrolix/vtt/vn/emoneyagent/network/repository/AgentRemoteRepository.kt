/*
 * Wraps two Retrofit API instances from RetrofitFactory and exposes one RxJava Single per backend
 * operation, so callers never use the interfaces directly. Each method makes one API call and
 * passes its Single through flatMap(ResponseHandler.process()). That shared handler decides what
 * value, or which error, reaches the caller. getHome and getNews take an isAuthenticated flag to
 * choose between the two APIs, while every other method is fixed to one of them. The class keeps
 * no mutable state beyond the two API references set at construction.
 */
package com.jalrolix.vtt.vn.emoneyagent.network.repository

import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SupportResponse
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
import io.reactivex.Single

class AgentRemoteRepository {

    /**
     * Serves the account-bound calls (unread count, balance, push token, support and notification
     * settings) plus the true branches of getHome and getNews.
     */
    private val authenticatedApi: EmoneyAgentApi = RetrofitFactory.getV2ApiSecond()
    /**
     * Serves the calls that can be made without the other API: begin support, games, exchange
     * services, nearby agents, promotions, phone checks, and the false branches of getHome and
     * getNews.
     */
    private val standardApi: StandardApi = RetrofitFactory.getV2ApiFirst()

    // Logged-in users get their home data from the authenticated API.
    fun getHome(isAuthenticated: Boolean): Single<HomeResponse> {
        // Both branches yield the same HomeResponse type and go through the same handler, so
        // callers cannot tell which API answered.
        return if (isAuthenticated) authenticatedApi.getHomeInfo().flatMap(ResponseHandler.process())
        else standardApi.getHomeInfo().flatMap(ResponseHandler.process())
    }

    fun getBeginSupport(): Single<BeginSupportResponse> {
        return standardApi.getBeginSupport().flatMap(ResponseHandler.process())
    }

    fun getGames(): Single<GameItemResponse> {
        return standardApi.getGames().flatMap(ResponseHandler.process())
    }

    fun getMetfoneExchangeServices(): Single<MetfoneExchangeServiceListResponse> {
        return standardApi.getMetfoneExchangeServices().flatMap(ResponseHandler.process())
    }

    fun getUnreadNotifications(): Single<UnreadNotificationResponse> {
        return authenticatedApi.getUnreadNotificationCount().flatMap(ResponseHandler.process())
    }

    fun getNews(isAuthenticated: Boolean, page: NewRequest): Single<NewResponse> {
        // The same NewRequest is passed unchanged to either API, but the method is named
        // getNewsList on one interface and getNews on the other.
        return if (isAuthenticated) authenticatedApi.getNewsList(page).flatMap(ResponseHandler.process())
        else standardApi.getNews(page).flatMap(ResponseHandler.process())
    }

    /**
     * Has no isAuthenticated switch, so calling it before login still goes to the authenticated
     * API.
     */
    fun getBalanceInfo(): Single<BalanceInfoResponse> {
        return authenticatedApi.getBalance().flatMap(ResponseHandler.process())
    }

    /**
     * The token request goes out only on subscription; a caller that drops the Single without
     * subscribing registers nothing.
     */
    fun registerPushToken(registerTokenRequest: RegisterPushTokenRequest): Single<BaseResponse> {
        return authenticatedApi.registerPushToken(registerTokenRequest).flatMap(ResponseHandler.process())
    }

    /**
     * Uses the standard API, so nearby-agent search works regardless of login state.
     */
    fun getNearByAgents(request: NearByAgentsRequest): Single<NearByAgentsResponse> {
        return standardApi.getNearbyAgents(request).flatMap(ResponseHandler.process())
    }

    fun getBigPromotion(promotionId: Long): Single<BigPromotionResponse> {
        return standardApi.getBigPromotion(promotionId).flatMap(ResponseHandler.process())
    }

    /**
     * Only a BaseResponse comes back, so the check's outcome must be read from its generic fields
     * after the handler has run.
     */
    fun checkPhoneNumber(msisdn: String): Single<BaseResponse> {
        return standardApi.checkPhoneNumber(msisdn).flatMap(ResponseHandler.process())
    }

    /**
     * Uses the same flatMap-through-handler pattern as the block-bodied methods, written as an
     * expression body.
     */
    fun getSupport(): Single<SupportResponse> = authenticatedApi.getSupport().flatMap(ResponseHandler.process())

    /**
     * Maps to getNotificationList, and getNotifications below maps to
     * getTopicSubscriber; these names do not line up with the API's.
     */
    fun getNotificationTypes(request: NotificationTypeRequest): Single<NotificationTypeResponse> {
        return authenticatedApi.getNotificationList(request).flatMap(ResponseHandler.process())
    }

    /**
     * Calls getTopicSubscriber and returns a NotificationSubResponse, the same subscription data
     * that setNotificationSub writes back.
     */
    fun getNotifications(request: NotificationRequest): Single<NotificationSubResponse> {
        return authenticatedApi.getTopicSubscriber(request).flatMap(ResponseHandler.process())
    }

    /**
     * Writes topic subscriptions through setTopicSubscriber; pairs with getNotifications for the
     * read side.
     */
    fun setNotificationSub(request: NotificationSubRequest): Single<BaseResponse> {
        return authenticatedApi.setTopicSubscriber(request).flatMap(ResponseHandler.process())
    }

    /**
     * Like the other setters, returns only a BaseResponse after the handler, so callers get no
     * updated notification data back.
     */
    fun setNotificationStatus(request: NotificationStatusRequest): Single<BaseResponse> {
        return authenticatedApi.setNotificationStatus(request).flatMap(ResponseHandler.process())
    }
}
