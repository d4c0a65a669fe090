/*
 * Default number of chart entries visible at once, used by ProductStatsChartViewData.
 */
@file:JvmName("ProductStatsChartViewDataKt")

package com.lanrivel.izimpp.stats.presentation.models

const val ENTRIES_COUNT_ON_SCREEN = 7
