/*
 * Drives one product's statistics screen by wrapping ProductsStatsViewModel, which holds the
 * series, the visibility toggles, paging and the interval. init starts loading at once and gives
 * it a lambda that fetches TOP and VIP dates from the second repository. data exposes only
 * successful screen states. The remaining methods forward user actions to the wrapped model, the
 * router or the dialog opener.
 */
package com.lanrivel.feature_product_statistics_impl.statsscreen.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_impl.intervalselector.IntervalSelectDialogScreen
import com.lanrivel.izimpp.helper.Fail
import com.lanrivel.izimpp.helper.Success
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.izimpp.stats.presentation.ProductsStatsViewModel
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsViewData
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.lanrivel.izimpp.stats.presentation.models.TopVipDate
import com.lanrivel.izimpp.stats.presentation.models.TopVipDates
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.result.getOrNull
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The statistics screen of one product: the shared stats view model loads the series, TOP and VIP
 * periods come from the statistics repository (seconds there, milliseconds on the chart).
 */
class ProductStatsViewModel(
    private val router: IziRouter,
    private val dialogOpener: DialogOpener,
    private val productId: Int,
    productStatsDataRepository: ProductStatsDataRepository,
    private val productStatisticsDataRepository: ProductStatisticsDataRepository,
) : BaseViewModel() {

    /**
     * Built here from the injected repository; every screen action below goes through this one
     * instance.
     */
    private val stats = ProductsStatsViewModel(productStatsDataRepository)

    /**
     * Non-success states are filtered out, so collectors see nothing until the first successful
     * load.
     */
    val data = stats.screenState.filterIsInstance<Success<ProductStatsViewData>>().map { it.value }

    /**
     * Because inputData is derived from data, it also emits only after a successful load.
     */
    val inputData = data.map { it.inputData }

    init {
        launch {
            try {
                // The lambda gives stats a way to fetch TOP and VIP periods; stats.init decides
                // when it runs.
                stats.init(productId) {
                    // getOrNull turns a failed fetch into null, and orEmpty below then yields no
                    // TOP or VIP marks. The load itself does not fail.
                    val dates = productStatisticsDataRepository.getProductTopVipDates(productId).getOrNull()
                    // startsAt is multiplied by 1000; for example, 1000 becomes 1000000. duration
                    // passes through unchanged.
                    TopVipDates(
                        top = dates?.top.orEmpty().map { TopVipDate(it.startsAt * 1000, it.duration) },
                        vip = dates?.vip.orEmpty().map { TopVipDate(it.startsAt * 1000, it.duration) },
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown by stats.init reach the user through sendError and do not
                // escape the coroutine.
                sendError(e)
            }
        }
    }

    fun onCloseClicked() = router.exit()

    fun setShowVisible(visible: Boolean) = stats.setShowVisible(visible)

    fun setViewVisible(visible: Boolean) = stats.setViewVisible(visible)

    fun setOrdersVisible(visible: Boolean) = stats.setOrdersVisible(visible)

    fun setPhoneVisible(visible: Boolean) = stats.setPhoneVisible(visible)

    /**
     * Only five series can be switched from this screen; this one forwards to the wrapped model's
     * setChatVisible.
     */
    fun setChatsVisible(visible: Boolean) = stats.setChatVisible(visible)

    fun onNextPageClicked() = stats.selectNextPage()

    fun onPrevPageClicked() = stats.selectPrevPage()

    /**
     * The dialog receives the interval selected at the moment of the tap.
     */
    fun onIntervalSelectClicked() = dialogOpener.open(IntervalSelectDialogScreen(stats.selectedInterval))

    fun setInterval(interval: StatsTimeInterval) = stats.setTimeInterval(interval)
}
