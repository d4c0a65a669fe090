/*
 * Deal undo countdown lasts 5000 ms and ticks every 1000 ms.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

internal const val COUNT_DOWN_DURATION = 5000L

internal const val COUNT_DOWN_INTERVAL = 1000L
