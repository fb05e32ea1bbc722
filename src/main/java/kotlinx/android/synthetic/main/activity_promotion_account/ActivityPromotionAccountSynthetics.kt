package kotlinx.android.synthetic.main.activity_promotion_account

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.R

// Views of layout activity_promotion_account, as the Kotlin Android Extensions plugin gave them.
val Activity.refreshLayout: SwipeRefreshLayout? get() = findViewById(R.id.refreshLayout)
val Activity.recyclerViewPromotionAccount: RecyclerView get() = findViewById(R.id.recyclerViewPromotionAccount)
