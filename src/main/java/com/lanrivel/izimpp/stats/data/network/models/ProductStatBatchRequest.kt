/*
 * Request body asking for the given event types across several product ids.
 */
package com.lanrivel.izimpp.stats.data.network.models

data class ProductStatBatchRequest(
  val productIds: List<Int>,
  val eventTypes: List<String>
)
