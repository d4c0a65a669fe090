/*
 * SelectAnotherCardCU calls this from its row's click listener.
 */
package com.tellevik.cards.handlers

/**
 * Receives the click on the "pay with another card" row.
 */
interface SelectAnotherCardHandler {
    fun onSelectAnotherCardClicked()
}
