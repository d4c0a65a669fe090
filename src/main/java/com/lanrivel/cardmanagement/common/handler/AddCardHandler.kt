/*
 * Callback that the add-card row's binding calls when the row is tapped.
 */
package com.lanrivel.cardmanagement.common.handler

/**
 * Receives the click of the "add card" row and button.
 */
interface AddCardHandler {
    fun onAddCardClicked()
}
