package com.jalrolix.vtt.vn.emoneyagent.ui.binding

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.ClickThrottle

object ViewBindings {
    @JvmStatic
    fun setSelectedState(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    // Tải ảnh từ url vào imageView
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    // Hiển thị hình ảnh logo ngân hàng vào imageView
    @JvmStatic
    fun loadBankLogo(imageView: ImageView, fullAssetPath: String) {
        // The path goes through Uri.parse; ic_bank_default is passed to both drawable calls.
        Glide.with(imageView.context)
            .load(Uri.parse(fullAssetPath))
            .placeholder(R.drawable.ic_bank_default)
            .error(R.drawable.ic_bank_default)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    // Bỏ qua các lần click liên tiếp trong 500ms
    @JvmStatic
    fun setSafeClickListener(view: View, f: View.OnClickListener?) {
        view.setOnClickListener(object : View.OnClickListener {
            // One throttle per listener, so each view is throttled on its own with the default 500
            // ms.
            private val throttle = ClickThrottle()

            override fun onClick(v: View) {
                if (throttle.tryLock().not()) {
                    // A null f still takes the click and starts the lock.
                    f?.onClick(v)
                }
            }
        })
    }


    /**
     * Set click listener that ignores repeated clicks within a delay (in milliseconds)
     * @param listener Click listener callback
     * @param delayTime Delay in milliseconds before allowing another click
     */
    @JvmStatic
    fun setDelayedClickListener(view: View, listener: android.view.View.OnClickListener?, delayTime: Int) {
        // Same as setSafeClickListener, but the lock lasts delayTime ms.
        view.setOnClickListener(object : android.view.View.OnClickListener {
            private val throttle = ClickThrottle()
            override fun onClick(v: View) {
                if (throttle.tryLock(delayTime).not()) {
                    listener?.onClick(v)
                }
            }
        })
    }
}
