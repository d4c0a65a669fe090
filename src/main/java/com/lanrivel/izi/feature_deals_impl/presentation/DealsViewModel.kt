/*
 * Holds the deals screen state in one MutableStateFlow of DealsPageModel, which combines a
 * formatted balance, a paged list of deals and a banner flag. On creation it requests the first
 * page and keeps the balance field in step with the balance repository's flow. Lazily built
 * handlers read and write the same state. The banner handler refreshes the flag, and the deal
 * handler edits the list through a Value wrapper and refreshes the balance when a deal is sold.
 */
package com.lanrivel.izi.feature_deals_impl.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.ballance_api.data.models.Balance
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandlerImpl
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.data.models.PageInfo
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsBannerHandler
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsBannerHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsWriteToSupportHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandler
import com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsPageModel
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.formattedPrice
import com.example.result.Value
import com.example.result.ifSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.get

internal class DealsViewModel(
    private val router: IziRouter,
    private val balanceDataRepository: BalanceDataRepository,
    private val dealsDataRepository: DealsDataRepository,
    private val preferencesDataRepository: PreferencesDataRepository
) : BaseViewModel() {

    /**
     * Deals start as null, meaning not loaded yet, which loadNextPage treats like an empty list.
     */
    private val _page =
        MutableStateFlow(
            DealsPageModel(
                balance = getBalance(balanceDataRepository.balance.value),
                deals = null,
                canShowDealsBanner = preferencesDataRepository.canShowDealsBanner
            )
        )
    val page: Flow<DealsPageModel> = _page
    /**
     * Page 0 makes the first request ask for page 1. Each successful response then replaces this
     * with the repository's PageInfo.
     */
    private var pageInfo = PageInfo(hasNextPage = true, page = 0)
    val balanceHandler: BalanceHandler by lazy { BalanceHandlerImpl(router) { null } }
    val noDealsHandler: NoDealsHandler by lazy { NoDealsHandlerImpl(router, get(), get()) }
    val dealsWriteToSupportHandler by lazy { DealsWriteToSupportHandlerImpl(router, get()) }

    val dealsBannerHandler: DealsBannerHandler by lazy {
        // Re-reads the stored preference, so the state's banner flag follows whatever the handler
        // saved.
        DealsBannerHandlerImpl(preferencesDataRepository) {
            _page.value = _page.value.copy(
                canShowDealsBanner = preferencesDataRepository.canShowDealsBanner
            )
        }
    }
    val dealHandler by lazy {
        DealHandlerImpl(
            coroutineScope = this,
            router = router,
            dealsDataRepository = dealsDataRepository,
            analyticsEventReceiver = analyticsEventReceiver,
            besidaWrapper = get(),
            productScreenProvider = get(),
            dealsValue = object : Value<List<Deal>>() {
                override var value: List<Deal>
                    get() = _page.value.deals.orEmpty()
                    set(value) {
                        _page.value = _page.value.copy(deals = value)
                    }
            },
            onSold = ::loadBalance
        )
    }

    init {
        reload()

        launch {
            // Collects for as long as the launch scope lives, reformatting every emitted balance.
            balanceDataRepository.balance.collect {
                _page.value = _page.value.copy(balance = getBalance(it))
            }
        }
    }

    fun loadNextPage() {
        // Stops paging once the last response reported no further pages.
        if (!pageInfo.hasNextPage) return
        launch {
            val oldPage = _page.value
            // With no loaded deals (null or empty) nothing is requested, so paging never starts
            // before reload has produced a non-empty first page.
            val oldDeals = oldPage.deals?.takeIf { it.isNotEmpty() } ?: return@launch
            // After page 1 has loaded, this asks for page 2 with a page size of 20.
            dealsDataRepository.getDeals(pageSize = 20, page = pageInfo.page + 1).ifSuccess {
                // The result is appended to the current page state, so any change made while the
                // request was pending is kept.
                _page.value = _page.value.copy(deals = (_page.value.deals ?: oldDeals) + it.first)
                pageInfo = it.second
            }
        }
    }

    private fun reload() {
        launch {
            dealsDataRepository.getDeals(pageSize = 20, page = pageInfo.page + 1).ifSuccess {
                // Replaces the list instead of appending, unlike loadNextPage.
                _page.value = _page.value.copy(deals =  it.first)
                pageInfo = it.second
            }
        }
    }

    private fun loadBalance() {
        launch {
            balanceDataRepository.updateBalance()
        }
    }

    private fun getBalance(balance: Balance) =
        (balance.value.takeIf { it.isNotBlank() } ?: "0").formattedPrice + " ₴"
}
