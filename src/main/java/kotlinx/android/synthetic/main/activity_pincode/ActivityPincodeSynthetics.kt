// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_pincode.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_pincode

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.tvPinCodeDiscount: TextView get() = findViewById(R.id.tvPinCodeDiscount)!!
val Activity.viewPinCodeDiscount: View get() = findViewById(R.id.viewPinCodeDiscount)!!
