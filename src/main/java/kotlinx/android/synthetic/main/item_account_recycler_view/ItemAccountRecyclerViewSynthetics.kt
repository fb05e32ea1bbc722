// Stand-in for the Kotlin Android Extensions accessors of res/layout/item_account_recycler_view.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.item_account_recycler_view

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import kotlinx.android.extensions.LayoutContainer
import com.jalrolix.vtt.vn.emoneyagent.R

val LayoutContainer.textAccount: TextView get() = containerView!!.findViewById(R.id.textAccount)!!
val LayoutContainer.imageAccount: ImageView get() = containerView!!.findViewById(R.id.imageAccount)!!
val LayoutContainer.swFingerprint: SwitchCompat get() = containerView!!.findViewById(R.id.swFingerprint)!!
