// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_my_qr.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_my_qr

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.img_my_qr: AppCompatImageView get() = findViewById(R.id.img_my_qr)!!
