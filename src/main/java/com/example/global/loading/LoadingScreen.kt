/*
 * Lets shared code show or hide a screen's loading state.
 */
package com.example.global.loading

/**
 * A screen (an activity) that can cover itself with a loading indicator.
 */
interface LoadingScreen {
    fun setLoading(loading: Boolean)
}
