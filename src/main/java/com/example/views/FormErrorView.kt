/*
 * setError always sets the text, but hides the view when the error is null or blank.
 */
package com.example.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The error line under a form field: shown, in red, only while there is an error to tell.
 */
class FormErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setTextColor(ERROR_COLOR)
        visibility = GONE
    }

    fun setError(error: String?) {
        text = error
        visibility = if (error.isNullOrBlank()) GONE else VISIBLE
    }

    internal companion object {
        /**
         * FormBorderWithErrorView uses this same color for its border when there is an error.
         */
        val ERROR_COLOR = Color.rgb(0xE5, 0x39, 0x35)
    }
}
