// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_cash_in.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_cash_in

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)!!
val Activity.backButtonImage: View get() = findViewById(R.id.backButtonImage)!!
