/*
 * Holds one period: a start timestamp in milliseconds and a length in days.
 */
package com.lanrivel.izimpp.stats.presentation.models

data class TopVipDate(
    val startsAt: Long,
    val duration: Int,
)
