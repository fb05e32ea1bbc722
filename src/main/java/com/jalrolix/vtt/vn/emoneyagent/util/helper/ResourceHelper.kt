/*
 * Loads drawables, strings and scaled bitmaps from the app resources for a given context, with no
 * theme applied to drawables.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object ResourceHelper {

    fun getDrawable(context: Context, id: Int) : Drawable {
        return context.resources.getDrawable(id, null)
    }

    fun getString(context: Context, id: Int): String {
        return context.resources.getString(id)
    }

    /**
     * The resource must be a bitmap drawable or the cast throws. The arguments arrive as height
     * then width but go to createScaledBitmap as width then height, and scaling is done without
     * filtering.
     */
    fun getScaledBitmap(context: Context, id: Int, height: Int, width: Int) : Bitmap {
        val b = context.resources.getDrawable(id, null) as BitmapDrawable
        return Bitmap.createScaledBitmap(b.bitmap, width, height, false)
    }

}
