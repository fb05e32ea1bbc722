/*
 * Fills one game list row from a GameItem when constructed. Glide loads the banner into imgBanner,
 * the WebView renders the item's HTML content, and a tap on that content opens the game's url in
 * an external viewer.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.databinding.BaseObservable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.GameItem

class GameItemViewModel(private val itemView: View, private val gameItem: GameItem): BaseObservable() {
    /**
     * Read once in the constructor; later changes to the item are not reflected.
     */
    val gameName : String?
    init {
        Glide.with(EmoneyApplication.instance)
                .load(gameItem.banner.value())
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<ImageView>(R.id.imgBanner))

        val webView = itemView.findViewById<WebView>(R.id.webViewDescription)
        webView.loadDataWithBaseURL(null, gameItem.content.value(), "text/html", "UTF-8", null);
        webView.setOnTouchListener(object :  View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    openUrl()
                }
                // Returning false leaves the event to the WebView, so scrolling still works. Any
                // gesture that ends with ACTION_UP, including a scroll, opens the url.
                return false
            }

        });
        gameName = gameItem.name.value()
    }

    fun openUrl(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gameItem.url))
        itemView.context.startActivity(intent)
    }
}
