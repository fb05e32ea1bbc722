/*
 * Feeds news banners to an auto-scrolling pager. The adapter registers itself as its own callback,
 * so the base pager calls back here to load each banner image and to report taps. Taps go to the
 * BannerClickListener given at construction.
 */
package com.jalrolix.vtt.vn.emoneyagent.news

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class BannerPagerAdapter(context: Context,
                         private val listener: BannerClickListener) :
        AutoScrollPagerAdapter<NewItem>(context),
        AutoScrollPagerAdapter.AutoScrollCallback<NewItem> {

    init {
        // Without this the base adapter has no callback to load images or report clicks.
        this.setCallback(this)
    }

    override fun onItemClick(position: Int, item: NewItem) {
        listener.onBannerClick(item)
    }

    /**
     * Glide is bound to the application instance rather than the view. The view must be non-null
     * or the !! throws. The banner placeholder shows until the center-cropped image cross-fades
     * in.
     */
    override fun loadBanner(view: ImageView?, position: Int, item: NewItem) {
        Glide.with(EmoneyApplication.instance)
            .load(item.imageURL()?.toEmoneyImageURL())
            .placeholder(R.mipmap.home_banner1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(CenterCrop())
            .into(view!!)
    }

    interface BannerClickListener {
        fun onBannerClick(banner: NewItem)
    }
}
