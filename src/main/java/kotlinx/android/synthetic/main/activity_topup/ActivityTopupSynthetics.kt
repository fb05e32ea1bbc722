// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_topup.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_topup

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.rcvTopup: RecyclerView get() = findViewById(R.id.rcvTopup)!!
val Activity.tvTopUpDiscount: TextView get() = findViewById(R.id.tvTopUpDiscount)!!
val Activity.viewDiscount: LinearLayout get() = findViewById(R.id.viewDiscount)!!
