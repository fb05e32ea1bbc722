/*
 * Supplies two tabs for the withdraw screen: position 0 is request cash and every other position
 * is cash out, with titles and fragments chosen by matching branches. getItem builds a fresh
 * fragment on each call and stores it in the matching field, which therefore holds the most
 * recently created one.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalrolix.vtt.vn.emoneyagent.R

class WithdrawPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    private var cashOutFragment: CashOutFragment? = null
    private var requestCashFragment: RequestCashFragment? = null

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.account_request_cash)
            else -> context.getString(R.string.cash_out)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                requestCashFragment = RequestCashFragment()
                this.requestCashFragment!!
            }
            else -> {
                cashOutFragment = CashOutFragment()
                this.cashOutFragment!!
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
