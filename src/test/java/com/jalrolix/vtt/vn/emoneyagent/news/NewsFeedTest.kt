/*
 * Exercises the explore news feed in MainActivity. The server's news list is padded to 12 items,
 * and the feed shows pages of 10, loading page two on a scroll to the bottom. The test then covers
 * pull to refresh, opening a row's detail in a WebView, and the hot banner that opens a big
 * promotion. Items are added to and removed from the server's shared news list, so the after-step
 * empties it and copies the seeded items back.
 */
package com.jalrolix.vtt.vn.emoneyagent.news

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail.NewDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class NewsFeedTest : AppTest() {
    /**
     * A deep copy, so edits to the live list do not reach the saved items.
     */
    private val seeded = server.list("news").deepCopy()

    /** The stand-in lives across the JVM's tests: put its news back as seeded. */
    @After
    fun restore() {
        val live = server.list("news")
        // Empties the live array from the front and refills it, keeping the array object that the
        // server holds.
        while (live.size() > 0) live.remove(0)
        live.addAll(seeded)
    }


    @Test
    fun feedWithHotBannerPagingRefreshDetailAndSaleItem() {
        login()
        val news = server.list("news")
        // Pads with copies of the third item, each with its own title and a createTime one lower
        // per item, until there are 12; 12 items need two pages of 10.
        while (news.size() < 12) news.add(news[2].deepCopy().asJsonObject.apply {
            addProperty("title", "Old news ${news.size()}"); addProperty("createTime", 1760000000000 - news.size())
        })
        val main = launch<MainActivity>()
        // Moves past the 1 s safe-click interval before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        tap(main.findViewById<View>(R.id.llPromotion))
        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        val root = explore.requireView()
        val list = root.findViewById<RecyclerView>(ViewIdResources.recyclerNews)
        // 10 of the 12 items means only the first page has loaded.
        waitFor("the first page") { list.adapter?.itemCount == 10 }
        assertEquals(View.VISIBLE, root.findViewById<View>(ViewIdResources.sliderView).visibility)
        assertEquals(true, explore.singleBanner.get())

        // the bottom of the scroll view loads page 2 (after the app's 2 s delay)
        val scroll = root.findViewById<NestedScrollView>(ViewIdResources.scrollContentView)
        // Scrolling to the child's bottom minus the viewport height reaches the end of the
        // content, which triggers the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        waitFor("the second page") { list.adapter?.itemCount == 12 }

        // pull to refresh reloads page 1 in place
        news.remove(news.size() - 1)
        scroll.scrollTo(0, 0)
        pullToRefresh(root.findViewById(R.id.new_swipe_refresh))
        waitFor("the refreshed first page") { list.adapter?.itemCount == 10 }

        // a plain row opens the detail with its item
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val detail = startedBy(main)!!
        assertEquals(NewDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Network news", detail.getParcelableExtra<NewItem>("DETAIL_NEW_ITEM")!!.title)
        val page = launch<NewDetailActivity>(detail)
        assertEquals("https://news.example/agents", shadowOf(page.findViewById<WebView>(R.id.webContent)).lastLoadedUrl)

        // the hot banner is a sale product: it opens the big promotion fetched from the server
        tap(root.findViewById<View>(ViewIdResources.imgHotNewsBanner))
        // peek leaves the intent queued, so startedBy below still gets it.
        waitFor("the big promotion") { shadowOf(main).peekNextStartedActivity() != null }
        val promo = startedBy(main)!!
        assertEquals(BigPromotionActivity::class.java.name, promo.component!!.className)
        val item = promo.getBundleExtra("ExtrasArguments")!!.getParcelable<BigPromotionResponse>("BIG_PROMOTION_ITEM")
        // The promotion id must be the one fetched from the server for the banner.
        assertEquals(1L, item!!.promotion!!.promotionId)
    }
}
