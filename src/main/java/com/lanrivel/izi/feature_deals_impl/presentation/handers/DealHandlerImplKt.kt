package com.lanrivel.izi.feature_deals_impl.presentation.handers

/**
 * Undo window in milliseconds, with ticks every second, giving five visible seconds.
 */
private const val COUNT_DOWN_DURATION = 5000L

private const val COUNT_DOWN_INTERVAL = 1000L
