/*
 * Declares the game-payment HTTP endpoints under agent/v2/game-payment as a Retrofit interface. A
 * GET lists providers, and two POSTs send a request object serialized as the JSON body. Each call
 * returns an RxJava Single that emits one parsed response. The interface does not enforce any
 * order between the calls.
 */
package com.jalrolix.vtt.vn.emoneyagent.api.auth

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoProviderResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GamePaymentApi {

    @GET("agent/v2/game-payment/providers")
    fun getGamePaymentProviders(): Single<GamoProviderResponse>

    @POST("agent/v2/game-payment/payment/info")
    fun getGamePaymentInfo(@Body  body: GamoPaymentInfoRequest): Single<GamoPaymentInfoResponse>

    /**
     * Shares its path prefix with the info call above; only the final segment differs, so a typo
     * in either path would send the confirmation to the info endpoint.
     */
    @POST("agent/v2/game-payment/payment")
    fun confirmGamePayment(@Body  body: CommonConfirmRequest): Single<GamoPaymentResponse>
}
