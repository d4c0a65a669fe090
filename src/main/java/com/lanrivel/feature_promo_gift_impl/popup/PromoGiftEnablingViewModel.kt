/*
 * View model behind the enabling dialog. promote runs a coroutine that asks the repository to
 * activate a promo gift on a product.
 */
package com.lanrivel.feature_promo_gift_impl.popup

import androidx.lifecycle.LiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess

import kotlinx.coroutines.launch

class PromoGiftEnablingViewModel(
    private val dataRepository: PromoGiftDataRepository
) : BaseViewModel() {

    /**
     * Set to true only when activation succeeds. The dialog observes close so it can notify its
     * parent and dismiss.
     */
    private val _close = SingleLiveEvent<Boolean>()
    val close: LiveData<Boolean> = _close

    fun promote(productId: Int) {
        launch {
            // close is emitted only in the success branch. An error result is logged through
            // Logger and does not emit close, so the dialog stays open.
            handleErrors(
                dataRepository.activatePromoGift(productId)
                    .ifSuccess {
                        _close(true)
                    }
            ).ifError {
                Logger.throwable(it)
            }
        }
    }

}
