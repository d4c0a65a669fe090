/*
 * Three no-argument tap callbacks, one per part of the sending block; the implementer works from
 * its own state.
 */
package com.tellevik.orders.confirmation.handlers

/**
 * Actions of the sending details block of the order confirmation page: the sender's contacts, the
 * carrier's warehouse and the card the money goes to.
 */
interface OrderDeliveryInfoHandler {
    fun onContactsClicked()
    fun onDeliveryBlockClicked()
    fun onCardsClicked()
}
