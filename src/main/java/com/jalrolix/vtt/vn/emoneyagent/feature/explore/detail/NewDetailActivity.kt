/*
 * Shows one news item passed in the launching Intent, with a banner area chosen by how many banner
 * images the item has and a WebView for its full content. onCreate binds the layout, reads the
 * item and then calls registerSmsReceiver, which sets the title, banners and web content.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.NewDetailBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail.banner.BannerAdapter
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

class NewDetailActivity : BaseActivity() {
    private var bannerAdapter: BannerAdapter? = null
    lateinit var newItem: NewItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newsItem = intent.getParcelableExtra<NewItem>("DETAIL_NEW_ITEM")
        DataBindingUtil.setContentView<NewDetailBinding>(this, R.layout.activity_new_detail).apply {
            setActivity(this@NewDetailActivity)
        }
        // The !! throws NullPointerException when the Intent has no DETAIL_NEW_ITEM extra. newItem
        // must be assigned before registerSmsReceiver reads it.
        newItem = newsItem!!

        registerSmsReceiver()
    }

    private fun registerSmsReceiver() {
        getTitle2().set(getString(R.string.news))
        var imageBanner = ""
        // Two or more banners use the auto-scrolling pager and hide the single image. Exactly one
        // banner hides the pager and loads that image with Glide. Null or empty hides the whole
        // banner card. For example, 3 banners go to the pager, 1 goes to imgBanner, and 0 shows
        // neither.
        if (!newItem.banners.isNullOrEmpty() && newItem.banners.size != 1) {
            val imgMobileBanner = findViewById<ImageView>(R.id.imgBanner)
            imgMobileBanner.visibility = View.GONE
            bannerAdapter = BannerAdapter(this)
            val promotionViewPager =
                findViewById<AutoScrollViewPager>(R.id.promotionViewPager)
            promotionViewPager.setAdapter(bannerAdapter)
            bannerAdapter?.setItems(newItem.banners.toList())
        } else if (newItem.banners?.size == 1) {
            val promotionViewPager =
                findViewById<AutoScrollViewPager>(R.id.promotionViewPager)
            promotionViewPager.visibility = View.GONE
            imageBanner = newItem.banners.first().toEmoneyImageURL()
            // The application instance is Glide's context, and home_banner1 is shown until the
            // image arrives.
            Glide.with(EmoneyApplication.instance)
                .load(imageBanner)
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<View>(R.id.imgBanner) as ImageView)
        } else {
            val cardView = findViewById<CardView>(R.id.bannerContainer)
            cardView.visibility = (View.GONE)
        }
        // A valid URL is loaded directly. Anything else, including null, is rendered as an HTML
        // string with no base URL, so null content yields an empty page.
        if (URLUtil.isValidUrl(newItem.fullContent)) {
            findViewById<WebView>(R.id.webContent).loadUrl(newItem.fullContent ?: "")
        } else {
            findViewById<WebView>(R.id.webContent).loadDataWithBaseURL(null, newItem.fullContent ?: "", "text/html", "UTF-8", null)
        }
    }

    companion object
}
