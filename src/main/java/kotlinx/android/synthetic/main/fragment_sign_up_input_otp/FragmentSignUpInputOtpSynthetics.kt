// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_sign_up_input_otp.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.fragment_sign_up_input_otp

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Same lookup as the other fragment accessors: requireView() then findViewById with !!, so each
 * read throws if the view is gone or the id is missing.
 */
val Fragment.tvDescription: TextView get() = requireView().findViewById(R.id.tvDescription)!!
val Fragment.tvResend: TextView get() = requireView().findViewById(R.id.tvResend)!!
val Fragment.tvTime: TextView get() = requireView().findViewById(R.id.tvTime)!!
val Fragment.tvExpired: TextView get() = requireView().findViewById(R.id.tvExpired)!!
val Fragment.tvExpiredIn: TextView get() = requireView().findViewById(R.id.tvExpiredIn)!!
val Fragment.btnSignUp: Button get() = requireView().findViewById(R.id.btnSignUp)!!
val Fragment.edtOTP: EditText get() = requireView().findViewById(R.id.edtOTP)!!
/**
 * The fragment_signup package declares an accessor with this same name and id, so a file importing
 * both by name gets an ambiguous reference.
 */
val Fragment.tvSkipStep: TextView get() = requireView().findViewById(R.id.tvSkipStep)!!
