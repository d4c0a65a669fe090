/*
 * Contract for opening the reviews list or a review request through a router.
 */
package com.lanrivel.feature_reviews_api

import com.example.core_navigation.cicerone.IziRouter

interface ReviewsStarter {
    fun start(router: IziRouter, userId: Int)
    fun requestReview(router: IziRouter, rating: Int, orderId: Int)
}
