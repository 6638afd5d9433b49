/*
 * A FrameLayout that inflates a native-ad template into itself when built and later fills it from
 * a NativeAd. The template layout must contain the ids headline, body, cta, icon and
 * native_ad_view, because setNativeAd looks up each one.
 */
package com.sellenor.sensi_macro.util.nativeTemplate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sellenor.sensi_macro.R

/**
 * Shows a NativeAd in the template layout that its gnt_template_type attribute names.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var styles: NativeTemplateStyle? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        // A view without gnt_template_type gets the small template.
        val template = attributes.getResourceId(
            R.styleable.TemplateView_gnt_template_type,
            R.layout.ntv_ad_gnt_small_template_view
        )
        // Recycled before inflating, since the resource id has already been read.
        attributes.recycle()
        LayoutInflater.from(context).inflate(template, this)
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        findViewById<TextView>(R.id.headline).text = nativeAd.headline
        findViewById<TextView>(R.id.body).text = nativeAd.body
        findViewById<Button>(R.id.cta).text = nativeAd.callToAction
        // An ad without an icon clears the image instead of keeping an earlier one.
        findViewById<ImageView>(R.id.icon).setImageDrawable(nativeAd.icon?.drawable)
        // The ad is registered with NativeAdView last, after the asset views hold its content.
        findViewById<NativeAdView>(R.id.native_ad_view).setNativeAd(nativeAd)
    }
}
