/*
 * Sends the received mark for one order and reports progress and outcome through two streams the
 * dialog observes: loading is on from the tap until the request ends, and received carries the
 * order id on success.
 */
package com.tellevik.orders.buying.details.presentation

import androidx.lifecycle.LiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.example.global.liveevent.LiveToggle
import com.example.orderapi.OrdersDataRepository
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

/**
 * The buyer confirms that a pickup order was received; the order is marked received on the server
 * and the dialog closes.
 */
class OrderReceivedViewModel(
    private val ordersDataRepository: OrdersDataRepository,
    private val orderId: Int
) : BaseViewModel() {

    private val _loading = LiveToggle()
    val loading: LiveData<Boolean> = _loading

    private val _received = SingleLiveEvent<Int>()
    val received: LiveData<Int> = _received

    fun confirm() {
        _loading.enable()
        launch {
            ordersDataRepository.markAsReceived(orderId)
                .ifSuccess { _received.postValue(orderId) }
                .ifError { sendError(it) }
            // Runs after either branch, so a failed request also re-enables the confirm button.
            _loading.disable()
        }
    }
}
