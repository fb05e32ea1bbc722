/*
 * Exposes the views of the transaction history layout as Fragment properties that look each one up
 * through requireView() on every read, so they work only while the fragment has a view.
 */
package kotlinx.android.synthetic.main.fragment_transaction_history

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.R

// Views of layout fragment_transaction_history, as the Kotlin Android Extensions plugin gave them.
val Fragment.transactionRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.transactionRefreshLayout)
val Fragment.viewNoData: View get() = requireView().findViewById(R.id.viewNoData)
/**
 * A TextView, so the chosen date filter appears here only as text; this accessor holds no filter
 * value of its own.
 */
val Fragment.tvDateFilterValue: TextView get() = requireView().findViewById(R.id.tvDateFilterValue)
val Fragment.transactionRecyclerView: RecyclerView get() = requireView().findViewById(R.id.transactionRecyclerView)
val Fragment.categoriesTabLayout: TabLayout get() = requireView().findViewById(R.id.categoriesTabLayout)
