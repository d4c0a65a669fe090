/*
 * ProductBlockCU registers an implementation of these as the product row's handler.
 */
package com.lanrivel.izi.checkout.presentation.handlers

/**
 * The count buttons of the product row of the checkout page.
 */
interface ProductBlockHandler {
    fun onAddClicked()
    fun onSubtractClicked()
}
