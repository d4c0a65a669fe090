/*
 * On inflation the XML children move into content, which draws the rounded border, and errorView
 * goes beneath it. setError updates the error line and recolours the stroke. Clicks are set on the
 * bordered part only.
 */
package com.example.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.lanrivel.core_ui.Colors

/**
 * A bordered form field (its content comes from the layout) with an error line under it; the
 * border turns red while there is an error.
 */
class FormBorderWithErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val border = GradientDrawable().apply {
        // At density 3 the corners get 24 px and the stroke 3 px; below density 1 the stroke stays
        // at 1 px.
        cornerRadius = CORNER_DP * density
        setStroke(density.toInt().coerceAtLeast(1), Colors.BORDER)
    }
    private val errorView = FormErrorView(context)
    private val content = LinearLayout(context).apply {
        orientation = VERTICAL
        background = border
    }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout's children go inside the border, the error line under it.
        val children = (0 until childCount).map { getChildAt(it) }
        // The children are collected first because removeAllViews drops them from this layout.
        removeAllViews()
        children.forEach { content.addView(it) }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setError(error: String?) {
        errorView.setError(error)
        // A blank error counts as no error and restores the normal border color.
        border.setStroke(density.toInt().coerceAtLeast(1), if (error.isNullOrBlank()) Colors.BORDER else FormErrorView.ERROR_COLOR)
    }

    fun setOnFieldClickListener(listener: View.OnClickListener?) {
        content.setOnClickListener(listener)
    }

    private companion object {
        const val CORNER_DP = 8
    }
}
