/*
 * Suspending reviews data operations, each wrapped in a Result: paged reviews filtered by
 * RatingType, a user's rating, posting a review for an order, and the name and photo for the
 * review request screen, found by user id or by order id.
 */
package com.lanrivel.feature_reviews_impl.data

import com.lanrivel.feature_reviews_impl.data.models.Review
import com.lanrivel.feature_reviews_impl.data.models.UserRating
import com.lanrivel.feature_reviews_impl.request.models.ReviewRequestInitData
import com.example.result.Result

interface ReviewsDataRepository {

    suspend fun getReviews(
        page: Int,
        pageSize: Int,
        type: RatingType,
        userId: Int
    ): Result<List<Review>>

    suspend fun getUserRating(
        userId: Int
    ): Result<UserRating>

    suspend fun leaveReview(
        rating: Int,
        comment: String,
        orderId: Int
    ): Result<Any>

    suspend fun getReviewRequestInitData(userId: Int): Result<ReviewRequestInitData>

    suspend fun getReviewRequestInitDataFromOrderId(
        orderId: Int
    ): Result<ReviewRequestInitData>
}
