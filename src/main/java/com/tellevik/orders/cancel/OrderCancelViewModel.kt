/*
 * Loads the cancellation reasons for the buyer or seller side (per isForSeller) as soon as the
 * view model is created, and publishes them through reasons. The UI writes the chosen reason id
 * into selectedReasonId, which drives buttonEnabled. cancel then sends the order id, that reason
 * and the comment to the repository; on success it fires the one-shot close event.
 */
package com.tellevik.orders.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.example.logger.Logger
import com.example.orderapi.OrdersDataRepository
import com.example.orderapi.models.OrderCancellationReason
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

class OrderCancelViewModel(
    private val ordersDataRepository: OrdersDataRepository,
    private val isForSeller: Boolean
) :
    BaseViewModel() {

    private val _close = SingleLiveEvent<Any>()
    val close: LiveData<Any>
        get() = _close

    private val _reasons = MutableLiveData<List<OrderCancellationReason>>()
    val reasons: LiveData<List<OrderCancellationReason>>
        get() = _reasons

    /**
     * Two-way bound by the UI; cancel reads it, so it must hold a value before cancel is called,
     * or the !! throws.
     */
    val selectedReasonId: MutableLiveData<Int> = MutableLiveData(-1) // -1 == no reason selected

    val buttonEnabled: LiveData<Boolean> = selectedReasonId.map {
        // Only the -1 sentinel disables the button; any other value, null included, enables it.
        it == null || it != -1
    }

    init {
        launch {
            ordersDataRepository
                .getCancellationReasons(isForSeller)
                .ifSuccess {
                    _reasons.postValue(it)
                }
                .handleErrors()
        }
    }

    fun cancel(orderId: Int, comment: String) {
        launch {
            ordersDataRepository
                .cancel(orderId, selectedReasonId.value!!, comment)
                .ifError {
                    // An error is only logged, so close is not fired and the screen stays open.
                    Logger.debug("ORDER_CANCEL","error"+
                            it.localizedMessage)
                }
                .ifSuccess {
                    // The empty string is only a signal; close is typed Any and its value carries
                    // no meaning.
                    _close("")
                }

        }
    }
}
