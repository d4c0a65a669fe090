/*
 * Loads review-request data for one order and submits the user's rating and comment for it. On
 * construction a coroutine fetches the init data and exposes it through user. sendRequest leaves
 * the review and sends a FinishReview analytics event. Then, on the main dispatcher, it exits with
 * a refresh result and opens a thank-you page chosen by the rating.
 */
package com.lanrivel.feature_reviews_impl.request

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.request.models.ReviewRequestInitData
import com.lanrivel.izi.analytics.FinishReview
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewRequestViewModel(
    private val router: IziRouter,
    private val orderId: Int,
    private val reviewsDataRepository: ReviewsDataRepository
) : BaseViewModel() {

    /**
     * Filled with postValue rather than setValue, so it can be set from whatever thread the
     * coroutine runs on.
     */
    private val _user = MutableLiveData<ReviewRequestInitData>()
    val user: LiveData<ReviewRequestInitData> = _user

    init {
        launch {
            reviewsDataRepository.getReviewRequestInitDataFromOrderId(orderId).ifSuccess {
                _user.postValue(it)
            }
        }
    }

    fun sendRequest(comment: String, rating: Int) {
        launch {
            // The analytics event and navigation happen only inside the ifSuccess block, with the
            // same orderId and rating that were sent to leaveReview.
            reviewsDataRepository.leaveReview(rating, comment, orderId).ifSuccess {
                analyticsEventReceiver.send(FinishReview(orderId, rating))
                // Router calls run on the main dispatcher. The result Bundle carries orderId under
                // "refreshOrder", and then a rating of 4 opens the good page while 3 opens the bad
                // one.
                launch(Dispatchers.Main) {
                    router.exitWithResult(Bundle().apply {
                        putInt("refreshOrder", orderId)
                    })

                    // Ratings of 3 and below lead to the page offering support contact
                    if (rating <= 3) {
                        router.navigateTo(ThankUPageBadScreen(orderId))
                    } else {
                        router.navigateTo(ThankUPageGoodScreen())
                    }
                }
            }
        }

    }
}
