/*
 * Declares the Retrofit endpoints used through the standard API instance: home data, games,
 * support, exchange services, news, nearby agents, promotions, login, registration, OTP requests,
 * phone-number checks and device-change steps. Paths are relative, so they resolve against the
 * base URL of whichever Retrofit instance builds this interface. Each method returns a cold
 * Single, so a request is sent only when the Single is subscribed. A new request is sent on every
 * subscription. @Path arguments are inserted into the URL, and @Body arguments are serialized as
 * the request body.
 */
package com.jalrolix.vtt.vn.emoneyagent.api.auth

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeDeviceConfirmOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeDeviceInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BeginSupportResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NearByAgentsResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RegistrationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StandardApi {
    /**
     * Declared as POST even though it sends no body, so the server must accept an empty POST here.
     */
    @POST("home/info")
    fun getHomeInfo(): Single<HomeResponse>

    @GET("begin/support")
    fun getBeginSupport(): Single<BeginSupportResponse>

    @GET("home/games")
    fun getGames(): Single<GameItemResponse>

    @GET("tel/services")
    fun getMetfoneExchangeServices(): Single<MetfoneExchangeServiceListResponse>

    /**
     * Both path values are URL-encoded and substituted in order: for example, getOtp(1, "0123456")
     * requests auth/otp/1/0123456.
     */
    @GET("auth/otp/{type}/{msisdn}")
    fun getOtp(@Path(value = "type") otpType: Int, @Path(value = "msisdn") msisdn: String): Single<OtpResponse>

    @POST("auth/login")
    fun login(@Body request: LoginRequest): Single<LoginResponse>

    @POST("auth/register")
    fun register(@Body request: RegistrationRequest): Single<RegistrationResponse>

    /**
     * Starts a device change and returns a ChangeDeviceInitResponse, which can carry data for the
     * later confirmOtp step.
     */
    @POST("auth/device/change")
    fun initDeviceChange(@Body changeDeviceInitRequest: ChangeDeviceInitRequest): Single<ChangeDeviceInitResponse>

    /**
     * Only a BaseResponse comes back, so callers can read just the generic result fields to learn
     * whether the OTP was accepted.
     */
    @POST("auth/device/change/verify-otp")
    fun confirmDeviceChangeOtp(@Body changeDeviceConfirmOtpRequest: ChangeDeviceConfirmOtpRequest): Single<BaseResponse>

    @POST("news/list")
    fun getNews(@Body page: NewRequest): Single<NewResponse>

    @POST("home/support/near-by-agents")
    fun getNearbyAgents(@Body request: NearByAgentsRequest): Single<NearByAgentsResponse>

    /**
     * The Long id is converted to text in the URL, so getBigPromotion(42) requests
     * promotion/info/42.
     */
    @GET("promotion/info/{promotionId}")
    fun getBigPromotion(@Path(value = "promotionId") promotionId: Long): Single<BigPromotionResponse>

    /**
     * The msisdn goes into the path rather than a body, so any characters such as "+" are
     * percent-encoded by Retrofit.
     */
    @GET("auth/check/{msisdn}")
    fun checkPhoneNumber(@Path(value = "msisdn") msisdn: String): Single<BaseResponse>
}
