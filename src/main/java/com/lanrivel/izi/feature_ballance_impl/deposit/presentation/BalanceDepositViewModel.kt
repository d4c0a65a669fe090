/*
 * Drives the deposit page: on creation it loads the user's cards and shows either the validated
 * cards or a new-card form, publishing page state and a loading flag as flows for the fragment.
 * Once invoiceId has been set, checkPaymentStatus asks for the invoice status; success refreshes
 * the balance and moves to the thank-you screen, while failure opens the payment failed screen.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceLoading
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceState
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithCards
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithNewCard
import com.lanrivel.izi.feature_ballance_impl.thanku.presentation.BalanceThankUScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.models.TransactionStatus
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import com.tellevik.PaymentFailedScreen
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BalanceDepositViewModel(
    internal val router: IziRouter,
    internal val data: BalanceDepositScreenData,
    private val dataRepository: BalanceDataRepository,
    private val cardManagementDataRepository: CardManagementDataRepository,
) : BaseViewModel() {

    /**
     * Zero means no invoice yet, and checkPaymentStatus returns at once while it stays zero.
     */
    var invoiceId: Int = 0

    /**
     * Stays in the loading state if the card request fails, because only the success branch
     * replaces it.
     */
    internal val _pageState = MutableStateFlow<DepositBalanceState>(DepositBalanceLoading)

    val pageState: StateFlow<DepositBalanceState> = _pageState

    private val loadingStateFlow = MutableStateFlow(false)
    val loading: Flow<Boolean> = loadingStateFlow

    init {
        launch {
            cardManagementDataRepository.getCards()
                .ifSuccess {
                    // Only validated cards count: with cards A validated and B not, the list shows
                    // A alone, and if none are validated the new-card form is shown even though
                    // unvalidated cards exist.
                    val validatedCards = it.cards.filter { it.validated }
                    _pageState.value =
                        if (validatedCards.isNotEmpty()) DepositBalanceWithCards(validatedCards, it.selectedId, data.amount) else DepositBalanceWithNewCard(data.amount)
                }
        }
    }

    fun onBackClicked() {
        router.exit()
    }

    fun onPayWithAnotherCardClicked() {
        // Switches to the new-card form while keeping the same amount.
        _pageState.value = DepositBalanceWithNewCard(data.amount)
    }

    /**
     * The balance refresh runs in the background while the thank-you screen replaces this one
     * straight away, without waiting for it; it runs outside this page's scope, which clearing
     * the page cancels, so its answer still reaches the balance.
     */
    fun onDepositFinished() {
        GlobalScope.launch {
            dataRepository.updateBalance()
        }
        router.replaceScreen(BalanceThankUScreen(data.amount))
    }

    fun checkPaymentStatus() {
        if (invoiceId == 0) return

        launch {
            // The loading flag is raised for the whole status request and cleared after it and its
            // handlers return.
            loadingStateFlow.value = true

            dataRepository.getInvoiceStatus(invoiceId).ifSuccessSuspend {
                // Any status other than success or failed leaves the page unchanged, so the check
                // can be run again later; failed opens the failure screen, using the default
                // transaction status when none came back.
                if (it.status == "success") {
                    onDepositFinished()
                } else if (it.status == "failed") router.set(PaymentFailedScreen(it.transactionStatus ?: TransactionStatus.DEFAULT))
            }
                .handleErrors()

            loadingStateFlow.value = false
        }
    }
}
