// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_confirm_pin.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_confirm_pin

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Each property calls findViewById on every read, with no caching; !! throws NullPointerException
 * when the activity's layout has no view with that id.
 */
val Activity.header: Toolbar get() = findViewById(R.id.header)!!
val Activity.numberConfirmText: EditText get() = findViewById(R.id.numberConfirmText)!!
/**
 * A view with this id but of another class fails with ClassCastException when the property is
 * read.
 */
val Activity.numberConfirmSpinner: Spinner get() = findViewById(R.id.numberConfirmSpinner)!!
val Activity.resendOtpText: TextView get() = findViewById(R.id.resendOtpText)!!
val Activity.confirmButton: Button get() = findViewById(R.id.confirmButton)!!
val Activity.timeOtpText: TextView get() = findViewById(R.id.timeOtpText)!!
val Activity.otpConfirmEditText: EditText get() = findViewById(R.id.otpConfirmEditText)!!
