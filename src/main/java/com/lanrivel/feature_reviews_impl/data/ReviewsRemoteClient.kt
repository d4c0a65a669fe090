/*
 * Fetches review and rating data for the reviews feature through GraphQL queries, and submits a
 * new review over REST. The query methods go through getResponse, which turns any exception into a
 * Failure, and most of them then narrow the returned data with get. leaveReview runs inside
 * getRestResponse from BaseApiClient and builds an IziResponse from the JSON body when the HTTP
 * call succeeds, or from the error body otherwise.
 */
package com.lanrivel.feature_reviews_impl.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.ApolloClient
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_reviews_impl.data.models.LeaveReviewRequest
import com.lanrivel.graph_schema.OrderUserInfoQuery
import com.lanrivel.graph_schema.ReviewsQuery
import com.lanrivel.graph_schema.UserDataForRatingRequestPageQuery
import com.lanrivel.graph_schema.UserRatingQuery
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.get
import com.example.result.toResult
import com.google.gson.JsonParser

class ReviewsRemoteClient(
    private val apolloClient: ApolloClient,
    private val reviewsRetrofitApi: ReviewsRetrofitApi,
    override val on401Handler: On401Handler
) : BaseApiClient() {

    suspend fun getReviews(page: Int, pageSize: Int, type: RatingType, userId: Int) =
        getResponse(ReviewsQuery(pageSize, page + 1, type.type, userId)).get {
            it.reviews.nodes
        }

    suspend fun getUserRating(userId: Int) =
        getResponse(UserRatingQuery(userId)).get {
            // Assumes the user exists, because a null user makes !! throw.
            it.user!!
        }

    suspend fun getReviewRequestData(userId: Int) =
        getResponse(UserDataForRatingRequestPageQuery(userId)).get {
            it.user!!
        }

    suspend fun getReviewRequestDataByOrder(orderId: Int) =
        getResponse(OrderUserInfoQuery(orderId))

    suspend fun leaveReview(rating: Int, comment: String, orderId: Int) =
        getRestResponse {
            val response =
                reviewsRetrofitApi.leaveReview(LeaveReviewRequest(orderId, rating, comment))
                    .await()
            if (response.isSuccessful) {
                val b = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", b.toString())
                val success = b.get("success").asBoolean
                // The "data" payload is only read when the request was not successful
                val data = if (!success) {
                    // Falls back to the literal "string" when the body has no "data" field.
                    b.get("data")?.asJsonObject?.toString() ?: "string"
                } else {
                    "string"
                }
                IziResponse(success, data, String::class.java)
            } else {
                // The error body is expected to be a JSON object holding a "data" object; any
                // other shape makes parsing throw.
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                val jsonData =
                    JsonParser().parse(errorBody).asJsonObject.get("data").asJsonObject.toString()
                IziResponse(false, jsonData, String::class.java)
            }
        }

    private suspend fun <T : Operation.Data> getResponse(
        query: Query<T, T, Operation.Variables>
    ): Result<T> {
        return try {
            // A response with null data throws on !!, so the catch below returns it as a Failure.
            apolloClient.query(query).toDeferred().await().data!!.toResult()
        } catch (e: Throwable) {
            Failure(Exception(e))
        }
    }
}
