// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_signup.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.fragment_signup

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R

val Fragment.btn_continue: Button get() = requireView().findViewById(R.id.btn_continue)!!
val Fragment.edtPhoneNumber: EditText get() = requireView().findViewById(R.id.edtPhoneNumber)!!
val Fragment.edtReferenceNumber: EditText get() = requireView().findViewById(R.id.edtReferenceNumber)!!
val Fragment.tvSkipStep: TextView get() = requireView().findViewById(R.id.tvSkipStep)!!
