/*
 * Holds the product statistics chart state and exposes it as one screen flow. init loads six daily
 * series, either random or from the repository. It builds one timestamp per day and computes top
 * and vip data over those days. It then stores the result as Success. The setters only change the
 * input state. screenState recombines the loaded data with that input on every change, so it hides
 * series and slices out the selected page. Until init finishes, the screen stays in Loading.
 */
package com.lanrivel.izimpp.stats.presentation

import com.lanrivel.izimpp.helper.DataState
import com.lanrivel.izimpp.helper.Fail
import com.lanrivel.izimpp.helper.Loading
import com.lanrivel.izimpp.helper.Success
import com.lanrivel.izimpp.helper.getCurrentTimeInMillis
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsChartViewData
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsInputViewData
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsViewData
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.lanrivel.izimpp.stats.presentation.models.TopVipDate
import com.lanrivel.izimpp.stats.presentation.models.TopVipDates

import kotlin.random.Random

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ProductsStatsViewModel(
    private val productStatsDataRepository: ProductStatsDataRepository,
    private val mockedData: Boolean = false,
) {

    /**
     * Starts as Loading and is set once, at the end of init; no code here sets Fail.
     */
    private val _productStatsData: MutableStateFlow<DataState<ProductStatsChartViewData>> = MutableStateFlow(Loading)
    private val _inputViewData: MutableStateFlow<ProductStatsInputViewData> = MutableStateFlow(ProductStatsInputViewData())

    val screenState: Flow<DataState<ProductStatsViewData>> = combine(
        _productStatsData,
        _inputViewData,
    ) { statsData, inputData ->
        when (statsData) {
            // Loading and Fail carry no chart value, so they pass through as they are, whatever
            // the input state is.
            Loading, is Fail -> statsData as DataState<Nothing>
            is Success -> {
                val chartViewData = statsData.value
                // Hidden series become null, and visible ones are cut to the selected page. Top,
                // vip and dates are always sliced, so every list stays aligned with the same days.
                val chartData = chartViewData.copy(
                    showData = if (inputData.isShowVisible) chartViewData.showData?.get(inputData) else null,
                    viewData = if (inputData.isViewsVisible) chartViewData.viewData?.get(inputData) else null,
                    favoriteData = if (inputData.isFavoriteVisible) chartViewData.favoriteData?.get(inputData) else null,
                    orderData = if (inputData.isOrdersVisible) chartViewData.orderData?.get(inputData) else null,
                    openChatData = if (inputData.isOpenChatVisible) chartViewData.openChatData?.get(inputData) else null,
                    showPhoneData = if (inputData.isPhoneVisible) chartViewData.showPhoneData?.get(inputData) else null,
                    topData = chartViewData.topData?.get(inputData),
                    vipData = chartViewData.vipData?.get(inputData),
                    dates = chartViewData.dates.get(inputData),
                )
                val chartScreenData = ProductStatsViewData(chartData, inputData)
                Success(chartScreenData)
            }
        }
    }

    val selectedInterval: StatsTimeInterval
        get() = _inputViewData.value.timeInterval

    suspend fun init(
        productId: Int,
        getTopVip: suspend () -> TopVipDates,
    ) {
        // Index order: shows, views, favorites, orders, open chat, show phone
        val stats: List<List<Float>> = if (mockedData) {
            // Six series of 30 values each, every value between 1 and 4, because nextInt's upper
            // bound is exclusive.
            buildList {
                for (i in 0 until 6) {
                    add(
                        buildList {
                            for (day in 0 until 30) {
                                add(Random.nextInt(1, 5).toFloat())
                            }
                        }
                    )
                }
            }
        } else {
            // Six empty lists, one per index in the order above. Each record from the repository
            // appends one value to each list, so all six keep the same length.
            val fullStats = buildList {
                repeat(6) {
                    add(mutableListOf<Float>())
                }
                productStatsDataRepository.getProductFullStats(productId)
                    .takeLast(StatsTimeInterval.MONTHLY.days)
                    .forEach { productFullStatsModel ->
                        get(0).add(productFullStatsModel.showCount.toFloat())
                        get(1).add(productFullStatsModel.viewCount.toFloat())
                        get(2).add(productFullStatsModel.favoriteCount.toFloat())
                        get(3).add(productFullStatsModel.createOrderCount.toFloat())
                        get(4).add(productFullStatsModel.openChatCount.toFloat())
                        get(5).add(productFullStatsModel.showPhoneCount.toFloat())
                    }
            }
            fullStats
        }

        val topVipDates = if (mockedData) {
            // The fake entry is dated 15 days before now and goes in the first list; the second
            // list is empty.
            val timePointMillis = getCurrentTimeInMillis() - MILLIS_IN_DAY * 15L
            val adInfo = TopVipDate(timePointMillis, 7)
            TopVipDates(listOf(adInfo), emptyList())
        } else {
            getTopVip()
        }
        // One date per collected day. If the repository returns no records, this gives an empty
        // list, and the charts have nothing to show.
        val datesList = getDates(stats.first().size)
        // Orders and show-phone are exclusive: only one of the two series is kept, and only its
        // switcher is shown.
        val canShowOrders = productStatsDataRepository.canShowOrdersStats(productId)
        _productStatsData.value = Success(
            ProductStatsChartViewData(
                showData = stats[0],
                viewData = stats[1],
                favoriteData = stats[2],
                orderData = if (canShowOrders) { stats[3] } else { null },
                openChatData = stats[4],
                showPhoneData = if (!canShowOrders) { stats[5] } else { null },
                topData = topVipDates.getTopData(datesList),
                vipData = topVipDates.getVipData(datesList),
                dates = datesList,
            )
        )
        _inputViewData.value = _inputViewData.value.copy(
            isOrderSwitcherVisible = canShowOrders,
            isPhoneSwitcherVisible = !canShowOrders,
        )
    }

    /**
     * Spaces the dates one day apart, ending at now. For example, size 3 gives now minus 2 days,
     * now minus 1 day, then now.
     */
    private fun getDates(size: Int): List<Long> {
        val nowMillis = getCurrentTimeInMillis()
        return buildList(size) {
            for (i in 0 until size) {
                add(nowMillis - MILLIS_IN_DAY * (size - 1 - i))
            }
        }
    }

    fun setShowVisible(visible: Boolean) {
        // Every setter replaces the input state with a copy, and that makes screenState emit
        // again.
        _inputViewData.value = _inputViewData.value.copy(isShowVisible = visible)
    }

    fun setViewVisible(visible: Boolean) {
        _inputViewData.value = _inputViewData.value.copy(isViewsVisible = visible)
    }

    fun setFavoriteVisible(visible: Boolean) {
        _inputViewData.value = _inputViewData.value.copy(isFavoriteVisible = visible)
    }

    fun setOrdersVisible(visible: Boolean) {
        _inputViewData.value = _inputViewData.value.copy(isOrdersVisible = visible)
    }

    fun setChatVisible(visible: Boolean) {
        _inputViewData.value = _inputViewData.value.copy(isOpenChatVisible = visible)
    }

    fun setPhoneVisible(visible: Boolean) {
        _inputViewData.value = _inputViewData.value.copy(isPhoneVisible = visible)
    }

    fun setTimeInterval(timeInterval: StatsTimeInterval) {
        _inputViewData.value = _inputViewData.value.copy(timeInterval = timeInterval)
    }

    fun selectPrevPage() {
        // week counts back from the newest data, so lowering it moves toward the newest page.
        _inputViewData.value = _inputViewData.value.copy(week = _inputViewData.value.week - 1)
    }

    fun selectNextPage() {
        _inputViewData.value = _inputViewData.value.copy(week = _inputViewData.value.week + 1)
    }

    // Slices the data to the selected page of the selected interval
    private fun <T> List<T>.get(
        inputViewData: ProductStatsInputViewData
    ): List<T> = if (inputViewData.timeInterval == StatsTimeInterval.MONTHLY) {
        // The monthly view shows the whole list, whatever page is stored.
        this
    } else {
        // Let N be WEEKLY.days. Week 0 takes the last N items, and week 1 takes the N items before
        // those. The take keeps a page no longer than the selected interval.
        takeLast(StatsTimeInterval.WEEKLY.days * (inputViewData.week + 1))
            .take(inputViewData.timeInterval.days)
    }

    private fun <T> List<T>.getReversed(
        inputViewData: ProductStatsInputViewData
    ): List<T> = if (inputViewData.timeInterval == StatsTimeInterval.MONTHLY) {
        this
    } else {
        reversed().get(inputViewData).reversed()
    }

}
