/*
 * Runs a paged deals popup. Its whole state is one page model in a state flow: each fetched page
 * of deals is appended to it, and the deal and banner handlers read and write the same list or
 * flag. Loading starts in init and goes on through loadNextPage, which keeps paging data in
 * pageInfo. When the deal handler's cancel state turns invisible and the stored deals list is
 * empty, the popup exits through the router.
 */
package com.lanrivel.izi.feature_deals_impl.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.DealAdBlockShow
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.data.models.PageInfo
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsBannerHandler
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsBannerHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.handers.WatchAllHandler
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsPageModel
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.ProductScreenProvider
import com.example.result.Value
import com.example.result.ifSuccess
import com.tellevik.orders.OrdersScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class DealsPopupViewModel(
    val router: IziRouter,
    private val dealsDataRepository: DealsDataRepository,
    val preferencesDataRepository: PreferencesDataRepository
) : BaseViewModel() {

    /**
     * Deals start as null rather than empty, so the exit check in init cannot fire before a list
     * has been stored.
     */
    private val _page = MutableStateFlow(
        DealsPageModel(null, null, preferencesDataRepository.canShowDealsBanner)
    )
    val page = _page as Flow<DealsPageModel>

    /**
     * Replaced by the repository's paging data after each successful load; loadNextPage asks for
     * page + 1.
     */
    var pageInfo = PageInfo(true, 0)

    val dealHandler: DealHandlerImpl by lazy {
        DealHandlerImpl(
            this,
            router,
            dealsDataRepository,
            analyticsEventReceiver,
            getKoin().rootScope.get<IBesidaWrapper>(),
            getKoin().rootScope.get<ProductScreenProvider>(),
            object : Value<List<Deal>>() {
                // The adapter lets the deal handler read the deals and replace them in _page, so
                // observers of page see its changes; a null list reads as empty.
                override var value: List<Deal>
                    get() = _page.value.deals.orEmpty()
                    set(value) {
                        _page.value = _page.value.copy(deals = value)
                    }
            },
            {}
        )
    }

    val watchAllHandler = object : WatchAllHandler {
        override fun onWatchAllClicked() {
            router.navigateTo(OrdersScreen(true))
        }
    }

    val dealsBannerHandler: DealsBannerHandler by lazy {
        // The callback reads canShowDealsBanner from preferences again and copies it into the page
        // state.
        DealsBannerHandlerImpl(preferencesDataRepository) {
            _page.value = _page.value.copy(
                canShowDealsBanner = preferencesDataRepository.canShowDealsBanner
            )
        }
    }

    init {
        loadNextPage()

        analyticsEventReceiver.send(DealAdBlockShow())

        launch {
            // collectLatest drops the previous block when a new state arrives; a null deals list
            // does not count as empty here.
            dealHandler.cancelDealState.collectLatest { state ->
                if (!state.visible && _page.value.deals?.isEmpty() == true) {
                    router.exit()
                }
            }
        }
    }

    fun loadNextPage() {
        // With no further pages it returns without starting a coroutine.
        if (!pageInfo.hasNextPage)
            return

        launch {
            dealsDataRepository.getDeals(
                PAGE_SIZE,
                pageInfo.page + 1
            ).apply {
                // Only a success changes state; on failure pageInfo stays as it was, so the next
                // call asks for the same page again.
                handleErrors(
                    ifSuccess { result ->
                        pageInfo = result.second
                        // Each successful page is appended to the deals list, so earlier pages'
                        // deals stay in state.
                        _page.value = _page.value.copy(deals = _page.value.deals.orEmpty() + result.first)
                    }
                )
            }
        }
    }
}
