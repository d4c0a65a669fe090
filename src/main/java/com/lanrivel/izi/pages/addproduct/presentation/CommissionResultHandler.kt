/*
 * Writes a successful commission response into the page's price block, and zeroes the value and
 * income when the price was blank.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.iziapiclient.models.product.ProductCommissionResponse

internal class CommissionResultHandler(
    private val viewModel: AddProductViewModel,
    private val isPriceBlank: Boolean
) : Function1<ProductCommissionResponse, Unit> {
    override fun invoke(response: ProductCommissionResponse) {
        val productPriceBlock = viewModel.pageState.value.productPriceBlock
        // The flag comes from the collector, which sent "1" in place of a blank price.
        if (!isPriceBlank) {
            productPriceBlock.commission.set(response)
        } else {
            // Without a price the commission amounts are shown as zero
            val commissionData = response.copy(value = "0 ₴", income = "0 ₴")
            productPriceBlock.commission.set(commissionData)
        }
    }
}
