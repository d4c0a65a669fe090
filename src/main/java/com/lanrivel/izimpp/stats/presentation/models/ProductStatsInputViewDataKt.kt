/*
 * Bounds of the week offset; the paging buttons disable at each end.
 */
@file:JvmName("ProductStatsInputViewDataKt")

package com.lanrivel.izimpp.stats.presentation.models

const val MIN_WEEK = 0

const val MAX_WEEK = 3
