/*
 * Holds one content item with title, texts, creation time, banner images and optional promotion
 * data; @Parcelize makes it Parcelable, and the two helpers derive display values from banners.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcelable
import android.view.View
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewItem(var banners: MutableList<String> = mutableListOf(),
                   var contentType: Int,
                   var createTime: Long,
                   var fullContent: String?,
                   var shortContent: String,
                   val title: String,
                   val promotionType: String?,
                   val promotionDetailData: PromotionDetailData?) : Parcelable {
    /**
     * Returns null when banners is empty; otherwise the first banner string.
     */
    fun imageURL() = banners.firstOrNull()

    /**
     * Agrees with imageURL, so the image view is gone exactly when no URL exists.
     */
    fun visible(): Int {
        return if (banners.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
    }
}
