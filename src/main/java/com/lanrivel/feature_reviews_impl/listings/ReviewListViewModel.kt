/*
 * Provides a paged list of one user's reviews for a rating type and starts complaints for the
 * adapter's items. Each page comes from the reviews repository. Reviews are flagged as
 * complainable when the profile belongs to the signed-in user, and the first page sets the isEmpty
 * flag the fragment observes.
 */
package com.lanrivel.feature_reviews_impl.listings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_feedback_api.FeedbackStarter
import com.lanrivel.feature_reviews_impl.data.RatingType
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.data.models.Review
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.Result
import com.example.result.getOrNull

internal class ReviewListViewModel(
    private val router: IziRouter,
    internal val userId: Int,
    internal val reviewsDataRepository: ReviewsDataRepository,
    internal val authUserDataRepository: AuthUserDataRepository,
    internal val ratingType: RatingType
) : BaseViewModel(), ReviewHandler {

    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    /**
     * Built once, on first access, so every adapter that submits it shares the same list and data
     * source.
     */
    val pageList by lazy {
        PagingHelper.getPagedList(object : PagingHelper.BaseDataSource<Any>() {
            override suspend fun getItems(page: Int, pageSize: Int): Result<List<Any>> {
                val result =
                    reviewsDataRepository.getReviews(page, pageSize, ratingType, userId)
                // With no signed-in user this is null, so the check below compares userId with -1.
                val currentUser = authUserDataRepository.user?.id
                // Reviews shown for the signed-in user's own profile can be complained about
                if (userId == currentUser ?: -1) {
                    (result.getOrNull() as? List<Review>)?.forEach {
                        it.canMakeComplaint = true
                    }
                }
                if (page == 0) {
                    // Only page 0 decides emptiness; a failed load gives null, which counts as
                    // empty, so the empty layout shows.
                    _isEmpty.postValue(result.getOrNull()?.isEmpty() ?: true)
                }
                return result
            }
        })
    }

    /**
     * Resolves the feedback starter from Koin at call time and opens it for review complaints
     * only.
     */
    override fun makeComplaint(reviewId: Int) {
        getKoin().get<FeedbackStarter>().start(
            router, ComplaintIds(reviewId = reviewId), listOf(ComplaintType.REVIEW)
        )
    }

}
