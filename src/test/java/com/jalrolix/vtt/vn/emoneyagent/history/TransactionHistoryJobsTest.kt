package com.jalrolix.vtt.vn.emoneyagent.history

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.TransactionHistoryDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.TransactionHistoryFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.DateRangeDialogFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import com.jalrolix.vtt.vn.emoneyagent.widget.BottomMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

class TransactionHistoryJobsTest : AppTest() {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A recorded transfer of the agent, as the money routes record them. */
    private fun record(id: String, daysAgo: Int, group: Int = 1, serviceCode: String? = null) = JsonObject().apply {
        addProperty("transId", id); addProperty("msisdn", AGENT); addProperty("category", "transfer")
        addProperty("createTime", System.currentTimeMillis() - daysAgo * 86_400_000L)
        addProperty("_group", group); addProperty("currency", 0); addProperty("amount", "1.00"); addProperty("fee", "0.00")
        addProperty("senderMsisdn", AGENT); addProperty("receiverMsisdn", "0961112223"); addProperty("_short", "to 0961112223")
        addProperty("_direction", "out"); addProperty("favorited", 0); serviceCode?.let { addProperty("serviceCode", it) }
        add("_typeName", JsonObject().apply { listOf("en", "km", "vi", "zh").forEach { addProperty(it, "Transfer") } })
    }

    @Before
    fun seed() {
        synchronized(server) {
            server.transactions.clear() // other tests of this JVM recorded theirs
            for (i in 1..25) server.transactions.add(record("H$i", 0))
            server.transactions.add(record("HOLD", 3, 3, "METFONE"))
        }
        server.accounts[AGENT]!!.deviceId = null
        login()
    }

    private fun openHistory(): Pair<MainActivity, TransactionHistoryFragment> {
        val main = launch<MainActivity>()
        main.findViewById<BottomMenuView>(R.id.bottomMenuView).selectTab(2)
        val f = main.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment>().first()
        return main to f
    }

    private fun groups(f: TransactionHistoryFragment) = f.requireView().findViewById<RecyclerView>(R.id.transactionRecyclerView)

    @Test
    fun historyShowsCategoriesPagesAndRefreshes() {
        val (_, f) = openHistory()
        val tabs = f.requireView().findViewById<TabLayout>(R.id.categoriesTabLayout)
        waitFor("categories") { tabs.tabCount == 7 }
        assertEquals("Transfer", tabs.getTabAt(1)!!.text)
        val list = groups(f)
        waitFor("first page") { list.adapter!!.itemCount == 1 }
        list.scrollBy(0, 200)
        waitFor("second page") { list.adapter!!.itemCount == 2 }

        f.onRefresh()
        waitFor("refreshed") { list.adapter!!.itemCount == 1 }

        tabs.getTabAt(3)!!.select()
        waitFor("no data") { f.requireView().findViewById<View>(R.id.viewNoData).visibility == View.VISIBLE }
    }

    @Test
    fun filtersByLastDaysAndByCustomRange() {
        val (main, f) = openHistory()
        val list = groups(f)
        waitFor("first page") { list.adapter!!.itemCount == 1 }
        // The toolbar's date filter opens the sheet; picking "last 7 days" reloads with the older day.
        tap(main.findViewById<View>(R.id.viewDateFilter))
        val dialog = f.javaClass.getDeclaredField("filterLayoutHandler").apply { isAccessible = true }.get(f) as DateFilterDialog
        dialog.selectOption(DateFilterDialog.DateFilterOption.LAST_7_DAYS)
        waitFor("7 days") { list.adapter!!.itemCount == 2 }

        dialog.selectOption(DateFilterDialog.DateFilterOption.CUSTOM)
        waitFor("calendar") { f.childFragmentManager.findFragmentByTag("DIALOG")?.view != null }
        val range = f.childFragmentManager.findFragmentByTag("DIALOG") as DateRangeDialogFragment
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        range.fromCalendar.time = day.time
        range.toCalendar.time = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.time
        range.validateAndConfirmRange()
        waitFor("custom range") { list.adapter!!.itemCount == 1 && texts(list).any { it.contains("HOLD") || it.contains("Transfer") } }
    }

    /** The detail screen's own views under its root: the favourite star, then the repeat button. */
    private fun detailViews(d: TransactionHistoryDetailActivity) = (d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        .let { root -> (0 until root.childCount).map { root.getChildAt(it) } }

    @Test
    fun detailMarksFavouriteRepeatsTheServiceAndCopies() {
        synchronized(server) { server.transactions.add(0, record("TOPUP1", 0, 3, "METFONE").apply { addProperty("_short", "Top-up") }) }
        val (main, f) = openHistory()
        val list = groups(f)
        waitFor("rows") { list.adapter!!.itemCount == 1 && list.getChildAt(0) != null }
        val rows = list.getChildAt(0).findViewById<RecyclerView>(R.id.subRecyclerView)
        waitFor("row") { rows.childCount > 0 }
        rows.getChildAt(0).performLongClick()
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.contains("TID H25"))

        tap(rows.getChildAt(0))
        val open = startedBy(main)!!
        assertEquals(TransactionHistoryDetailActivity::class.java.name, open.component!!.className)
        val detail = launch<TransactionHistoryDetailActivity>(open)
        tap(detailViews(detail).first { it is ImageView })
        waitFor("favourite") { server.transactions.first { it.get("transId").asString == "H25" }.get("favorited").asInt == 1 }
        tap(detailViews(detail).first { it is Button })
        assertEquals(MainActivity::class.java.name, startedBy(detail)!!.component!!.className)

        f.requireView().findViewById<TabLayout>(R.id.categoriesTabLayout).getTabAt(3)!!.select()
        waitFor("top-up row") { texts(list).contains("Top-up") }
        tap(list.getChildAt(0).findViewById<RecyclerView>(R.id.subRecyclerView).getChildAt(0))
        val repeat = launch<TransactionHistoryDetailActivity>(startedBy(main))
        tap(detailViews(repeat).first { it is Button })
        val topUp = startedBy(repeat)!!
        assertEquals(TopUpActivity::class.java.name, topUp.component!!.className)
        val form = launch<TopUpActivity>(topUp)
        waitFor("prefilled number") { views(form.window.decorView, EditText::class.java).any { it.text.toString() == "0961112223" } }
    }
}
