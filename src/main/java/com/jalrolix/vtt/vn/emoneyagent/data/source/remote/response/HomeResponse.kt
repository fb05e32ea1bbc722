/*
 * Carries balances, OTP and login flags, services, shops, promotions, config and telecom data over
 * the base response.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

/**
 * Only appVersionUpgrade and appConfigs have defaults; balance and transId are typed Any?.
 */
data class HomeResponse(
    val balance: Any?,
    val currency: Int,
    val expiredOtp: Int,
    val hotPromotions: List<HotPromotion>?,
    val hotShops: List<HotShop>,
    val khrBalance: String?,
    val loggedIn: Int,
    val requireOtp: Int,
    val services: List<Service>,
    val transId: Any?,
    val usdBalance: String?,
    var appVersionUpgrade: AppVersionUpgrade? = null,
    val appConfigs: Map<String,String>? = null,
    val metfonePromotionAccountInfo: MetfonePromotionAccountInfo?,

    val telecom: TelecomListResponse?
) : BaseResponse()
