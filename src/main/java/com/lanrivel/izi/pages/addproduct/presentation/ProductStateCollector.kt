/*
 * Stores every emitted product context as the current page state, which the commission collector
 * and handler read through pageState.value.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import kotlinx.coroutines.flow.FlowCollector

internal class ProductStateCollector(private val viewModel: AddProductViewModel) : FlowCollector<AddProductContext> {
    override suspend fun emit(productState: AddProductContext) {
        viewModel.pageState.value = productState
    }
}
