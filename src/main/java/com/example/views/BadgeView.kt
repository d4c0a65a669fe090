/*
 * A small white-text badge with a drawable background that stays hidden until its first layout
 * pass. Each constructor applies the same styling. It then registers a one-shot global layout
 * listener that resets both dimensions to wrap content and makes the badge visible. As a result, a
 * badge added to a parent appears only after it has been laid out, sized to its text.
 */
package com.example.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.set_width
import com.lanrivel.core_ui_ext.setVisibility
import com.example.global.extensions.setTypeFace

class BadgeView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        setTextColor(Color.WHITE)
        this.background = ContextCompat.getDrawable(context, R.drawable.background_badge)
        // isInEditMode is true in the layout editor, where the custom typeface is not applied.
        if (!isInEditMode) this.setTypeFace(R.font.roboto_bold)
        this.setVisibility(false)
        this.setPadding(5.dp.toInt(), 1.dp.toInt(), 5.dp.toInt(), 1.dp.toInt())
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@BadgeView.set_width(ViewGroup.LayoutParams.WRAP_CONTENT)
                this@BadgeView.set_height(ViewGroup.LayoutParams.WRAP_CONTENT)
                this@BadgeView.setVisibility(true)
                // Removing itself inside the callback makes this run once per view, so later size
                // or visibility changes made elsewhere are kept.
                this@BadgeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * XML attributes handed to super are applied first, then overridden here for text size, color,
     * background and padding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        setTextColor(Color.WHITE)
        this.background = ContextCompat.getDrawable(context, R.drawable.background_badge)
        if (!isInEditMode) this.setTypeFace(R.font.roboto_bold)
        this.setVisibility(false)
        this.setPadding(5.dp.toInt(), 1.dp.toInt(), 5.dp.toInt(), 1.dp.toInt())
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@BadgeView.set_width(ViewGroup.LayoutParams.WRAP_CONTENT)
                this@BadgeView.set_height(ViewGroup.LayoutParams.WRAP_CONTENT)
                this@BadgeView.setVisibility(true)
                this@BadgeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * defStyle only affects what super applies before this same styling replaces it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        setTextColor(Color.WHITE)
        this.background = ContextCompat.getDrawable(context, R.drawable.background_badge)
        if (!isInEditMode) this.setTypeFace(R.font.roboto_bold)
        this.setVisibility(false)
        this.setPadding(5.dp.toInt(), 1.dp.toInt(), 5.dp.toInt(), 1.dp.toInt())
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@BadgeView.set_width(ViewGroup.LayoutParams.WRAP_CONTENT)
                this@BadgeView.set_height(ViewGroup.LayoutParams.WRAP_CONTENT)
                this@BadgeView.setVisibility(true)
                this@BadgeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
