/*
 * Exercises the history tab of the main screen against a seeded server: category tabs, paging by
 * scroll, pull to refresh, the date filters, and row and detail actions (copy on long press,
 * favourite, repeat). Before each test the server's transactions are replaced with 25 same-day
 * transfers H1 to H25. One three-day-old METFONE record HOLD in group 3 is added after them. The
 * assertions count the outer adapter's items: today's records give one item and HOLD a second once
 * its day is in range. Rows sit in a nested list inside each item, so helpers find them again
 * after each reload.
 */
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
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.DateRangeDialogFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import android.os.Looper
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

class TransactionHistoryJobsTest : AppTest() {

    /**
     * Collects every TextView's text under v depth-first in child order; other leaf views
     * contribute nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A recorded transfer of the agent, as the money routes record them. */
    private fun record(id: String, daysAgo: Int, group: Int = 1, serviceCode: String? = null) = JsonObject().apply {
        addProperty("transId", id); addProperty("msisdn", AGENT); addProperty("category", "transfer")
        // daysAgo becomes milliseconds: 3 days back is 3 × 86,400,000 = 259,200,000 ms before now.
        addProperty("createTime", System.currentTimeMillis() - daysAgo * 86_400_000L)
        addProperty("_group", group); addProperty("currency", 0); addProperty("amount", "1.00"); addProperty("fee", "0.00")
        addProperty("senderMsisdn", AGENT); addProperty("receiverMsisdn", "0961112223"); addProperty("_short", "to 0961112223")
        addProperty("_direction", "out"); addProperty("favorited", 0); serviceCode?.let { addProperty("serviceCode", it) }
        add("_typeName", JsonObject().apply { listOf("en", "km", "vi", "zh").forEach { addProperty(it, "Transfer") } })
    }

    @Before
    fun seed() {
        // Held on server so the clear and reseed are not interleaved with another thread using the
        // same list.
        synchronized(server) {
            server.transactions.clear() // other tests of this JVM recorded theirs
            // H25 is added last; the detail test expects H25 on the first row, so the screen lists
            // the last-added record first.
            for (i in 1..25) server.transactions.add(record("H$i", 0))
            server.transactions.add(record("HOLD", 3, 3, "METFONE"))
        }
        server.accounts[AGENT]!!.deviceId = null
        login()
    }

    private fun openHistory(): Pair<MainActivity, TransactionHistoryFragment> {
        val main = launch<MainActivity>()
        // The fragment is looked up right after the tap without a wait, so it must already exist
        // by then.
        tap(main.findViewById(R.id.llTransation))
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
        // With every fresh record on today, the first page is one item; scrolling 200 px asks for
        // the next page, which adds HOLD's older day as a second.
        waitFor("first page") { list.adapter!!.itemCount == 1 }
        list.scrollBy(0, 200)
        waitFor("second page") { list.adapter!!.itemCount == 2 }
        list.scrollBy(0, -10_000) // back to the top, where the list can be pulled

        pullToRefresh(f.requireView().findViewById(R.id.transactionRefreshLayout))
        // A refresh reloads only the first page, so the count drops back to 1.
        waitFor("refreshed") { list.adapter!!.itemCount == 1 }

        tap(tabs.getTabAt(3)!!.view)
        // Category tab 3 has nothing in the default range for this seed, so the empty view shows.
        waitFor("no data") { f.requireView().findViewById<View>(R.id.viewNoData).visibility == View.VISIBLE }
    }

