/*
 * Loads images into ImageView targets for the binding layer: a drawable resource, a service icon,
 * a banner and a payment icon. Non-empty remote paths pass through toEmoneyImageURL before Glide
 * loads them, and local drawables stand in when there is no path or while loading.
 */
package com.jalrolix.vtt.vn.emoneyagent.ui.binding

import android.content.res.Resources
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL

object ImageBinder {

    @JvmStatic
    fun setDrawableRes(imageView: ImageView, drawableRes: Int) {
        // A missing resource id is swallowed, so the view keeps whatever drawable it already
        // showed.
        try {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(imageView.context, drawableRes)
            )
        } catch (e: Resources.NotFoundException) {
            // Bỏ qua nếu không tìm thấy resource
        }
    }

    @JvmStatic
    fun loadServiceImage(view: ImageView, url: String?) {
        // The default service icon also goes through Glide, so it replaces any earlier Glide
        // request on this view.
        if (url.isNullOrBlank()) {
            Glide.with(view.context)
                .load(R.drawable.ic_service)
                .centerCrop()
                .into(view)
            return
        }
        val fullUrl = url.toEmoneyImageURL()
        Glide.with(view.context)
            .load(fullUrl)
            .placeholder(R.drawable.ic_service)
            .centerCrop()
            .into(view)
    }

    @JvmStatic
    fun loadBanner(view: ImageView, url: String?) {
        // A null url reaches Glide as a null model, so the banner image set as error and
        // placeholder is shown.
        val fullUrl = if (url != null) url.toEmoneyImageURL() else null
        // Uses the application context, so the request is not tied to the lifecycle of the view's
        // screen.
        Glide.with(EmoneyApplication.getInstance())
            .load(fullUrl)
            .error(R.mipmap.home_banner5)
            .placeholder(R.mipmap.home_banner5)
            .into(view)
    }

    /**
     * A non-blank url wins; otherwise localImage picks the icon by exact, case-sensitive match,
     * e.g. "water" gives ic_water, while null or any unlisted key gives ic_custom_payment.
     */
    @JvmStatic
    fun setPaymentIcon(view: ImageView, url: String?, localImage: String?) {
        // Ưu tiên URL nếu có
        if (url.isNullOrBlank()) {
            // Nếu không có URL → dùng icon local theo `localImage`
            val iconRes = when (localImage) {
                "electric" -> R.drawable.ic_electricity
                "water" -> R.drawable.ic_water
                "microfinace" -> R.drawable.ic_microfinance
                else -> R.drawable.ic_custom_payment
            }
            view.setImageResource(iconRes)
        } else {
            // Có URL → load từ Glide
            val fullUrl = url.toEmoneyImageURL()
            Glide.with(view.context)
                .load(fullUrl)
                .placeholder(R.drawable.ic_custom_payment)
                .centerCrop()
                .into(view)
        }
    }
}
