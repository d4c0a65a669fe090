/*
 * MILLIS_IN_DAY is the length of one day in milliseconds.
 */
@file:JvmName("ProductsStatsViewModelKt")

package com.lanrivel.izimpp.stats.presentation

const val MILLIS_IN_DAY = 24L * 60 * 60 * 1000
