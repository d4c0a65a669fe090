/*
 * Turns top and vip periods into one TopVipValue per requested timestamp, with each series handled
 * separately. Every period is wrapped in a Ranges helper that knows its first-day window and its
 * full span. getData asks every range about each date and takes a Start result first, then an
 * Active one, else None.
 */
package com.lanrivel.izimpp.stats.presentation.models

import com.lanrivel.izimpp.stats.presentation.models.TopVipValue.Active
import com.lanrivel.izimpp.stats.presentation.models.TopVipValue.None
import com.lanrivel.izimpp.stats.presentation.models.TopVipValue.Start

class TopVipDates(
    val top: List<TopVipDate>,
    val vip: List<TopVipDate>,
) {
    fun getTopData(dates: List<Long>): List<TopVipValue> =
        getData(this@TopVipDates.top, dates, TopVip.TOP)

    fun getVipData(dates: List<Long>): List<TopVipValue> =
        getData(this@TopVipDates.vip, dates, TopVip.VIP)

    // A range starting on the date wins over one that only covers it.
    private fun getData(
        items: List<TopVipDate>,
        dates: List<Long>,
        type: TopVip,
    ): List<TopVipValue> {
        // Ranges are built once per call and reused for every date.
        val ranges = getRanges(items)
        // Example: periods at 0 for 3 days and at 172_800_000 for 1 day. Date 180_000_000 is
        // Active in the first but Start in the second, so Start from the second is returned. Ties
        // go to the earlier period in the list.
        return dates.map { date ->
            ranges
                .firstOrNull { it.getTopVipValue(type, date) is Start }
                ?.getTopVipValue(type, date)
                ?: ranges
                    .firstOrNull { it.getTopVipValue(type, date) is Active }
                    ?.getTopVipValue(type, date)
                ?: None
        }
    }

    private fun getRanges(items: List<TopVipDate>): List<Ranges> =
        items.map { Ranges(it) }

    private class Ranges(
        private val topVipDate: TopVipDate
    ) {
        // One day in milliseconds.
        val firstDayRange = topVipDate.startsAt..(topVipDate.startsAt + 86_400_000L)
        /**
         * The Long literal makes the multiplication Long, so large day counts do not overflow Int.
         */
        val endTime = topVipDate.startsAt + topVipDate.duration * 86_400_000L
        val fullRange = topVipDate.startsAt..endTime

        /**
         * Both ranges include their ends, so a date exactly one day after startsAt is still Start.
         * With duration 0, the first-day window still yields Start.
         */
        fun getTopVipValue(type: TopVip, date: Long): TopVipValue =
            if (date in firstDayRange) Start(type, topVipDate.startsAt, endTime)
            else if (date in fullRange) Active(type, topVipDate.startsAt, endTime)
            else None
    }
}
