/*
 * Requests the commission for each emitted category and price pair and writes it into the page
 * state's price block. When no category is present, it falls back to the default commission
 * instead.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.datarepository.models.category.Category
import com.example.iziapiclient.models.product.ProductCommissionRequest
import com.example.iziapiclient.models.product.ProductCommissionResponse
import com.example.result.ifSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class CommissionCollector(
    private val viewModel: AddProductViewModel
) : FlowCollector<Pair<Category, String>?> {
    override suspend fun emit(categoryPricePair: Pair<Category, String>?) {
        // A null pair resets the commission to the default and skips the repository request.
        if (categoryPricePair == null) viewModel.pageState.value.productPriceBlock.commission.set(
            ProductCommissionResponse.DEFAULT
        )
        else {
            // The selection is read from page state on each emit, so the request uses the latest
            // selection rather than anything carried in the emitted pair.
            val selectedValue = viewModel.pageState.value.productPriceBlock.selected.value.toInt()
            val category = categoryPricePair.first
            val priceIsBlank = categoryPricePair.second.isBlank()
            // A blank price is requested as "1"
            val requestObj = ProductCommissionRequest(
                category.id,
                if (priceIsBlank) "1" else categoryPricePair.second,
                selectedValue
            )
            val response = viewModel.addProductDataRepository.getCommission(requestObj)
            // On success, the handler applies the response and is told whether the price was
            // blank; the resulting value is passed to handleErrors.
            viewModel.handleErrors(response.ifSuccess(CommissionResultHandler(viewModel, priceIsBlank)))
        }
    }
}
