/*
 * Bundles chart data and input state into one statistics screen state.
 */
package com.lanrivel.izimpp.stats.presentation.models

data class ProductStatsViewData(
    val chartData: ProductStatsChartViewData,
    val inputData: ProductStatsInputViewData,
)
