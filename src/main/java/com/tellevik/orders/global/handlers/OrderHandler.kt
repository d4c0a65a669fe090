/*
 * Callbacks a screen implements to react to order actions such as cancel, pay, confirm, rating and
 * chat; chat defaults to a no-op.
 */
package com.tellevik.orders.global.handlers

interface OrderHandler {
    fun onClicked(orderId: Int)
    fun cancel(orderId: Int)
    fun pay(orderId: Int)
    fun confirm(orderId: Int)
    fun markAsReceived(orderId: Int)
    fun onRatingClicked(orderId: Int, rating: Float)
    fun onUnsupportedClicked(orderId: Int)
    fun onBonusInfoClicked()
    fun onOpenChatClicked() {}

    fun onDetailsAboutIziPayClicked()
}
