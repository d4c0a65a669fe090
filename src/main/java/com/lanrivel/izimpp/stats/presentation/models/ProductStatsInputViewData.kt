/*
 * Holds the statistics screen's filter state, and derives from it the time window to show and
 * which paging controls are enabled.
 */
package com.lanrivel.izimpp.stats.presentation.models

import com.lanrivel.izimpp.helper.getCurrentTimeInMillis

data class ProductStatsInputViewData(
    val isViewsVisible: Boolean = true,
    val isShowVisible: Boolean = true,
    val isFavoriteVisible: Boolean = true,
    val isOrdersVisible: Boolean = true,
    val isPhoneVisible: Boolean = true,
    val isOpenChatVisible: Boolean = true,
    val timeInterval: StatsTimeInterval = StatsTimeInterval.WEEKLY,
    val week: Int = MIN_WEEK,
    val isOrderSwitcherVisible: Boolean = false,
    val isPhoneSwitcherVisible: Boolean = false,
) {
    /**
     * Computed at construction, so each copy() measures from the clock afresh. It must come before
     * startTime, which reads it.
     */
    val endTime = _getEndTime()

    /**
     * The window spans timeInterval.days days including the end day; a weekly window starts 6 days
     * before endTime.
     */
    val startTime = endTime - (timeInterval.days - 1) * 86400000L

    val isWeekSelectorVisible = timeInterval == StatsTimeInterval.WEEKLY
    val isPrevPageEnabled = week != MIN_WEEK
    val isNextPageEnabled = week != MAX_WEEK

    /**
     * Monthly ignores week. Weekly with a week of 2 ends 14 days before now.
     */
    private fun _getEndTime() =
        if (timeInterval == StatsTimeInterval.MONTHLY) {
            getCurrentTimeInMillis()
        } else {
            // сдвиг назад на выбранное число недель
            getCurrentTimeInMillis() - StatsTimeInterval.WEEKLY.days * 86400000L * week
        }
}
