/*
 * Shows banner items either as an auto-scrolling pager or as a single image, chosen by how many
 * items there are. Subclasses turn items into image sources through getSingleItemUrl and
 * toImageUrl. Clicks in both modes go to the optional listener. showItems looks up views by id in
 * the activity, so the activity's layout must contain them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BaseObservable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

abstract class BannerViewModel(private val activity: Activity, private val listener: OnBannerClickListener? = null) :
    BaseObservable() {
    /**
     * Starts true and is only updated by showItems for a non-empty list, so the layout initially
     * shows the single-item mode.
     */
    private var singleItem: Boolean = true
    private var items: List<Any>? = null
    val isSingleItem: Boolean
        get() = singleItem

    fun setSingleItem(singleItem: Boolean) {
        this.singleItem = singleItem
        // BR id of the single-item property
        notifyPropertyChanged(48)
    }

    /**
     * Returns null when there are no items. Otherwise it indexes the list directly, so an
     * out-of-range i throws.
     */
    fun getItem(i: Int): Any? = if (items == null || items!!.isEmpty()) null else items!![i]

    fun showItems(items: List<Any>) {
        this.items = items
        // An empty list is stored, but the views and the single-item flag keep whatever state they
        // had before.
        if (items.isEmpty()) {
            return
        }
        val adapter = BannerPagerAdapter()
        // For example, three items go to the pager through a new adapter, while exactly one item
        // is loaded into the single ImageView from getSingleItemUrl().
        if (items.size > 1) {
            setSingleItem(false)
            val slideShowItems = activity.findViewById<AutoScrollViewPager>(R.id.slideShowItems)
            slideShowItems.adapter = adapter
            adapter.setItems(items.toMutableList())
        } else {
            setSingleItem(true)
            // When the layout has no single-item image view, nothing is loaded and no click
            // handler is attached.
            val image = activity.findViewById<ImageView>(R.id.imgSingleItem) ?: return
            Glide.with(image.context).load(getSingleItemUrl())
                .placeholder(R.drawable.default_banner)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
            // The single image always reports position 0 with the first stored item.
            image.setOnClickListener { listener?.onItemClick(0, getItem(0)) }
        }
    }

    abstract fun getSingleItemUrl(): Any

    abstract fun toImageUrl(item: Any): Any

    /**
     * Acts as its own AutoScrollCallback, so the pager calls back into loadBanner and onItemClick
     * below.
     */
    inner class BannerPagerAdapter :
        AutoScrollPagerAdapter<Any>(activity), AutoScrollPagerAdapter.AutoScrollCallback<Any> {

        init {
            // Registers itself as the callback. Without this the adapter would have nothing to
            // load images with or to report clicks to.
            setCallback(this)
        }

        override fun loadBanner(view: ImageView?, position: Int, item: Any) {
            // Loads through the application instance rather than the activity, then stretches the
            // image to fill the view.
            Glide.with(EmoneyApplication.getInstance())
                .load(toImageUrl(item))
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view!!)
            view.scaleType = ImageView.ScaleType.FIT_XY
        }

        override fun onItemClick(position: Int, item: Any) {
            listener?.onItemClick(position, item)
        }
    }

    interface OnBannerClickListener {
        fun onItemClick(position: Int, banner: Any?)
    }
}
