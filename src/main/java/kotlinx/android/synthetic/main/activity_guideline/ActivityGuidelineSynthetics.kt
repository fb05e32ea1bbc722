package kotlinx.android.synthetic.main.activity_guideline

import android.app.Activity
import android.webkit.WebView
import com.jalrolix.vtt.vn.emoneyagent.R

// Views of layout activity_guideline, as the Kotlin Android Extensions plugin gave them.
val Activity.wv_frequently: WebView get() = findViewById(R.id.wv_frequently)
