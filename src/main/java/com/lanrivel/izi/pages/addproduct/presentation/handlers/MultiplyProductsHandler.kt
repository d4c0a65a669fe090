/*
 * Receives the multiply-products tap, which carries no data.
 */
package com.lanrivel.izi.pages.addproduct.presentation.handlers

interface MultiplyProductsHandler {
    fun onMultiplyProductClicked()
}
