/*
 * Runs a balance deposit paid with a newly entered card. On pay, it creates an invoice for the
 * deposit amount, stores its id, then turns the card into an encrypted token and purchases the
 * invoice with it. The stored id is reused on later clicks, so a retry purchases the same invoice
 * again without creating another. The purchase result either opens 3-D Secure or signals success,
 * with loading raised around the whole sequence.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithNewCard
import com.example.izipay.models.CardFullInfo
import com.example.result.Result
import com.example.result.ifSuccessSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class BalanceDepositWithNewCardViewModel(
    private val data: DepositBalanceWithNewCard,
    private val dataRepository: BalanceDataRepository,
    private val getEncryptedToken: suspend (CardFullInfo) -> Result<String>,
) : BaseViewModel() {
    /**
     * Zero means no invoice exists yet. After createInvoice succeeds it holds the returned id.
     */
    private val _invoiceId: MutableStateFlow<Int> = MutableStateFlow(0)
    val invoiceId: Flow<Int> = _invoiceId
    val show3dSecure = SingleLiveEvent<String>()
    val onSuccess = SingleLiveEvent<Boolean>()
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    fun onPayClicked(card: CardFullInfo?) {
        if (card == null) return

        launch {
            _loading.value = true

            // Only the first attempt creates an invoice.
            if (_invoiceId.value == 0) {
                dataRepository.createInvoice(data.depositAmount)
                    .ifSuccessSuspend {
                        _invoiceId.value = it
                        purchaseInvoice(card)
                    }
                    .handleErrors()
            } else purchaseInvoice(card)

            _loading.value = false
        }
    }

    private suspend fun purchaseInvoice(card: CardFullInfo) {
        val invoiceId = _invoiceId.value
        // Guards against purchasing with no invoice id, for example when this is called before
        // creation succeeds.
        if (invoiceId == 0) return

        getEncryptedToken(card)
            .ifSuccessSuspend { encryptedToken ->
                dataRepository.purchaseInvoice(invoiceId, null, encryptedToken)
                    .ifSuccessSuspend {
                        // A non-blank response is the 3-D Secure page to show
                        if (it.isNotBlank()) show3dSecure(it)
                        else onSuccess(true)
                    }
                    .handleErrors()
            }.handleErrors()
    }
}
