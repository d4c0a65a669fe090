/*
 * Callback adapter that forwards every Product it receives, unchanged, to the wrapped
 * SingleLiveEvent.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.productdbapi.Product

internal class ProductEventForwarder(private val event: SingleLiveEvent<Product>) :
    (Product) -> Unit {
    override fun invoke(p1: Product) {
        event(p1)
    }
}
