/*
 * Per-product counts of shows, views and favorites.
 */
package com.lanrivel.izimpp.stats.data.network.models

data class ProductStats(
  val showCount: Int,
  val viewCount: Int,
  val favoriteCount: Int
)
