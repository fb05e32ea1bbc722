// Stand-in for the Kotlin Android Extensions accessors of res/layout/bottom_menu_view.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.bottom_menu_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Each accessor searches the receiver view and its descendants for the id on every read, caches
 * nothing, and the !! turns a missing id into a NullPointerException instead of a null.
 */
val View.llHome: LinearLayout get() = findViewById(R.id.llHome)!!
val View.llPromotion: LinearLayout get() = findViewById(R.id.llPromotion)!!
val View.llTransation: LinearLayout get() = findViewById(R.id.llTransation)!!
val View.llAccount: LinearLayout get() = findViewById(R.id.llAccount)!!
val View.tvTabbarHome: TextView get() = findViewById(R.id.tvTabbarHome)!!
val View.tvTabbarPromotion: TextView get() = findViewById(R.id.tvTabbarPromotion)!!
val View.tvTabbarTransaction: TextView get() = findViewById(R.id.tvTabbarTransaction)!!
val View.tvTabbarAccount: TextView get() = findViewById(R.id.tvTabbarAccount)!!
/**
 * Property names match the layout ids letter for letter, including the differing Transaction and
 * Transactions spellings, so renaming an id in the layout means renaming its property here too.
 */
val View.icTabbarHome: ImageView get() = findViewById(R.id.icTabbarHome)!!
val View.icTabbarPromotion: ImageView get() = findViewById(R.id.icTabbarPromotion)!!
val View.icTabbarTransactions: ImageView get() = findViewById(R.id.icTabbarTransactions)!!
val View.icTabbarAccount: ImageView get() = findViewById(R.id.icTabbarAccount)!!
