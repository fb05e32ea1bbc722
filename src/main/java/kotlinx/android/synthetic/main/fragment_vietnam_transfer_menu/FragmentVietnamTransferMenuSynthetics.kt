// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_vietnam_transfer_menu.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.fragment_vietnam_transfer_menu

import android.view.View
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R

val Fragment.viewTransferVN: View get() = requireView().findViewById(R.id.viewTransferVN)!!
