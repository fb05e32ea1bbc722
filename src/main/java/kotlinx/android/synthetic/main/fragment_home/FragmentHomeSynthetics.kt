// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_home.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.ImageRotaion
import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Every accessor goes through requireView(), so reading one before the fragment's view exists or
 * after it is destroyed throws IllegalStateException; each read repeats the id lookup.
 */
val Fragment.imgNotification: ImageView get() = requireView().findViewById(R.id.imgNotification)!!
val Fragment.servicesRV: RecyclerView get() = requireView().findViewById(R.id.servicesRV)!!
val Fragment.transferRV: RecyclerView get() = requireView().findViewById(R.id.transferRV)!!
val Fragment.customerRV: RecyclerView get() = requireView().findViewById(R.id.customerRV)!!
val Fragment.paymentRV: RecyclerView get() = requireView().findViewById(R.id.paymentRV)!!
val Fragment.utilitiesRV: RecyclerView get() = requireView().findViewById(R.id.utilitiesRV)!!
val Fragment.gameRV: RecyclerView get() = requireView().findViewById(R.id.gameRV)!!
val Fragment.nameText: TextView get() = requireView().findViewById(R.id.nameText)!!
val Fragment.phoneText: TextView get() = requireView().findViewById(R.id.phoneText)!!
/**
 * The four action areas are typed as plain View, so callers get only View members such as
 * visibility and click listeners without a cast.
 */
val Fragment.qrCodeLayout: View get() = requireView().findViewById(R.id.qrCodeLayout)!!
val Fragment.exchangeMoneyLayout: View get() = requireView().findViewById(R.id.exchangeMoneyLayout)!!
val Fragment.withdrawMoneyLayout: View get() = requireView().findViewById(R.id.withdrawMoneyLayout)!!
val Fragment.depositLayout: View get() = requireView().findViewById(R.id.depositLayout)!!
val Fragment.balanceImage: ImageView get() = requireView().findViewById(R.id.balanceImage)!!
val Fragment.tvUnreadNumber: TextView get() = requireView().findViewById(R.id.tvUnreadNumber)!!
val Fragment.imgHotNewsBanner: ImageView get() = requireView().findViewById(R.id.imgHotNewsBanner)!!
/**
 * CustomerAccountJobsTest waits for the view with this id to turn VISIBLE as its sign that the
 * home screen finished loading, so changing when it shows changes that test.
 */
val Fragment.promotionContainer: View get() = requireView().findViewById(R.id.promotionContainer)!!
val Fragment.usdText: TextView get() = requireView().findViewById(R.id.usdText)!!
val Fragment.khrText: TextView get() = requireView().findViewById(R.id.khrText)!!
/**
 * Typed as the app's ImageRotaion view, so a layout that puts another view class under this id
 * fails with a ClassCastException when read.
 */
val Fragment.imgBalanceLoading: ImageRotaion get() = requireView().findViewById(R.id.imgBalanceLoading)!!
