/*
 * View model of the bump tab. Its pages come from productsRereshingDataRepository, and mapPage
 * puts one MassUpdate item in front of the first page, which becomes the bump-all block above the
 * products. A tap on that block arrives through MassUpdateHandler, refreshes all products in one
 * call and then posts Update.ALL to the base class's shared invalidateLiveData.
 */
package com.lanrivel.izi.pages.myproducts.tabs.update.presentation

import com.lanrivel.izi.R
import com.lanrivel.izi.datarepository.refreshing.ProductsRereshingDataRepository
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel.Companion.Update
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.handler.MassUpdateHandler
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.OwnProduct
import com.example.result.Result
import com.example.result.getOrNull
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.map
import kotlinx.coroutines.launch

/**
 * The "bump" tab: the active products that can be raised to the top again, each on its own or
 * all at once with the block above them.
 */
class UpdateProductsViewModel(
    router: IziRouter,
    private val productsRereshingDataRepository: ProductsRereshingDataRepository,
) : BaseProfileTabViewModel(router), MassUpdateHandler {

    override val type = Update.UPDATE

    override suspend fun load(page: Int, pageSize: Int): Result<List<OwnProduct>> =
        productsRereshingDataRepository.getProductsToUpdate(page, pageSize)

    override suspend fun mapPage(page: Int, items: Result<List<Any>>): Result<List<Any>> {
        // Only a non-empty first page gets the block. Later pages, empty pages and failures (where
        // getOrNull is null) are returned unchanged.
        if (page != 0 || items.getOrNull().isNullOrEmpty()) return items
        // The count comes from the repository's total, or from the first page's size when that
        // call fails. Example: a total of 35 with 20 items on page 0 gives MassUpdate(35) followed
        // by the 20 products; a failed total with the same 20 items gives MassUpdate(20).
        val count = productsRereshingDataRepository.getProductsToUpdateCount().getOrNull()
            ?: items.getOrNull()?.size ?: 0
        return items.map { listOf(MassUpdate(count)) + it }
    }

    override fun onMassUpdateClicked(massUpdate: MassUpdate) {
        launch {
            // loading is set true before the request and false after it, however the request ends.
            loading.postValue(true)
            productsRereshingDataRepository.refreshAll()
                .ifSuccess {
                    sendMessage(R.string.all_products_updated)
                    // Posts ALL rather than this tab's UPDATE, so the reload is not limited to
                    // this tab.
                    BaseProfileTabViewModel.invalidateLiveData.postValue(BaseProfileTabViewModel.Companion.Update.ALL)
                }
                .ifError { onError(it) }
            loading.postValue(false)
        }
    }
}
