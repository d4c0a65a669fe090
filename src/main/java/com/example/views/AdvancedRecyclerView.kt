/*
 * A RecyclerView that always measures with its height capped at maxHeight. The cap comes from the
 * maxHeight XML attribute, or defaults to 3000 pixels when the view is built without attributes.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.example.logger.Logger

private const val DEFAULT_MAX_HEIGHT = 3000

class AdvancedRecyclerView : RecyclerView {

    var maxHeight = DEFAULT_MAX_HEIGHT

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        parseAttrs(attrs)
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        // getDimension returns pixels, truncated here to Int; any other attribute index is logged
        // and ignored.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AdvancedRecyclerView, 0, 0)
        val count = array.indexCount
        for (index in 0 until count) {
            when (val attr = array.getIndex(index)) {
                // Here we get the attribute value
                R.styleable.AdvancedRecyclerView_maxHeight -> {
                    maxHeight = array.getDimension(attr, DEFAULT_MAX_HEIGHT.toFloat()).toInt()
                }
                else -> {
                    Logger.debug("TAG", "Unknown attribute for ${this::class.java}: $attr")
                }
            }
        }
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is replaced rather than combined: shorter content wraps, and
        // taller content is measured at no more than maxHeight.
        super.onMeasure(
                widthSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        )
    }
}
