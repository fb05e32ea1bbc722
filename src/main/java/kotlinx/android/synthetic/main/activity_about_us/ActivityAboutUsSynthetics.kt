package kotlinx.android.synthetic.main.activity_about_us

import android.app.Activity
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

// Views of layout activity_about_us, as the Kotlin Android Extensions plugin gave them.
val Activity.tvWhatNewOrUpgrade: TextView get() = findViewById(R.id.tvWhatNewOrUpgrade)
val Activity.tvVersion: TextView get() = findViewById(R.id.tvVersion)
