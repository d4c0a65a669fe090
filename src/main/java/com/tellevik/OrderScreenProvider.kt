/*
 * Supplies navigation screens for an order id, one for the buyer side and one for the seller side.
 */
package com.tellevik

import ru.terrakok.cicerone.Screen

interface OrderScreenProvider {
    fun getForBuyer(orderId: Int): Screen
    fun getForSeller(orderId: Int): Screen
}
