/*
 * Loads one user's rating for the reviews screen. Building userLiveData launches the fetch as soon
 * as the view model is constructed. On success the fetch posts the rating and sets ready from
 * false to true. A failed result leaves both values unchanged, so ready stays false.
 */
package com.lanrivel.feature_reviews_impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.data.models.UserRating
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

class ReviewsViewModel(
    private val userId: Int,
    private val reviewsDataRepository: ReviewsDataRepository
) : BaseViewModel() {

    val ready: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
    
    val userLiveData: LiveData<UserRating> = MutableLiveData<UserRating>().also { liveData ->
        launch {
            reviewsDataRepository.getUserRating(userId)
                .ifSuccess {
                    liveData.postValue(it)
                    ready.postValue(true)
                }
        }
    }
}
