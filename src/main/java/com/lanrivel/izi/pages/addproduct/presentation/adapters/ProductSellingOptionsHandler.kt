/*
 * Receives the new free flag each time the free switch is tapped.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

interface ProductSellingOptionsHandler {
    fun onFreeStateChanged(free: Boolean)
}
