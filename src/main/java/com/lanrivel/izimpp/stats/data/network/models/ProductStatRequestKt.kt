/*
 * Event type names for stats requests. EVENT_TYPES holds show and view; EVENT_TYPES_FULL adds
 * chat, order and phone events, but not FAVORITE.
 */
@file:JvmName("ProductStatRequestKt")

package com.lanrivel.izimpp.stats.data.network.models

const val SHOW_PRODUCT = "show_product"
const val VIEW_PRODUCT = "view_product"
const val OPEN_CHAT = "open_chat"
const val CREATE_ORDER = "create_order"
const val SHOW_PHONE = "show_phone"
const val FAVORITE = "favorite"

val EVENT_TYPES = listOf(
  SHOW_PRODUCT,
  VIEW_PRODUCT
)

val EVENT_TYPES_FULL = listOf(
  SHOW_PRODUCT,
  VIEW_PRODUCT,
  OPEN_CHAT,
  CREATE_ORDER,
  SHOW_PHONE,
)
