// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_forgot_pin.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_forgot_pin

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.header: Toolbar get() = findViewById(R.id.header)!!
val Activity.phoneForgotEditText: EditText get() = findViewById(R.id.phoneForgotEditText)!!
val Activity.checkButton: Button get() = findViewById(R.id.checkButton)!!
val Activity.numberSpinner: Spinner get() = findViewById(R.id.numberSpinner)!!
