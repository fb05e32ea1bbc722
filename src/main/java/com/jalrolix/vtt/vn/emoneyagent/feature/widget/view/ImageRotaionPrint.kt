/*
 * Image view that shows the print loading icon after inflation and can rotate it without end
 * around its centre. Each startSpinning call drops any running animation first, and any
 * setVisibility call stops the rotation, so it has to be restarted after the view is shown again.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.jalrolix.vtt.vn.emoneyagent.R

class ImageRotaionPrint : ImageView {
    constructor(context: Context) : super(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    fun startSpinning() {
        this.clearAnimation()
        // Both pivots sit at half the view's own size, so it rotates about its middle, 360 degrees
        // per 800 ms, until the animation is cleared.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 800
        rotate.repeatCount = RotateAnimation.INFINITE
        this.startAnimation(rotate)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setImageResource(R.drawable.ic_loading_print)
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
