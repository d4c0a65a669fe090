/*
 * Forwards each price the price block reports into the view model's current price.
 */
package com.lanrivel.izi.pages.addproduct.presentation

internal class PriceChangeHandler(
    private val viewModel: AddProductViewModel
) : Function1<String, Unit> {
    override fun invoke(price: String) {
        viewModel.currentProductPrice.value = price
    }
}
