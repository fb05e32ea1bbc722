/*
 * Shows a paged news list under a banner slider and loads it through NewsPresenter, which answers
 * through the NewsView callbacks. The first onResume wires up the views and, a second later, asks
 * for page 1. Reaching the bottom of the scroll view asks for the next page after two seconds, and
 * pull-to-refresh goes back to page 1. Each answer lands in onNewsLoaded, which replaces or
 * extends the list and banners, or in onError, which rolls the paging state back. The fields page,
 * loadingMore and hasMore are shared by these paths and decide whether another request may start.
 * Tapping a list item or a banner opens a detail screen; for sale promotions it first fetches the
 * promotion and then opens BigPromotionActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.explore.news

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.AgentListBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.news.BannerPagerAdapter
import com.jalrolix.vtt.vn.emoneyagent.news.NewItemAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail.NewDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.util.ItemClickSupport
import com.jalrolix.vtt.vn.emoneyagent.util.extension.runOnUiThread
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

class ExploreFragment : BaseFragment(),
    NewsView,
    SwipeRefreshLayout.OnRefreshListener,
    View.OnScrollChangeListener {

    /**
     * Created on first use and bound to this fragment as its NewsView, so results come back
     * through onNewsLoaded, onBigPromotionLoaded and onError.
     */
    private val presenter: NewsPresenter by lazy {
        NewsPresenter(this)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewItemAdapter

    private var bannerAdapter: BannerPagerAdapter? = null
    /**
     * Makes the setup and first load in onResume run once per fragment instance, so coming back to
     * the screen does not reload.
     */
    private var initialized = false
    /**
     * One-based page number sent in NewRequest. A scroll load raises it, a refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * True while a load started from onResume or from scrolling is pending. While it is true,
     * further bottom-of-scroll events are ignored.
     */
    private var loadingMore = false
    /**
     * Becomes false once a page returns fewer than 10 items, which stops scroll-triggered loads
     * until a later result brings 10 or more.
     */
    private var hasMore = true
    private var newItems: MutableList<NewItem> = arrayListOf()
    private var bannerItems: MutableList<NewItem>? = arrayListOf()
    /**
     * binding.setViewModel(this) exposes this field and keyword to the layout; true when there are
     * fewer than two banners.
     */
    val singleBanner = ObservableField<Boolean>()

    override fun onResume() {
        super.onResume()
        if (isAdded && !initialized) {
            val recyclerView = requireView().findViewById<RecyclerView>(ViewIdResources.recyclerNews)
            // Lets the list scroll along with the NestedScrollView, whose scroll changes drive
            // paging in onScrollChange.
            recyclerView.isNestedScrollingEnabled = false
            resumeDelegate()
            setupViews()
            // The Handler is created on the main thread here. The first load is not silent
            // (false), so the presenter calls dispose and getModel around it. Setting loadingMore
            // first blocks a scroll load during the wait.
            Handler().postDelayed({
                loadingMore = true
                presenter.loadNews(false, page)
            }, 1000)
            initialized = true
        }

    }

    private fun setupViews() {
        refreshLayout?.setColorSchemeColors(resources.getColor(R.color.top_bar_color))
        refreshLayout?.setOnRefreshListener(this)
        val scrollView =
            requireView().findViewById<NestedScrollView>(ViewIdResources.scrollContentView)
        scrollView.setOnScrollChangeListener(this)
        // The position indexes newItems directly, which matches the list only because onNewsLoaded
        // hands this same list to the adapter.
        ItemClickSupport.from(requireView().findViewById<RecyclerView>(ViewIdResources.recyclerNews))
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                    openNewsItem(newItems[position])
                }
            })
        // context!! holds here because onResume only calls this when isAdded is true.
        bannerAdapter = BannerPagerAdapter(context!!,
            object : BannerPagerAdapter.BannerClickListener {
                override fun onBannerClick(item: NewItem) {
                    openNewsItem(item)
                }
            })
        requireView().findViewById<AutoScrollViewPager>(ViewIdResources.promotionViewPager).adapter =
            bannerAdapter
    }

    /**
     * Kotlin's lazy caches the first result, including null. If the view is missing on first
     * access, this stays null for the fragment's life.
     */
    private val refreshLayout: SwipeRefreshLayout? by lazy {
        view?.findViewById<SwipeRefreshLayout>(R.id.new_swipe_refresh)
    }

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val scrollView =
            requireView().findViewById<NestedScrollView>(ViewIdResources.scrollContentView)
        // The last child is the scrolled content, and diff is how far its bottom lies below the
        // visible window. For example, with a child bottom of 2400, a height of 1800 and scrollY
        // of 600, diff is 0 and a load starts.
        val view: View = scrollView.getChildAt(scrollView.childCount - 1)
        val diff: Int = view.bottom - (scrollView.height + scrollView.scrollY)

        // reached the bottom of the content: load the next page
        if (diff == 0 && !loadingMore && hasMore) {
            requireView().findViewById<ProgressBar>(ViewIdResources.item_progress_bar)?.visibility =
                View.VISIBLE
            loadingMore = true
            // The page is raised before the request, so onNewsLoaded sees a page above 1 and
            // appends. loadingMore is set at once, so scrolling during the two-second delay cannot
            // queue a second load.
            page++
            Handler().postDelayed({
                presenter.loadNews(true, page)
            }, 2000)
        }
    }

    override fun onRefresh() {
        // The load is silent (true). Because page is 1, onNewsLoaded clears the list and banners
        // before adding the result.
        page = 1
        presenter.loadNews(true, page)
    }

    private fun openNewsItem(item: NewItem) {
        // The promotion is fetched by id and opened in onBigPromotionLoaded. promotionDetailData
        // and its promotionId must be non-null, or the !! throws.
        if (item.promotionType == "SALE_PRODUCT") {
            presenter.loadBigPromotion(item.promotionDetailData?.promotionId!!)
        } else {
            val intent = Intent(activity, NewDetailActivity::class.java)
            intent.putExtra("DETAIL_NEW_ITEM", item)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = NewItemAdapter()
        val binding = DataBindingUtil.inflate<AgentListBinding>(
            inflater, R.layout.fragment_explore, container, false
        )
        binding.setViewModel(this)
        return binding.root
    }

    /**
     * Page 1 replaces the list; later pages append to it. For example, if page 3 returns 7 items,
     * hasMore becomes false and scrolling stops requesting more.
     */
    override fun onNewsLoaded(result: NewResponse) {
        loadingMore = false
        if (page == 1) {
            newItems.clear()
            // Page 1 decides the banners; a later page changes them only when it brings hotNews.
            bannerItems?.clear()
        }
        if (!result.hotNews.isNullOrEmpty()) bannerItems =
            result.hotNews?.toMutableList() ?: arrayListOf()
        requireView().findViewById<ProgressBar>(ViewIdResources.item_progress_bar).visibility =
            View.GONE
        val results = result.news?.results
        requireView().findViewById<RecyclerView>(ViewIdResources.recyclerNews).visibility =
            View.VISIBLE
        newItems.addAll(results!!)
        adapter.replaceItems(newItems)
        hasMore = results.size >= 10
        refreshLayout?.isRefreshing = false
        if (bannerItems.isNullOrEmpty()) {
            requireView().findViewById<CardView>(ViewIdResources.sliderView).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(ViewIdResources.sliderView).visibility =
                View.VISIBLE
            // With one banner, singleBanner is true and only the static image is loaded; with
            // three, the pager adapter gets all of them.
            singleBanner.set(bannerItems!!.size < 2)
            if (singleBanner.get() == false) {
                bannerAdapter?.setItems(bannerItems!!)
            } else {
                bannerItems?.firstOrNull()?.let { item ->
                    val url = item.imageURL()
                    // Glide loads with the application instance rather than the fragment. The
                    // image's click listener opens the same item as the banner.
                    Glide.with(EmoneyApplication.instance)
                        .load(url?.toEmoneyImageURL())
                        .placeholder(R.mipmap.home_banner1)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(requireView().findViewById<ImageView>(ViewIdResources.imgHotNewsBanner)
                            .apply {
                                setOnClickListener { openNewsItem(item) }
                            })
                }
            }
        }
    }

    /**
     * If delegate is null, the promotion result is dropped. Otherwise the activity starts with
     * request code 0 and the response under "BIG_PROMOTION_ITEM".
     */
    override fun onBigPromotionLoaded(response: BigPromotionResponse) {
        delegate?.let {
            val bundle = Bundle()
            bundle.putParcelable("BIG_PROMOTION_ITEM", response)
            it.startActivityForResult(BigPromotionActivity::class.java, bundle, 0)
        }
    }

    /**
     * A refresh error leaves page at 1, because loadingMore is false during a refresh.
     */
    override fun onError(error: BaseException) {
        handleBaseException(error)
        refreshLayout?.isRefreshing = false
        // Clears the loading flags so the next scroll to the bottom or refresh can request again,
        // and steps back from the page that failed so it is asked for again.
        if (loadingMore && page > 1) page--
        loadingMore = false
        requireView().findViewById<ProgressBar>(ViewIdResources.item_progress_bar).visibility =
            View.GONE
    }

    /**
     * Called from the presenter's doFinally. It is posted to the UI thread because the request may
     * finish on another thread.
     */
    override fun getModel() {
        runOnUiThread { pauseDelegate() }
    }

    /**
     * Plain holder for keyword; setting text raises no change notification by itself.
     */
    inner class ObservableText : BaseObservable() {
        var text = ""
    }

    override fun dispose() {
        // Called when a non-silent request subscribes. Posted to the main thread like getModel.
        runOnUiThread { resumeDelegate() }
    }

    companion object {
        fun newInstance() = ExploreFragment()
    }


    /**
     * Exposed to the layout together with singleBanner through setViewModel(this).
     */
    val keyword = ObservableText()
}
