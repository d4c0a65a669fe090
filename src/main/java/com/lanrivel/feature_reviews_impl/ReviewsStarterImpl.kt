/*
 * Implements the reviews starter by handing new screens to the given router with navigateTo, so
 * each call adds a screen rather than replacing the current one.
 */
package com.lanrivel.feature_reviews_impl

import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.feature_reviews_impl.request.ReviewRequestScreen
import com.lanrivel.feature_reviews_impl.request.models.ReviewRequestData
import com.example.core_navigation.cicerone.IziRouter

class ReviewsStarterImpl : ReviewsStarter {

    override fun start(router: IziRouter, userId: Int) {
        router.navigateTo(ReviewsScreen(userId))
    }

    /**
     * Named arguments put rating and orderId into ReviewRequestData, keeping the two Int values
     * from being swapped.
     */
    override fun requestReview(router: IziRouter, rating: Int, orderId: Int) {
        router.navigateTo(ReviewRequestScreen(ReviewRequestData(orderId = orderId, rating = rating)))
    }

}
