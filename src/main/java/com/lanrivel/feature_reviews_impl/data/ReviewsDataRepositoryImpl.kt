/*
 * Implements the reviews repository over ReviewsRemoteClient, turning query data into feature
 * models through the Result map and get helpers. Paged reviews, the user rating and request data
 * by user are plain mappings, and leaving a review is passed straight through. The order-based
 * lookup also reads the signed-in user from AuthUserDataRepository to decide whether to show the
 * seller or the buyer.
 */
package com.lanrivel.feature_reviews_impl.data

import com.lanrivel.feature_reviews_impl.data.models.Review
import com.lanrivel.feature_reviews_impl.data.models.UserRating
import com.lanrivel.feature_reviews_impl.request.models.ReviewRequestInitData
import com.lanrivel.graph_schema.fragment.UserInfo
import com.lanrivel.graph_schema.ReviewsQuery
import com.lanrivel.graph_schema.UserRatingQuery
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.moment.Moment
import com.example.result.Result
import com.example.result.get
import com.example.result.map

internal class ReviewsDataRepositoryImpl(
    private val reviewsRemoteClient: ReviewsRemoteClient,
    private val userDataRepository: AuthUserDataRepository
) : ReviewsDataRepository {

    /**
     * Each node becomes a Review: the rating is turned into a string, Moment parses createdAt into
     * a date, a null text becomes an empty comment, and kindString keeps the raw kind value.
     */
    override suspend fun getReviews(
        page: Int,
        pageSize: Int,
        type: RatingType,
        userId: Int
    ) = reviewsRemoteClient.getReviews(page, pageSize, type, userId)
        .map { nodes: List<ReviewsQuery.Node> ->
            nodes.map { node ->
                Review(
                    id = node.id,
                    userName = node.fromUser.firstName,
                    rating = (node.rating.toString()),
                    date = Moment(node.createdAt).getDate(),
                    imageUrl = node.fromUser.photoUrl,
                    comment = node.text ?: "",
                    kindString = node.kind.rawValue
                )
            }
        }

    /**
     * A null rating becomes an empty string, so UserRating gets a non-null rating here.
     */
    override suspend fun getUserRating(
        userId: Int
    ) = reviewsRemoteClient.getUserRating(userId)
        .map { user: UserRatingQuery.User ->
            UserRating(
                name = user.firstName,
                imageUrl = user.photoUrl,
                rating = user.rating ?: ""
            )
        }

    override suspend fun leaveReview(
        rating: Int,
        comment: String,
        orderId: Int
    ) = reviewsRemoteClient.leaveReview(rating, comment, orderId)

    /**
     * Only the user's firstName and photoUrl are kept for the request screen.
     */
    override suspend fun getReviewRequestInitData(userId: Int) =
        reviewsRemoteClient.getReviewRequestData(userId).map { user ->
            ReviewRequestInitData(
                userName = user.firstName,
                userImageUrl = user.photoUrl
            )
        }

    override suspend fun getReviewRequestInitDataFromOrderId(orderId: Int): Result<ReviewRequestInitData> {
        // With no signed-in user the id falls back to 0, so the seller is picked unless the
        // seller's id is also 0.
        val userId = userDataRepository.user?.id ?: 0
        return reviewsRemoteClient.getReviewRequestDataByOrder(orderId).get { data ->
            // Show the other party of the order: the seller unless the current user is the seller
            if (userId != data.authUserOrder.seller.fragments.userInfo.id) {
                data.authUserOrder.seller.fragments.userInfo.toRequestInitData()
            } else {
                data.authUserOrder.buyer.fragments.userInfo.toRequestInitData()
            }
        }
    }

    /**
     * Works on a nullable UserInfo, so a missing user or missing fields give empty strings for
     * name and image instead of null.
     */
    private fun UserInfo?.toRequestInitData() = ReviewRequestInitData(
        userName = this?.firstName ?: "",
        userImageUrl = this?.photoUrl ?: ""
    )
}
