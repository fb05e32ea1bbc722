package com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Plain pager of the banner slider layout (layout_imageview_slider); only its binding refers to it.
 */
class AutoViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
