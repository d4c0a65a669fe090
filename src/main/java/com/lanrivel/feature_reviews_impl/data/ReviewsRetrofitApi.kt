/*
 * Retrofit endpoint for posting a review; it returns the raw Response, so the caller checks the
 * status and reads either body itself.
 */
package com.lanrivel.feature_reviews_impl.data

import com.lanrivel.feature_reviews_impl.data.models.LeaveReviewRequest
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReviewsRetrofitApi {

    @POST("/mobile-api/v1/review/leave")
    fun leaveReview(
        @Body request: LeaveReviewRequest
    ): Deferred<Response<JsonObject>>
}