    @Test
    fun filtersByLastDaysAndByCustomRange() {
        val (main, f) = openHistory()
        val list = groups(f)
        waitFor("first page") { list.adapter!!.itemCount == 1 }
        // The toolbar's date filter opens the sheet; picking "last 7 days" reloads with the older day.
        tap(main.findViewById<View>(R.id.viewDateFilter))
        // Lets the sheet's dialog appear before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.transaction_history_filter_last_7_days))
        // Seven days back takes in HOLD from three days ago, adding its item.
        waitFor("7 days") { list.adapter!!.itemCount == 2 }

        // The list's own filter row opens the same sheet; Custom opens the calendar, where two days are tapped.
        click(f.requireView(), main.getString(R.string.transaction_history_filter_last_7_days))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.transaction_history_filter_date_custom))
        // The range picker is a child fragment tagged DIALOG; its view exists only once it is
        // shown.
        waitFor("calendar") { f.childFragmentManager.findFragmentByTag("DIALOG")?.view != null }
        val range = (f.childFragmentManager.findFragmentByTag("DIALOG") as DateRangeDialogFragment).requireView()
        // Three days ago to two days ago takes in HOLD and none of today's records, hence one
        // item.
        pickDay(range, -3)
        pickDay(range, -2)
        click(range, main.getString(R.string.confirm))
        waitFor("custom range") { list.adapter!!.itemCount == 1 && texts(list).any { it.contains("HOLD") || it.contains("Transfer") } }
    }

    /** The detail screen's shown views: the favourite star, then the repeat button. */
    private fun detailViews(d: TransactionHistoryDetailActivity) = all(d.findViewById(android.R.id.content))
        .filter { it.isShown && (it is Button || it is ImageView && it.contentDescription == d.getString(R.string.favourite)) }


    /**
     * The row [row] finds, once scrolled into sight: scrolling the list asks for its next page, which
     * rebinds the rows when it lands, so the row is found again after that.
     */
    private fun settled(row: () -> View?): View {
        waitFor("the row") { row()?.isShown == true }
        row()!!.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) } // the swipe that brings it into sight
        // Ten rounds of 50 ms looper idling plus 50 ms real sleep, about half a second of each,
        // let the page load started by the scroll land and rebind.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        waitFor("the row again") { row()?.isShown == true }
        return row()!!
    }

    /** Taps the day [daysAgo] on the calendar, going back or on a month with its arrows first. */
    private fun pickDay(range: View, daysAgo: Int) {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAgo) }
        val calendar = range.findViewById<DateRangeCalendarView>(R.id.calendar)
        val arrows = all(range).filterIsInstance<ImageView>() // next, today, previous, close
        // Year Y and month index M give Y × 12 + M, so stepping from December to January adds
        // exactly one; the calendar's month name is turned back into 0 to 11 through the default
        // locale's month names.
        fun shown() = calendar.selectedYear * 12 + java.text.DateFormatSymbols.getInstance().months.indexOf(calendar.selectedMonth)
        val wanted = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH)
        // Steps back while the shown month is after the wanted one, then forward while it is
        // before; for a given day only one loop does any work.
        while (shown() > wanted) tap(arrows[2])
        while (shown() < wanted) tap(arrows[0])
        click(calendar, day.get(Calendar.DAY_OF_MONTH).toString())
    }

    @Test
    fun detailMarksFavouriteRepeatsTheServiceAndCopies() {
        // TOPUP1 is inserted at the front, same-day, in group 3 with service METFONE, for the
        // top-up repeat at the end.
        synchronized(server) { server.transactions.add(0, record("TOPUP1", 0, 3, "METFONE").apply { addProperty("_short", "Top-up") }) }
        val (main, f) = openHistory()
        val list = groups(f)
        waitFor("rows") { list.adapter!!.itemCount == 1 && list.getChildAt(0) != null }
        fun firstRow(): View? = list.getChildAt(0)?.findViewById<RecyclerView>(R.id.subRecyclerView)?.getChildAt(0)
        longPress(settled(::firstRow))
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The long press must copy the first row's details, carrying TID H25.
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.contains("TID H25"))

        tap(settled(::firstRow))
        val open = startedBy(main)!!
        assertEquals(TransactionHistoryDetailActivity::class.java.name, open.component!!.className)
        // The started intent is launched by hand, since Robolectric records started activities
        // without starting them.
        val detail = launch<TransactionHistoryDetailActivity>(open)
        tap(detailViews(detail).first { it is ImageView })
        // The star's tap must reach the server, setting H25's favorited to 1.
        waitFor("favourite") { server.transactions.first { it.get("transId").asString == "H25" }.get("favorited").asInt == 1 }
        tap(detailViews(detail).first { it is Button })
        // For this transfer the repeat button opens MainActivity.
        assertEquals(MainActivity::class.java.name, startedBy(detail)!!.component!!.className)

        // Tab 3 was empty in the first test; the same-day TOPUP1 record now fills it.
        tap(f.requireView().findViewById<TabLayout>(R.id.categoriesTabLayout).getTabAt(3)!!.view)
        waitFor("top-up row") { texts(list).contains("Top-up") }
        tap(settled(::firstRow))
        val repeat = launch<TransactionHistoryDetailActivity>(startedBy(main))
        tap(detailViews(repeat).first { it is Button })
        val topUp = startedBy(repeat)!!
        assertEquals(TopUpActivity::class.java.name, topUp.component!!.className)
        val form = launch<TopUpActivity>(topUp)
        // The top-up form must come prefilled with the recorded receiver number.
        waitFor("prefilled number") { views(form.window.decorView, EditText::class.java).any { it.text.toString() == "0961112223" } }
    }
}
