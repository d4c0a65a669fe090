/*
 * Stateless singleton that marks the checkout cards info item and holds no data.
 */
package com.tellevik.evopay.models

object CheckoutCardsInfo
