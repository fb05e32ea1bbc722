// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_change_pin.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_change_pin

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.header: Toolbar get() = findViewById(R.id.header)!!
