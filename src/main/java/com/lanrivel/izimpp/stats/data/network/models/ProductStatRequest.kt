/*
 * Request body that lists only the event types to fetch.
 */
package com.lanrivel.izimpp.stats.data.network.models

data class ProductStatRequest(
  val eventTypes: List<String>
)
