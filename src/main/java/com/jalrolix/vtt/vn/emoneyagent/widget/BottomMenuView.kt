/*
 * Builds a four-tab bottom bar whose tabs are selected by index 0 to 3. The constructor inflates
 * the layout, limits how far each tab label can auto-size, and sends each tab's click to selectTab
 * with that tab's index. selectTab first puts every tab back to its normal color, regular typeface
 * and normal icon, then highlights only the chosen tab, and finally passes the index to the
 * listener given through setClickItemListener. No selected index is stored, so which tab is
 * selected exists only in the child views' appearance.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import kotlinx.android.synthetic.main.bottom_menu_view.view.*

/*
  <LinearLayout-->
       id: <llHome><tvTabbarHome><icTabbarHome>
       0

     <LinearLayout-->
        id: <llPromotion><tvTabbarPromotion><icTabbarPromotion>
        1

      <LinearLayout-->
        id: <llTransation><tvTabbarTransaction><icTabbarTransactions>
        2

      <LinearLayout-->
        id: <llAccount><tvTabbarAccount><icTabbarAccount>
        3
 */
class BottomMenuView : LinearLayout {
    // Upper bound in dp for auto-sized label text. The lower bound and the step are both 1, so a
    // label can shrink from 11dp down to 1dp in 1dp steps to fit its space.
    private var maxTextSize = 11
    // Stays null until setClickItemListener is called. selectTab calls it after the visuals
    // change, whether the call came from a tap or from code.
    private var clickItemListener: ((Int) -> Unit)? = null

    // Only an attrs constructor exists, so the view is built from XML. Inflation has to come first
    // because both setup calls reach the inflated children through synthetic properties.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.bottom_menu_view, this)
        setupAutoScaleTextViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        llHome.setSafeOnClickListener { selectTab(0) }
        llPromotion.setSafeOnClickListener { selectTab(1) }
        llTransation.setSafeOnClickListener { selectTab(2) }
        llAccount.setSafeOnClickListener { selectTab(3) }
    }

    private fun setupAutoScaleTextViews() {
        setAutoScallTextView(tvTabbarHome)
        setAutoScallTextView(tvTabbarPromotion)
        setAutoScallTextView(tvTabbarTransaction)
        setAutoScallTextView(tvTabbarAccount)
    }

    // Clears every tab's highlight, so selectTab can highlight one tab without knowing which tab
    // was selected before.
    private fun resetTabs() {
        tvTabbarHome.setTextColor(resources.getColor(R.color.colorTitleTabNormal))
        tvTabbarHome.setTypeface(Typeface.DEFAULT)
        tvTabbarPromotion.setTextColor(resources.getColor(R.color.colorTitleTabNormal))
        tvTabbarPromotion.setTypeface(Typeface.DEFAULT)
        tvTabbarTransaction.setTextColor(resources.getColor(R.color.colorTitleTabNormal))
        tvTabbarTransaction.setTypeface(Typeface.DEFAULT)
        tvTabbarAccount.setTextColor(resources.getColor(R.color.colorTitleTabNormal))
        tvTabbarAccount.setTypeface(Typeface.DEFAULT)

        icTabbarHome.setImageResource(R.drawable.ic_tab_home_normal)
        icTabbarPromotion.setImageResource(R.drawable.ic_tab_news_normal)
        icTabbarTransactions.setImageResource(R.drawable.ic_tab_history_normal)
        icTabbarAccount.setImageResource(R.drawable.ic_tab_account_normal)
    }


    // Uses the platform auto-size API on Android O and later and the compat helper on older
    // versions. Both use the same 1 to maxTextSize dp range with a step of 1.
    fun setAutoScallTextView(textView: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                    1, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP)
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP)
        }
    }

    // Replaces any earlier listener, since only one is kept.
    fun setClickItemListener(mClickItemListner: ((Int) -> Unit)) {
        this.clickItemListener = mClickItemListner
    }

    /**
     * 0: Home
     * 1: Promotion
     * 2: Transaction
     * 3: Account
     */
    fun selectTab(position: Int) {
        // Resetting first leaves exactly one tab highlighted. An index outside 0..3 leaves all
        // tabs normal, but the listener below still receives that index.
        resetTabs()
        when (position) {
            0 -> {
                tvTabbarHome.setTextColor(resources.getColor(R.color.colorTitleTabSelected))
                tvTabbarHome.setTypeface(Typeface.DEFAULT_BOLD)

                icTabbarHome.setImageResource(R.drawable.ic_tab_home_selected)

            }
            1 -> {
                tvTabbarPromotion.setTextColor(resources.getColor(R.color.colorTitleTabSelected))
                tvTabbarPromotion.setTypeface(Typeface.DEFAULT_BOLD)

                icTabbarPromotion.setImageResource(R.drawable.ic_tab_news_selected)
            }
            2 -> {
                tvTabbarTransaction.setTextColor(resources.getColor(R.color.colorTitleTabSelected))
                tvTabbarTransaction.setTypeface(Typeface.DEFAULT_BOLD)

                icTabbarTransactions.setImageResource(R.drawable.ic_tab_history_selected)
            }
            3 -> {
                tvTabbarAccount.setTextColor(resources.getColor(R.color.colorTitleTabSelected))
                tvTabbarAccount.setTypeface(Typeface.DEFAULT_BOLD)

                icTabbarAccount.setImageResource(R.drawable.ic_tab_account_selected)
            }
        }
        clickItemListener?.invoke(position)
    }
}
