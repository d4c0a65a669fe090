/*
 * Wraps SwipeRefreshLayout for a list; stop clears isRefreshing, which ends the spinner a pull or
 * the code started.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh around a list; stop ends the refresh animation once new data has come.
 */
class IziRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    fun stop() {
        isRefreshing = false
    }
}
