/*
 * Image view that loads a fixed icon after inflation and can spin it endlessly around its centre.
 * startSpinning replaces any running animation, and every later setVisibility call clears it, so a
 * caller that hides and shows the view must start spinning again.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.jalrolix.vtt.vn.emoneyagent.R

class ImageRotaion : ImageView {
    constructor(context: Context) : super(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    fun startSpinning() {
        this.clearAnimation()
        // Pivots of 0.5 relative to the view itself make it turn on its centre, one full turn
        // every 800 ms, repeating until cleared.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 800
        rotate.repeatCount = RotateAnimation.INFINITE
        this.startAnimation(rotate)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setImageResource(R.drawable.ic_cached_home)
        this.clearAnimation()
    }

    override fun setVisibility(i: Int) {
        super.setVisibility(i)
        if (i == View.VISIBLE) {
            this.clearAnimation()
        } else {
            this.clearAnimation()
        }
    }
}
