/*
 * Feeds GameItem banners to an auto-scrolling pager and registers itself as its own callback in
 * init. Through that callback the base adapter asks loadBanner to fill each page image and reports
 * taps to onItemClick. Images load through Glide with a placeholder and a cross-fade. A tap opens
 * the item's url with ACTION_VIEW.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.GameItem
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class GameBannerAdapter(private val context: Context)
    : AutoScrollPagerAdapter<GameItem>(context), AutoScrollPagerAdapter.AutoScrollCallback<GameItem> {
    init {
        setCallback(this)
    }

    override fun loadBanner(view: ImageView?, position: Int, item: GameItem?) {
        // Glide is given the application instance, so the request follows the application
        // lifecycle rather than a screen's; a null view makes the view!! below throw
        // NullPointerException.
        Glide.with(EmoneyApplication.instance)
                .load(item?.banner?.value())
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view!!)

        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        view.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onItemClick(position: Int, item: GameItem) {
        // The system picks whichever installed app handles the parsed url.
        val linkToClaim = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        context.startActivity(linkToClaim)
    }

}
