package com.lanrivel.feature_reviews_impl

import com.example.result.Failure
import com.example.result.Success
import com.google.gson.JsonObject
import com.lanrivel.feature_reviews_impl.data.RatingType
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.izi.TabJobTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.Order
import stubs.server.OrderStatus
import java.math.BigDecimal

/**
 * What the reviews rest on, against the stand-in: a review is left once, and only for a received
 * order; the rating and the lists read back what was left, split into good and bad.
 */
class ReviewsRulesTest : TabJobTest() {

    private fun order(status: Int): Int = synchronized(server.store) {
        val id = server.store.newId()
        server.store.orders[id] = Order(id, 1, 2, 1, 1, 0, 0, BigDecimal(15000), BigDecimal.ZERO, JsonObject())
            .also { it.status = status }
        id
    }

    @Test
    fun aReviewIsLeftOnceForAReceivedOrder() = runBlocking {
        signIn(2)
        val reviews = koinGet<ReviewsDataRepository>()
        val approved = order(OrderStatus.APPROVED)
        assertTrue(reviews.leaveReview(5, "Fast", approved) is Failure)

        val received = order(OrderStatus.RECEIVED)
        assertTrue(reviews.leaveReview(2, "Scratched", received) is Success)
        assertTrue(reviews.leaveReview(5, "Again", received) is Failure)
        val left = server.store.reviews.single()
        assertEquals(listOf(2, 1, 2, "from_buyer"), listOf(left.fromId, left.toId, left.rating, left.kind))
    }

    @Test
    fun ratingAndListsReadTheReviewsBack() = runBlocking {
        signIn(2)
        val reviews = koinGet<ReviewsDataRepository>()
        reviews.leaveReview(2, "Scratched", order(OrderStatus.RECEIVED))

        val all = (reviews.getReviews(0, 20, RatingType.ALL, 1) as Success).value
        assertEquals("Taras", all.single().userName)
        assertEquals(2, all.single().ratingValue)
        assertEquals(R.string.from_buyer, all.single().kind)
        assertEquals(1, (reviews.getReviews(0, 20, RatingType.BAD, 1) as Success).value.size)
        assertEquals(0, (reviews.getReviews(0, 20, RatingType.GOOD, 1) as Success).value.size)
        assertEquals(2f, (reviews.getUserRating(1) as Success).value.ratingValue)
        assertEquals("Olena", (reviews.getReviewRequestInitData(1) as Success).value.userName)
    }
}
