// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_withdraw_money.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_withdraw_money

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.withdrawViewPager: ViewPager get() = findViewById(R.id.withdrawViewPager)!!
val Activity.withdrawTabLayout: TabLayout get() = findViewById(R.id.withdrawTabLayout)!!
