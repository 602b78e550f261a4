/*
 * Frame layout for a small native ad. Every constructor routes into initAttributes, which reads
 * the optional attributeText from the NativeAds styleable and inflates small_native_ad_view as
 * this view's child.
 */
package com.home.mohit.quotes.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardanex.quotes.R

class CustomNativeAdView : FrameLayout {
    protected var adLoaded = true
    private var attributeText: String? = null

    /**
     * Constructors
     */
    constructor(context: Context) : super(context) {
        // With no AttributeSet the styled-attribute lookup falls back to defaults, so
        // attributeText may stay null.
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Inflates the view from XML
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NativeAds,
                defStyle, 0)
        // The finally block recycles the TypedArray even if the read throws.
        try {
            attributeText = typedArray.getString(R.styleable.NativeAds_attributeText)
        } finally {
            typedArray.recycle()
        }

        // Passing this as the root attaches the inflated layout directly to this frame.
        LayoutInflater.from(context).inflate(R.layout.small_native_ad_view, this)
    }
}
