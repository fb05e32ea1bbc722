/*
 * Feeds HotPromotion entries to an auto-scrolling pager and passes taps to an optional listener.
 * Registering itself as callback in init sends the pager's image loads and clicks back into
 * loadBanner and onItemClick.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class HotPromotionBanner(context: Context) : AutoScrollPagerAdapter<HotPromotion>(context),
    AutoScrollPagerAdapter.AutoScrollCallback<HotPromotion> {
    private var listener: OnPromotionClickListener? = null

    init {
        setCallback(this)
    }

    fun setListener(listener: OnPromotionClickListener) {
        this.listener = listener
    }

    override fun loadBanner(view: ImageView?, position: Int, data: HotPromotion?) {
        val imageUrl = data?.bannerImgPath?.toEmoneyImageURL()
        // Uses the application context, so the load is not tied to one screen; the image is
        // center-cropped, then given 20-pixel rounded corners, and cross-fades in. A null view
        // throws.
        Glide.with(EmoneyApplication.instance).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade())
            .transform(CenterCrop(), RoundedCorners(20)).into(view!!)
    }

    override fun onItemClick(position: Int, data: HotPromotion?) {
        // Taps are dropped until setListener runs; after that, data must be non-null.
        listener?.onPromotionClick(position, data!!)
    }
}
