/*
 * Turns loading on for one confirmCounterparty call and, on success, leaves through the router
 * with a result bundle. Failures go to sendError, and back leaves without a result.
 */
package com.tellevik.orders.confirmation.np

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.liveevent.LiveToggle
import com.example.orderapi.OrdersDataRepository
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the code Nova Poshta texted to the seller; once the carrier accepts it, the order
 * confirmation page is told ("npConfirmed") to approve the order again.
 */
class NpConfirmationViewModel(
    private val router: IziRouter,
    private val ordersDataRepository: OrdersDataRepository
) : BaseViewModel() {

    private val _loading = LiveToggle()
    val loading: LiveData<Boolean> = _loading

    fun confirm(code: String) {
        // A blank code sends nothing and leaves loading off; " 1234 " is sent as "1234".
        if (code.isBlank()) return
        _loading.enable()
        launch {
            ordersDataRepository.confirmCounterparty(code.trim())
                .ifSuccess {
                    // Router calls are made on the main dispatcher.
                    launch(Dispatchers.Main) {
                        router.exitWithResult(Bundle().apply { putBoolean("npConfirmed", true) })
                    }
                }
                .ifError { sendError(it) }
            // Reached after success or error, but does not wait for the exit launched on the main
            // dispatcher.
            _loading.disable()
        }
    }

    fun onBackClicked() {
        router.exit()
    }
}
