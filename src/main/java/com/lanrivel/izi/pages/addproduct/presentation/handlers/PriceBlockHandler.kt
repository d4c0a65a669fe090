/*
 * Receives the price row's currency and commission-info taps.
 */
package com.lanrivel.izi.pages.addproduct.presentation.handlers

interface PriceBlockHandler {
    fun onCurrencyClicked()
    fun onCommissionInfoClicked()
}
