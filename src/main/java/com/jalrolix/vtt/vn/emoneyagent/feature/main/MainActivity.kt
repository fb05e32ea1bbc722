/*
 * Hosts the agent app's four main screens in a pager that cannot be swiped, so a tab changes only
 * through the bottom menu or code. onCreate subscribes to a messaging topic, sets the layout and
 * home header, builds the pager, then wires the toolbar buttons and tab clicks. A tab click
 * updates the toolbar and moves the pager. The page listener then syncs the navigation view's
 * selected item and the panel background. findFragment reads the fragment manager's list by index,
 * so callers count on that list holding the four pages in the order they were added to the
 * adapter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment
import com.jalrolix.vtt.vn.emoneyagent.home.HomeFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.login.BiometricLoginManager
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.NotificationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneyagent.feature.profile.AccountFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.TransactionHistoryFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.MainViewPager
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import com.jalrolix.vtt.vn.emoneyagent.util.extension.firebaseTopics
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity() {

    // Assigned in startSmsRetriever during onCreate; any read before that throws
    // UninitializedPropertyAccessException.
    private lateinit var viewPager: MainViewPager
    private lateinit var pagerAdapter: MainPagerAdapter
    // Supplies deviceLanguage, from which onCreate derives the messaging topic.
    private val session = RepositoryProvider.getAgentRepository2()

    companion object {
        fun reset() {

        }
    }

    // Installs the tab-click handler. updateToolbar runs before each branch's early return, so
    // tapping the current tab still refreshes the toolbar but leaves the pager and header bars as
    // they are.
    private fun registerSmsReceiver() {
        bottomMenuView.setClickItemListener { i ->
            updateToolbar(i)
            when (i) {
                0 -> {
                    if (viewPager.currentItem == 0) return@setClickItemListener
                    viewPager!!.setCurrentItem(0, false)
                    // The home bar is hidden on tabs 0 and 3 and shown on 1 and 2. The search bar
                    // is hidden on every tab.
                    homeToolbar.visibility = View.GONE
                    searchHomeToolbar.visibility = View.GONE
                }
                1 -> {
                    if (viewPager.currentItem == 1) return@setClickItemListener
                    viewPager!!.setCurrentItem(1, false)
                    homeToolbar.visibility = View.VISIBLE
                    searchHomeToolbar.visibility = View.GONE
                }
                2 -> {
                    if (viewPager.currentItem == 2) return@setClickItemListener
                    (findFragment(2) as TransactionHistoryFragment).reload()
                    viewPager!!.setCurrentItem(2, false)
                    homeToolbar.visibility = View.VISIBLE
                    searchHomeToolbar.visibility = View.GONE
                }
                3 -> {
                    if (viewPager.currentItem == 3) return@setClickItemListener
                    viewPager!!.setCurrentItem(3, false)
                    homeToolbar.visibility = View.GONE
                    searchHomeToolbar.visibility = View.GONE
                }
            }
        }
        // Runs once per registration. Clearing the loaded flag first means a later call does not
        // open tab 3 again until HomeFragment sets the flag back.
        if (HomeFragment.isDataLoaded && intent.getBooleanExtra("BiometricAuthenticationAtLogin", false)) {
            HomeFragment.setDataLoaded(false)
            bottomMenuView.selectTab(3)
        }
    }

    private fun updatePanelPadding() {
        // The notification icon is visible only on tab 0, as updateToolbar decides.
        imgNotification.setSafeOnClickListener {
            navigateTo(NotificationActivity::class.java)
        }
        // The date filter is visible only on tab 2, so this toggle reaches the history fragment
        // only while that tab is showing.
        viewDateFilter.setSafeOnClickListener {
            (findFragment(2) as TransactionHistoryFragment).toggleFilter()
        }
    }

    // Builds the pager. The order of the four adds fixes positions 0 to 3, which onPageSelected,
    // findFragment and the tab handler all rely on.
    private fun startSmsRetriever() {
        viewPager = mViewPager
        viewPager!!.setPagingEnabled(false)
        pagerAdapter = MainPagerAdapter(supportFragmentManager)
        // The listener is attached before the adapter, so the first page selection is reported
        // too.
        viewPager!!.addOnPageChangeListener(pageChangeListener)
        pagerAdapter!!.getFragments().add(HomeFragment.create())
        pagerAdapter!!.getFragments().add(ExploreFragment.newInstance())
        pagerAdapter!!.getFragments().add(TransactionHistoryFragment.create())
        pagerAdapter!!.getFragments().add(AccountFragment.create())
        viewPager!!.setAdapter(pagerAdapter)
        // The limit equals the page count (4), so every page stays created once loaded, which
        // keeps findFragment's indexes filled.
        viewPager!!.setOffscreenPageLimit(pagerAdapter!!.getFragments().size)
    }

    // Indexes supportFragmentManager.fragments, not the adapter list; an index past the list's
    // size throws IndexOutOfBoundsException.
    private fun findFragment(i: Int): Fragment {
        val ft = supportFragmentManager
        return ft.fragments[i]
    }

    /**
     * updateToolbar
     * update toolbar visibility depend on current tab
     *
     * @param i current tab
     */
    private fun updateToolbar(i: Int) {
        // Defaults are filter shown and home header hidden; tab 2 keeps both. Example: i = 0 shows
        // the logo, notification icon and unread count, hides the title and hides the filter.
        var showFilter = true
        var showHome = false
        when (i) {
            0 -> {
                tvMainToolbar.text = ""
                showFilter = false
                showHome = true
            }
            2 -> {
                tvMainToolbar.text = getString(R.string.history)
            }
            1 -> {
                tvMainToolbar.text = getString(R.string.news)
                showFilter = false
            }
            else -> {
                tvMainToolbar.text = ""
                showFilter = false
            }
        }
        // Hidden for every tab, whatever the case above chose.
        searchHomeToolbar.visibility = View.GONE
        if (!showHome) {
            imgNotification.visibility = View.GONE
            tvUnreadNumber.visibility = View.GONE
            logoImage.visibility = View.GONE

            tvMainToolbar.visibility = View.VISIBLE
        } else {
            imgNotification.visibility = View.VISIBLE
            tvUnreadNumber.visibility = View.VISIBLE
            logoImage.visibility = View.VISIBLE

            tvMainToolbar.visibility = View.GONE
        }
        if (showFilter) {
            viewDateFilter.visibility = View.VISIBLE

        } else {
            viewDateFilter.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 refreshes state. Request 1111 first opens NotificationActivity2, then home data is
        // fetched, biometric login runs if the extra is present, and history reloads only while
        // tab 2 is showing.
        if (resultCode == 1001) {
            if (requestCode == 1111) {
                navigateTo(NotificationActivity2::class.java)
            }
            (findFragment(0) as HomeFragment).fetchHomeData()
            if (data != null) {
                if (data.hasExtra("BiometricAuthenticationAtLogin")) {
                    BiometricLoginManager.getValue(EmoneyApplication.instance).authenticate()
                }
            }
            if (viewPager!!.currentItem == 2) {
                (findFragment(2) as TransactionHistoryFragment).reload()
            }
        } else if (resultCode == 1000) {
            // 1000 returns to home: the menu tab and the pager page are both set to 0.
            bottomMenuView.selectTab(0)
            viewPager.currentItem = 0
        }
    }

    override fun onBackPressed() {
        // The default back behaviour runs only inside the confirmation callback.
        showExitConfirmation { super.onBackPressed() }
    }

    /**
     * onCreate init Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is made on each creation, before the layout is set.
        FirebaseMessaging.getInstance().subscribeToTopic(session.deviceLanguage.firebaseTopics())

        setContentView(R.layout.activity_main)
        setPanelColor(R.drawable.bg_home)

        // Sets the home header before the pager exists, to match page 0.
        updateToolbar(0)

        startSmsRetriever()
        navigation.setOnNavigationItemSelectedListener(navigationListener)

        updatePanelPadding()
        // Runs last because its biometric branch may call selectTab(3) once the pager and its
        // listeners are in place.
        registerSmsReceiver()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Every restore puts the pager back on page 0.
        viewPager!!.setCurrentItem(0)
    }

    override fun onResume() {
        super.onResume()
    }

    fun onHomeResponse(response: HomeResponse) {

    }

    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener {
        // Every selection is accepted. The selected item is set only from the page
        // listener below, through selectedItemId.
        return@OnNavigationItemSelectedListener true
    }

    /**
     * pageChangeListener listen page visibility
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {

            // The adapter holds four pages, so only positions 0 to 3 arrive. Any other position
            // would give null and fail at the !! below.
            val navigationId : Int? = when(position){
                0 -> R.id.navigation_home;
                1 -> R.id.navigation_explores;
                2 -> R.id.navigation_transaction;
                3 -> R.id.navigation_profile;
                else -> null
            }

            // Setting selectedItemId goes through navigationListener, which accepts it.
            navigation.selectedItemId = navigationId!!

            invalidateOptionsMenu()
            // Profile and home have their own backgrounds; explore and history share the white
            // one.
            when(navigationId){
                R.id.navigation_profile -> setPanelColor(R.drawable.bg_profile)
                R.id.navigation_home ->  setPanelColor(R.drawable.bg_home)
                else ->  setPanelColor(R.drawable.bg_color_white)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    /**
     * MainPagerAdapter viewPager Adapter
     */
    private inner class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        /**
         * Filled by startSmsRetriever before setAdapter. The behaviour flag 1 passed to the
         * superclass is AndroidX's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on
         * screen is resumed.
         */
        private val fragments: MutableList<Fragment> = ArrayList()
        /**
         * Returns the live list itself, so adds made through it change getCount directly.
         */
        fun getFragments(): MutableList<Fragment> {
            return fragments
        }

        override fun getItem(position: Int): Fragment {
            // A position outside the list throws IndexOutOfBoundsException.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }
}
