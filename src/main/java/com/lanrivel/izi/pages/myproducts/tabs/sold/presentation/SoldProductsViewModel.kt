/*
 * Feeds the sold tab by overriding the base tab view model's update type with SOLD and answering
 * each load(page, pageSize) request with the repository's sold-products query.
 */
package com.lanrivel.izi.pages.myproducts.tabs.sold.presentation

import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel.Companion.Update
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.OwnProduct
import com.example.result.Result

class SoldProductsViewModel(iziRouter: IziRouter) :
    BaseProfileTabViewModel(iziRouter) {
    override val type = Update.SOLD

    override suspend fun load(page: Int, pageSize: Int): Result<List<OwnProduct>> {
        return userProductsDataRepository.getSoldProducts(page, pageSize)
    }
}
