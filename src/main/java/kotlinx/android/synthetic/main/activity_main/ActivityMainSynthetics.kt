// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_main.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.MainViewPager
import com.jalrolix.vtt.vn.emoneyagent.widget.BottomMenuView
import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Each read runs findViewById again on the activity's current content. A missing id throws
 * NullPointerException through !!, and a view of another class throws ClassCastException through
 * the declared type.
 */
val Activity.bottomMenuView: BottomMenuView get() = findViewById(R.id.bottomMenuView)!!
val Activity.homeToolbar: View get() = findViewById(R.id.homeToolbar)!!
val Activity.searchHomeToolbar: View get() = findViewById(R.id.searchHomeToolbar)!!
val Activity.imgNotification: ImageView get() = findViewById(R.id.imgNotification)!!
val Activity.viewDateFilter: View get() = findViewById(R.id.viewDateFilter)!!
/**
 * MainViewPager is an app class, so the view with this id must be that class or a subclass of it.
 */
val Activity.mViewPager: MainViewPager get() = findViewById(R.id.mViewPager)!!
val Activity.tvMainToolbar: TextView get() = findViewById(R.id.tvMainToolbar)!!
val Activity.tvUnreadNumber: TextView get() = findViewById(R.id.tvUnreadNumber)!!
val Activity.logoImage: ImageView get() = findViewById(R.id.logoImage)!!
/**
 * navigation and bottomMenuView are separate ids; both are looked up the same way, and each must
 * exist when read.
 */
val Activity.navigation: BottomNavigationView get() = findViewById(R.id.navigation)!!
