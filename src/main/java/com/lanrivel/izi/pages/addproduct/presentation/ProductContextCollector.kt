/*
 * For each product context, posts whether the add-photos area is visible (only when the context is
 * default) and whether there are no photos. It then hooks price changes to the view model.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import kotlinx.coroutines.flow.FlowCollector

internal class ProductContextCollector(
    private val viewModel: AddProductViewModel
) : FlowCollector<AddProductContext> {
    override suspend fun emit(productContext: AddProductContext) {
        viewModel._addPhotosVisibilityLiveData.postValue(productContext.isDefault())
        viewModel.hasNoPhotosLiveData.postValue(productContext.addPhotoBlock.photos.isEmpty())
        productContext.productPriceBlock.setPriceCallback = PriceChangeHandler(viewModel)
    }
}
