/*
 * Callback for the details action of the checkout cards info item.
 */
package com.tellevik.evopay.handlers

interface CheckoutCardsInfoHandler {
	fun onDetailsClicked()
}
