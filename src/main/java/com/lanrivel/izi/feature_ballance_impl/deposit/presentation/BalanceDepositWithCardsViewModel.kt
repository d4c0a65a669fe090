/*
 * Drives a balance deposit paid with a saved card. It shows the cards with the current selection
 * and enables the deposit button once a card id is set. On pay it creates an invoice for the
 * deposit amount if none exists, stores its id, then purchases it with the selected card. Because
 * the stored id survives failures, a retry reuses the same invoice.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithCards
import com.example.izipay.models.Card
import com.example.result.ifSuccessSuspend
import com.tellevik.cards.handlers.CardHandler
import com.tellevik.cards.models.CardUIModel
import com.tellevik.cards.models.SelectAnotherCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BalanceDepositWithCardsViewModel(
    private val data: DepositBalanceWithCards,
    private val dataRepository: BalanceDataRepository
) : BaseViewModel(), CardHandler {

    /**
     * 0 means no invoice has been created yet, and purchaseInvoice returns early on it.
     */
    private val _invoiceId = MutableStateFlow(0)
    val invoiceId: Flow<Int> = _invoiceId

    // event open a 3dsecure dialog
    val show3dSecure = SingleLiveEvent<String>()

    // event for payment success
    val onSuccess = SingleLiveEvent<Boolean>()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Starts as the primary card id. A blank id keeps the deposit button disabled and makes a
     * purchase a no-op.
     */
    private val _selectedCard = MutableStateFlow(data.primaryCardId)

    private val _pageData = MutableStateFlow(data.cards)
    /**
     * Re-emits on any change to the cards or the selection, marking the card whose id matches. A
     * SelectAnotherCard entry always comes last, so two cards yield three items.
     */
    val pageData: Flow<List<Any>> = combine(_pageData, _selectedCard) { cards, selectedId ->
        val result: List<Any> = cards.map {
            CardUIModel(it, it.id == selectedId)
        }
        result +
                SelectAnotherCard()
    }

    val depositButtonEnabled: Flow<Boolean> = _selectedCard.map { it.isNotBlank() }

    override fun onCardClicked(card: Card) {
        _selectedCard.value = card.id
    }

    fun onPayClicked() {
        launch {
            _loading.value = true
            // A nonzero id from an earlier attempt skips createInvoice, so a second invoice is
            // never made for the same screen.
            if (_invoiceId.value != 0) {
                purchaseInvoice()
            } else {
                val responce = dataRepository.createInvoice(data.depositAmount)
                handleErrors(
                    responce.ifSuccessSuspend { invoiceId ->
                        _invoiceId.value = invoiceId
                        purchaseInvoice()
                    }
                )
            }
            // Cleared only after the create and purchase calls have returned.
            _loading.value = false
        }
    }

    private suspend fun purchaseInvoice() {
        val invoiceId = _invoiceId.value.takeIf { it != 0 } ?: return
        val cardId = _selectedCard.value.takeIf { it.isNotBlank() } ?: return
        handleErrors(
            dataRepository.purchaseInvoice(invoiceId, cardId, null)
                .ifSuccessSuspend { secureUrl ->
                    if (secureUrl.isNotBlank()) {
                        show3dSecure(secureUrl)
                    } else {
                        onSuccess(true)
                    }
                }
        )
    }
}
