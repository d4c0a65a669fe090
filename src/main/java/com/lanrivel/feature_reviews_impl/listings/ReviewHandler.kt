/*
 * Callback that review list items use to start a complaint about a review by id.
 */
package com.lanrivel.feature_reviews_impl.listings

interface ReviewHandler {

    fun makeComplaint(reviewId: Int)

}
