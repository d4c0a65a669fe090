/*
 * Checks the reviews repository against the local server: when a review is accepted, who it is
 * from and to, and how the rating and lists read it back. Each test signs in as user 2 and creates
 * orders straight in the server's store with addOrder, then calls the repository from Koin.
 * addOrder gives each order a fresh id and sets its status, so a test picks whether a review may
 * be left on it.
 */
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
import stubs.server.Store
import java.math.BigDecimal

/**
 * What the reviews rest on, against the stand-in: a review is left once, and only for a received
 * order; the rating and the lists read back what was left, split into good and bad.
 */
class ReviewsRulesTest : TabJobTest() {

    @Test
    fun aReviewIsLeftOnceForAReceivedOrder() = runBlocking {
        signIn(2)
        val reviews = koinGet<ReviewsDataRepository>()
        val approved = server.store.addOrder(OrderStatus.APPROVED)
        // An approved order is not yet received, so the review is refused.
        assertTrue(reviews.leaveReview(5, "Fast", approved) is Failure)

        val received = server.store.addOrder(OrderStatus.RECEIVED)
        assertTrue(reviews.leaveReview(2, "Scratched", received) is Success)
        // A second review on the same order is refused; the first stays the only one stored.
        assertTrue(reviews.leaveReview(5, "Again", received) is Failure)
        val left = server.store.reviews.single()
        // From the signed-in buyer 2 to the seller 1, with the kind set to the buyer's side.
        assertEquals(listOf(2, 1, 2, "from_buyer"), listOf(left.fromId, left.toId, left.rating, left.kind))
    }

    @Test
    fun ratingAndListsReadTheReviewsBack() = runBlocking {
        signIn(2)
        val reviews = koinGet<ReviewsDataRepository>()
        reviews.leaveReview(2, "Scratched", server.store.addOrder(OrderStatus.RECEIVED))

        // The reviews about user 1, read as one page of up to 20.
        val all = (reviews.getReviews(0, 20, RatingType.ALL, 1) as Success).value
        assertEquals("Taras", all.single().userName)
        assertEquals(2, all.single().ratingValue)
        // The kind comes back as a string resource id, not as the server's text.
        assertEquals(R.string.from_buyer, all.single().kind)
        assertEquals(1, (reviews.getReviews(0, 20, RatingType.BAD, 1) as Success).value.size)
        // A 2-star review counts as bad and is left out of the good list.
        assertEquals(0, (reviews.getReviews(0, 20, RatingType.GOOD, 1) as Success).value.size)
        // With one review, the rating is that review's 2.
        assertEquals(2f, (reviews.getUserRating(1) as Success).value.ratingValue)
        assertEquals("Olena", (reviews.getReviewRequestInitData(1) as Success).value.userName)
    }
}

/** A new order of Olena's phone (product 1), bought by Taras (user 2) unless told, in this status, for a review to be left on. */
internal fun Store.addOrder(status: Int, buyerId: Int = 2, sellerId: Int = 1): Int = synchronized(this) {
    val id = newId()
    // The order is for product 1 at a price of 15000; the status is set after construction.
    orders[id] = Order(id, 1, buyerId, sellerId, 1, 0, 0, BigDecimal(15000), BigDecimal.ZERO, JsonObject()).also { it.status = status }
    id
}
