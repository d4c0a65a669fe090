/*
 * Supplies the promo success dialog with a product count and reports its button taps to analytics.
 * Loading starts once, when the view model is constructed: a successful days-info result replaces
 * the initial 5 in productCount. Both click handlers only send an analytics event carrying the
 * current user's id and promo_landing, and send nothing when there is no user.
 */
package com.lanrivel.feature_promo_gift_impl.success.presentation

import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.izi.analytics.ImportStart
import com.lanrivel.izi.analytics.ItemStartAdded
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.result.ifSuccess

import kotlinx.coroutines.launch

private const val SCREEN_NAME = "promo_landing"

class PromoGiftSuccessViewModel(
    private val dataRepository: PromoGiftDataRepository,
    private val authUserDataRepository: AuthUserDataRepository,
) : BaseViewModel() {

    // Shown until the days info has been loaded
    private val _productCount = MutableLiveData(5)
    val productCount: MutableLiveData<Int> = _productCount

    init {
        launch {
            dataRepository.getDaysInfo()
                .ifSuccess {
                    // postValue can be called off the main thread; if the load fails, the count
                    // stays at 5.
                    _productCount.postValue(it.amount)
                }
                .handleErrors()
        }
    }

    fun onAddProductClicked() {
        authUserDataRepository.user?.let {
            analyticsEventReceiver.send(
                ItemStartAdded(it.id, SCREEN_NAME)
            )
        }
    }

    fun onImportClicked() {
        authUserDataRepository.user?.let {
            analyticsEventReceiver.send(
                ImportStart(it.id, SCREEN_NAME)
            )
        }
    }
}
