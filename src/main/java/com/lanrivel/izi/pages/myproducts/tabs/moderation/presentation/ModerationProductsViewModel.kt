/*
 * Feeds the moderation tab of the user's products by overriding the base tab view model's update
 * type and its page loader, which reads from the inherited repository.
 */
package com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation

import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel.Companion.Update
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.OwnProduct
import com.example.result.Result

class ModerationProductsViewModel(iziRouter: IziRouter) :
    BaseProfileTabViewModel(iziRouter) {
    override val type = Update.MODERATION

    /**
     * Both paging values go to the repository unchanged, and its Result is returned without
     * mapping.
     */
    override suspend fun load(page: Int, pageSize: Int): Result<List<OwnProduct>> {
        return userProductsDataRepository.getModerationProducts(page, pageSize)
    }
}
