/*
 * Holds one promotion's title, product, price, currency, date range, description, image path and
 * share text, each a nullable string.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class BigPromotion (val title : String?, val productName : String?, val price : String?,
                         val startDate : String?, val endDate : String?, val currencyCode : String?,
                         val description : String?, val imagePath : String?, val shareContent: String?
                         )
