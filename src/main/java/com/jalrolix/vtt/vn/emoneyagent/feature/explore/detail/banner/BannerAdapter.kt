/*
 * Displays a list of image URL strings as auto-scrolling pager banners. The adapter registers
 * itself as its own callback. Each banner load turns the string into a full image URL, and Glide
 * fills the page's ImageView with a placeholder, a cross-fade and rounded corners.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail.banner

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class BannerAdapter(context: Context) : AutoScrollPagerAdapter<String>(context), AutoScrollPagerAdapter.AutoScrollCallback<String?> {
    init {
        setCallback(this)
    }

    /**
     * A null data string makes Glide load null, so only the placeholder shows. The view must be
     * non-null, because the !! throws otherwise.
     */
    override fun loadBanner(view: ImageView?, position: Int, data: String?) {
        Glide.with(EmoneyApplication.instance)
                .load(if(data != null) data.toEmoneyImageURL() else null)
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .transform(RoundedCorners(10))
                .into(view!!)

        view.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onItemClick(position: Int, data: String?) {

    }

}
