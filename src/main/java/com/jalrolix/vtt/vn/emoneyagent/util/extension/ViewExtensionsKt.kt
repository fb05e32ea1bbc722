/*
 * Loads images into an ImageView through Glide and wraps click callbacks in SafeClickListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(resId: Int) =
    Glide.with(context.applicationContext).load(resId).into(this)

/**
 * Replaces any click listener already set on the view.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
