package kotlinx.android.synthetic.main.activity_game_list

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.jalrolix.vtt.vn.emoneyagent.R

// Views of layout activity_game_list, as the Kotlin Android Extensions plugin gave them.
val Activity.refreshLayout: SwipeRefreshLayout get() = findViewById(R.id.refreshLayout)
/**
 * Unlike the other lookups here, this one is nullable: it gives null when the current layout has
 * no hotGameBanner, so callers must check it.
 */
val Activity.hotGameBanner: ImageView? get() = findViewById(R.id.hotGameBanner)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.promotionViewPager: ViewPager get() = findViewById(R.id.promotionViewPager)
