// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_failure.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.fragment_failure

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R

val Fragment.tvError: TextView get() = requireView().findViewById(R.id.tvError)
val Fragment.tvTryAgain: TextView get() = requireView().findViewById(R.id.tvTryAgain)
val Fragment.tvBackHome: TextView get() = requireView().findViewById(R.id.tvBackHome)
