/*
 * Holds per-day product statistic series with their dates, and derives the chart's y-axis scale
 * from the six Float series.
 */
package com.lanrivel.izimpp.stats.presentation.models

data class ProductStatsChartViewData(
    val showData: List<Float>? = null,
    val viewData: List<Float>? = null,
    val favoriteData: List<Float>? = null,
    val orderData: List<Float>? = null,
    val openChatData: List<Float>? = null,
    val showPhoneData: List<Float>? = null,
    val topData: List<TopVipValue>? = null,
    val vipData: List<TopVipValue>? = null,
    val dates: List<Long>,
    val entriesCountOnScreen: Int = ENTRIES_COUNT_ON_SCREEN,
) {
    var minValue: Float = 0f
        private set

    /**
     * Computed lazily, once. topData and vipData are not included, and the result is never below
     * 5, so all-null or tiny data still gives a usable scale.
     */
    val maxValue by lazy {
        val f = listOfNotNull(
            showData?.maxOrNull(),
            viewData?.maxOrNull(),
            favoriteData?.maxOrNull(),
            orderData?.maxOrNull(),
            showPhoneData?.maxOrNull(),
            openChatData?.maxOrNull(),
        ).maxOrNull()
        
        val res = maxOf(
            f ?: 0f, // на случай, когда все значения null
            5f, // минимальное значение
        )
        
        res
    }
    
    val yAxisRange by lazy {
        // Adds 15% headroom and rounds up. For example, a maxValue of 5 gives 5.75, ceiling 6, so
        // the ticks run from 0 through 6.
        val upperBound = Math.ceil((maxValue * 1.15)).toInt()
        (0..upperBound).toList()
    }
}
