/*
 * Backs the promotion layout's data binding. It loads the banner image as soon as it is built and
 * exposes the title and confirmation flag as observable fields that the activity changes. Each
 * click is passed on to the listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.BigPromotion

class BigPromotionLayoutHandler(activity: Activity,val bigPromotion: BigPromotion, private val eventListener: LayoutEventListener) {
    init {
        // The activity's content view must already be set, since imgBanner is found during
        // construction; the placeholder shows until the image loads.
        Glide.with(EmoneyApplication.instance).load(bigPromotion.imagePath)
            .centerCrop()
            .placeholder(R.mipmap.home_banner1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(activity.findViewById<ImageView>(R.id.imgBanner))
    }
    /**
     * The activity implements this; share receives the promotion's share text.
     */
    interface LayoutEventListener {
        fun share(shareContent: String)
        fun close()
        fun confirm()
    }

    val title: ObservableField<String> = ObservableField(activity.getString(R.string.big_promotion_title))
    val shouldShowConfirmation: ObservableField<Boolean> = ObservableField(false)

    fun onConfirmClick() {
        eventListener.confirm()
    }
    fun onCloseClick() {
        eventListener.close()
    }
    fun onShareClick() {
        // Throws if the promotion has no share content.
        eventListener.share(bigPromotion.shareContent!!)
    }
}
