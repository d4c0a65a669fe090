package com.lanrivel.izimpp.stats.data.network.models

/**
 * Статистика за день/дни
 */
data class ProductStatByDaysRequest(
  val eventTypes: List<String>,
  val days: Int
)
