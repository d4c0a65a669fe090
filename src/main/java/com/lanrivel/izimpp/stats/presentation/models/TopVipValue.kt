/*
 * Result for one date: None, or Start/Active with the series type and the period's start and end
 * timestamps.
 */
package com.lanrivel.izimpp.stats.presentation.models

sealed class TopVipValue {
    object None : TopVipValue()
    class Start(val type: TopVip, val start: Long, val end: Long) : TopVipValue()
    class Active(val type: TopVip, val start: Long, val end: Long) : TopVipValue()
}
