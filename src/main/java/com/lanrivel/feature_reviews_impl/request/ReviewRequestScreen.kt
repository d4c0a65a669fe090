/*
 * Navigation screen that creates a ReviewRequestFragment holding the given ReviewRequestData
 * whenever the router requests its fragment.
 */
package com.lanrivel.feature_reviews_impl.request

import androidx.fragment.app.Fragment
import com.lanrivel.feature_reviews_impl.request.models.ReviewRequestData
import com.example.core_navigation.cicerone.AndroidXAppScreen

internal class ReviewRequestScreen(private val data: ReviewRequestData): AndroidXAppScreen() {

    override fun getFragment(): Fragment = ReviewRequestFragment.getInstance(data)
}
