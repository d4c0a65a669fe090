/*
 * Callbacks keyed by order id: one to write about an order, and one that reports a float rating.
 */
package com.tellevik.orders.selling.details.handlers

interface WriteToSupportHandler {
    fun write(orderId: Int)
    fun onRatingClicked(orderId: Int, rating: Float)
}
