/*
 * Navigation screen for one user's reviews list, building its fragment through
 * ReviewsFragment.getInstance with the stored user id.
 */
package com.lanrivel.feature_reviews_impl

import androidx.fragment.app.Fragment
import com.lanrivel.feature_reviews_impl.presentation.ReviewsFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

internal class ReviewsScreen(private val userId: Int) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = ReviewsFragment.getInstance(userId)
}
