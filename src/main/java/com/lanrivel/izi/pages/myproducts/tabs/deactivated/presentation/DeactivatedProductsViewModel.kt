/*
 * View model of the deactivated tab. Paging, state and navigation all live in
 * BaseProfileTabViewModel, so this class only names its tab as Update.DEACTIVATED and loads each
 * page of deactivated products from userProductsDataRepository, which the base class provides.
 */
package com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation

import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel.Companion.Update
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.OwnProduct
import com.example.result.Result

/**
 * The "deactivated" tab: products the user hid.
 */
class DeactivatedProductsViewModel(router: IziRouter) : BaseProfileTabViewModel(router) {
    override val type = Update.DEACTIVATED

    override suspend fun load(page: Int, pageSize: Int): Result<List<OwnProduct>> =
        userProductsDataRepository.getDeactivatedProducts(page, pageSize)
}
