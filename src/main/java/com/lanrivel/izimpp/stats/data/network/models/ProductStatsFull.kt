/*
 * Per-product counters: the basic counts plus phone shows, chat opens and created orders.
 */
package com.lanrivel.izimpp.stats.data.network.models

data class ProductStatsFull(
  val showCount: Int,
  val viewCount: Int,
  val favoriteCount: Int,
  val showPhoneCount: Int,
  val openChatCount: Int,
  val createOrderCount: Int
)
