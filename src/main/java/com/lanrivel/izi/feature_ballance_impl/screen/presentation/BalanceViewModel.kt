/*
 * Drives the balance screen from one nullable page model held in a state flow, which the UI sees
 * only once it is non-null. When created, it collects the repository's balance stream. Each
 * emission rebuilds the page with the formatted balance and then loads the first transaction page.
 * Load-more requests append later pages to that list. Click handlers route to order, web-dialog
 * and info screens through the router.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.model.BalancePageModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandlerImpl
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.CommissionTransactionHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.LoadMoreHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.filterCleanPrice
import com.example.global.extensions.getFormattedPrice
import com.example.global.web.IziWebDialogScreen
import com.example.result.ifSuccess
import com.tellevik.OrderScreenProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

private const val MIN_DEPOSIT_VALUE = 5
private const val MAX_DEPOSIT_VALUE = 399999

private const val INIT_PAGE = 1
private const val PAGE_SIZE = 30

class BalanceViewModel(
    private val router: IziRouter,
    private val balanceDataRepository: BalanceDataRepository,
    private val orderScreenProvider: OrderScreenProvider,
    canShowWalletBoarding: () -> Boolean
) : BaseViewModel(), CommissionTransactionHandler, LoadMoreHandler, NoTransactionsHandler {

    /**
     * Stays null until the first balance emission; the filterNotNull below keeps the UI from
     * seeing that state.
     */
    private val _pageData = MutableStateFlow<BalancePageModel?>(null)
    internal val pageData: Flow<BalancePageModel> = _pageData.filterNotNull()

    /**
     * Built on first access. The lambda reads the deposit amount at call time and yields null if
     * no page model exists yet.
     */
    val balanceHandler: BalanceHandler by lazy {
        BalanceHandlerImpl(router) {
            _pageData.value?.balanceModel?.depositAmount?.filterCleanPrice()
        }
    }

    init {
        launch {
            // Every balance emission clears the loaded transactions and restarts from page 1. A
            // blank amount is formatted as "0", and the hryvnia sign is appended.
            balanceDataRepository.balance.collect { balance ->
                _pageData.value = BalancePageModel(
                    balance = (balance.amount.ifBlank { "0" }.getFormattedPrice()) + " \u20b4",
                    transactions = null,
                    hasMore = false,
                )
                // If this request fails, transactions stay null and hasMore stays false. hasMore
                // is true only for a full page: 30 items gives true, 12 gives false.
                balanceDataRepository.getTransactions(
                    INIT_PAGE,
                    PAGE_SIZE
                ).ifSuccess { transactions ->
                    _pageData.value = _pageData.value?.copy(
                        transactions = transactions,
                        hasMore = transactions.size == PAGE_SIZE
                    )
                }
            }
        }
        // Runs during construction, after the collection has been launched.
        if (canShowWalletBoarding()) {
            balanceHandler.onInfoClicked()
        }
    }

    override fun onOrderIdClicked(orderId: Int) {
        router.navigateTo(orderScreenProvider.getForSeller(orderId))
    }

    override fun onLoadMoreClicked(loadMoreTransactions: LoadMoreTransactions) {
        // Disabled so repeated taps cannot start parallel requests; it is turned back on after the
        // request, whether it succeeded or not.
        loadMoreTransactions.enabled.set(false)
        // Next page number derived from the count of already loaded transactions
        val nextPage = _pageData.value?.transactions?.size?.div(PAGE_SIZE)?.plus(INIT_PAGE)
            ?: INIT_PAGE
        launch {
            balanceDataRepository.getTransactions(
                nextPage,
                PAGE_SIZE
            ).ifSuccess { transactions ->
                _pageData.value = _pageData.value?.let { balancePageModel ->
                    balancePageModel.copy(
                        transactions = balancePageModel.transactions?.plus(transactions)
                            ?: transactions,
                        hasMore = transactions.size == PAGE_SIZE
                    )
                }
            }
            loadMoreTransactions.enabled.set(true)
        }
    }

    override fun onDetailsClicked() {
        // The link is taken from the Koin root scope on each click.
        val balance = getKoin().rootScope.get<LinkHelper>().balance
        router.open(IziWebDialogScreen(balance))
    }
}
