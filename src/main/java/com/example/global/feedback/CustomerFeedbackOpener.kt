/*
 * Builds the Cicerone screen for complaining about the order with the given id.
 */
package com.example.global.feedback

import ru.terrakok.cicerone.Screen

/**
 * The screen where a customer complains about an order.
 */
interface CustomerFeedbackOpener {
    fun openForOrder(id: Int): Screen
}
