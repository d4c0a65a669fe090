/*
 * Extends the base profile data source so that, after the base mutation, short pages get four
 * product-tab entries appended at the end. The tab counts come from the user's product count list,
 * loaded through getWithRetries with Success as the predicate. Positions 0 to 3 of that list feed
 * the active, moderation, deactivated and sold tabs. If the counts cannot be loaded or are all
 * zero, the page gets no tabs.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation

import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileDataSourceFactory
import com.lanrivel.izi.pages.profile.models.ProductTabUIModel
import com.example.auth.user.AuthUserProductsDataRepository
import com.example.global.retry.getWithRetries
import com.example.result.Result
import com.example.result.Success
import com.example.result.suspendMap

class ProfileActiveProductsDataSourceFactory(
    listEnding: ListEnding,
    showLeaveFeedback: Boolean,
    feedbackDataRepository: FeedbackDataRepository,
    private val userProductsDataRepository: AuthUserProductsDataRepository,
    load: suspend (Int, Int) -> Result<List<Any>>
) : BaseProfileDataSourceFactory(
    listEnding = listEnding,
    showLeaveFeedback = showLeaveFeedback,
    feedbackDataRepository = feedbackDataRepository,
    load = load
) {

    override suspend fun mutate(
        data: Result<List<Any>>
    ): Result<List<Any>> {
        return super.mutate(data).suspendMap { list ->
            // Product tabs are appended only to lists shorter than 50 items
            if (list.size < 50) {
                val productTabList = getProductTabList()
                // Sized for both lists up front; for example, 12 items plus 4 tabs gives a
                // capacity of 16.
                val mutatedList = ArrayList<Any>(list.size + productTabList.size)
                mutatedList.addAll(list)
                mutatedList.addAll(productTabList)
                mutatedList
            } else {
                // Lists of 50 or more items are returned unchanged, and the counts are never
                // requested.
                list
            }
        }
    }

    private suspend fun getProductTabList(): List<ProductTabUIModel> {
        val totalProductsResult = getWithRetries(
            getBlock = { userProductsDataRepository.getAuthUserProductCount() },
            predicate = { it is Success }
        )
        // A result that is still not a Success after the retries gives no tabs instead of an
        // error.
        val totalProducts = (totalProductsResult as? Success)?.value ?: return emptyList()
        // This is also true for an empty count list, so nothing is appended when no counts come
        // back.
        if (totalProducts.all { it == 0 }) {
            return emptyList()
        }
        return listOf(
            ProductTabUIModel(
                titleId = R.string.active,
                productTab = ProductTab.ACTIVE,
                count = totalProducts.getOrNull(0) ?: 0
            ),
            ProductTabUIModel(
                titleId = R.string.moderation,
                productTab = ProductTab.MODERATION,
                count = totalProducts.getOrNull(1) ?: 0
            ),
            ProductTabUIModel(
                titleId = R.string.deactivated,
                productTab = ProductTab.DEACTIVATED,
                count = totalProducts.getOrNull(2) ?: 0
            ),
            ProductTabUIModel(
                titleId = R.string.sold,
                productTab = ProductTab.SOLD,
                count = totalProducts.getOrNull(3) ?: 0
            )
        )
    }
}
