/*
 * Shows the game list screen: a recycler of games plus a hot-games area that is either an
 * auto-scrolling pager or a single clickable banner. GameListPresenter loads the data on start and
 * on pull-to-refresh. It calls dispose when the request starts and getModel when it ends, with
 * showGames or showError in between. The ObservableFields are exposed to the layout through data
 * binding and drive its visibility states.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.GameListActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.game.adapter.GameAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.game.adapter.GameBannerAdapter
import kotlinx.android.synthetic.main.activity_game_list.*

class GameListActivity : BaseActivity(), GameView, SwipeRefreshLayout.OnRefreshListener {
    // Set to false after a successful load and to true after an error.
    val loadingState = ObservableField<Boolean>()
    val hotGamesEmptyState = ObservableField<Boolean>()
    val promotionVisible = ObservableField<Boolean>()

    private val hotGamesAdapter by lazy { GameBannerAdapter(this) }
    private val gameAdapter by lazy { GameAdapter(this) }
    private val presenter by lazy { GameListPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<GameListActivityBinding>(this, R.layout.activity_game_list)
        binding.setActivity(this)

        setupViews()
    }

    override fun getModel() {
        pauseDelegate()
    }

    // Called when a load starts. During pull-to-refresh the swipe spinner is already visible, so
    // resumeDelegate is skipped; getModel always calls pauseDelegate.
    override fun dispose() {
        if(!refreshLayout.isRefreshing){
            resumeDelegate()
        }
    }

    override fun onRefresh() {
        presenter.loadGames()
    }

    override fun showGames(response: GameItemResponse) {
        // Stops the pull-to-refresh spinner whether the load came from a swipe or from setupViews.
        if(refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
        loadingState.set(false)
        gameAdapter.setItems(response.games)
        if(response.hotGames.isNullOrEmpty()){
            hotGamesEmptyState.set(true)
        }else{
            hotGamesEmptyState.set(false)
            // Example: two or more hot games go to the pager. Exactly one is shown as a static
            // banner whose click opens its url. Null or empty sets hotGamesEmptyState instead.
            if(response.hotGames.size > 1){
                promotionVisible.set(false)
                hotGamesAdapter.setItems(response.hotGames)
            }else{
                promotionVisible.set(true)
                // hotGameBanner may be null from the synthetic lookup, and then the single hot
                // game is not shown.
                hotGameBanner?.let {
                    val item = response.hotGames.get(0)
                    Glide.with(it)
                            .load(item.banner.value())
                            .placeholder(R.mipmap.home_banner1)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(it)
                    it.setOnClickListener(object: View.OnClickListener{
                        override fun onClick(v: View?) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                            startActivity(intent)
                        }

                    })
                }
            }
        }
    }

    override fun showError(error: BaseException) {
        if(refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
        loadingState.set(true)
        navigator?.handleError(error)
    }

    private fun setupViews(){
        refreshLayout?.setColorSchemeColors(resources.getColor(R.color.top_bar_color))
        refreshLayout?.setOnRefreshListener(this)

        // Adapters are attached before the first load so the results have somewhere to go.
        recyclerView.adapter = gameAdapter

        promotionViewPager.adapter = hotGamesAdapter

        presenter.loadGames()
    }
}
