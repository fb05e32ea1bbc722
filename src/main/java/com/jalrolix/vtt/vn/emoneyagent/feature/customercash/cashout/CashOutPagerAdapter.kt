/*
 * Supplies the two cash-out tabs. Position 0 is the private-code tab with CashOutByCodeFragment,
 * and every other position falls to the phone tab with CashOutByPhoneFragment. getCount fixes the
 * pages at 2, so only positions 0 and 1 are requested.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalrolix.vtt.vn.emoneyagent.R

internal class CashOutPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        when (position) {
            0 -> return context.getString(R.string.account_customer_cash_out_private_code)

            else -> return context.getString(R.string.account_customer_cash_out_phone)
        }
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return CashOutByCodeFragment()
            else -> {
                return CashOutByPhoneFragment()
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
