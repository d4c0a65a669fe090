/*
 * setLoading, setNetworkError and setDataReady switch states through visibility alone. The first
 * two show this view with either the spinner or the message, and the last hides the whole view.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.example.views.R

/**
 * What a screen shows until its data is there: a spinner while loading, a "no connection" message
 * when the data could not be had; once the data is ready it steps aside.
 */
class DataLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context)
    /**
     * The message starts hidden, so a new view shows only the spinner.
     */
    private val error = TextView(context).apply {
        setText(R.string.no_connection)
        gravity = Gravity.CENTER
        visibility = GONE
    }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(error, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setLoading() {
        visibility = VISIBLE
        progress.visibility = VISIBLE
        error.visibility = GONE
    }

    fun setDataReady() {
        // The children keep their visibility here; the next setLoading or setNetworkError sets
        // both of them again.
        visibility = GONE
    }

    fun setNetworkError() {
        visibility = VISIBLE
        progress.visibility = GONE
        error.visibility = VISIBLE
    }
}
