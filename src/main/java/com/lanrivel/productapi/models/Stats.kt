/*
 * Holds a product's activity counters. The short constructor zeroes orders, chats and phone and
 * sets showOrders to true.
 */
package com.lanrivel.productapi.models

data class Stats(
    val views: Int,
    val shows: Int,
    val favorites: Int,
    val orders: Int,
    val chats: Int,
    val phone: Int,
    val showOrders: Boolean
) {

    constructor(views: Int, shows: Int, favorites: Int) : this(
        views,
        shows,
        favorites,
        orders = 0,
        chats = 0,
        phone = 0,
        showOrders = true
    )

    companion object {
        // ProductStatistics.isStatsDefault compares against this value.
        val DEFAULT = Stats(-1, -1, -1)
    }
}
