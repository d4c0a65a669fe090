/*
 * Tracks which products become visible as RecyclerViews scroll so that each one is reported for
 * statistics once. On each scroll, mark writes the visible, not yet reported products into a
 * StateFlow. A coroutine started at construction debounces that flow into ProductListCollector,
 * which fills markedProductIds.
 */
package com.lanrivel.izi.global.stats

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.productdbapi.ProductUI
import com.example.global.extensions.getVisibleItems
import com.example.global.extensions.getVisibleItemsPaged
import com.example.global.extensions.getVisibleItemsPaging
import com.example.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

private const val DEBOUNCE = 350L

class ProductScrollHelper(
    val productStatisticsDataRepository: ProductStatisticsDataRepository,
    coroutineScope: CoroutineScope
) {
    private val productList = MutableStateFlow<Set<ProductUI>>(emptySet())
    val markedProductIds: MutableList<Int> = mutableListOf()

    init {
        coroutineScope.launch {
            // Only a set that stays unchanged for 350 ms is reported, so scroll events at 0, 100
            // and 200 ms yield one report of the 200 ms set at 550 ms. Collection lasts until the
            // given scope is cancelled.
            productList.debounce(DEBOUNCE).collect(ProductListCollector(this@ProductScrollHelper))
        }
    }

    fun add(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mark(recyclerView)
            }
        })
    }

    fun mark(recyclerView: RecyclerView) {
        Logger.debug("ProductScrollHelper FIRST", "")
        // Tries three visible-item lookups in order and uses the first one that is not empty.
        val newElements = recyclerView.getVisibleItemsPaged(false).takeIf { it.isNotEmpty() }
            ?: recyclerView.getVisibleItems(false).takeIf { it.isNotEmpty() }
            ?: recyclerView.getVisibleItemsPaging(false)

        productList.value = newElements.filterIsInstance<ProductUI>()
            .filter { product ->
                !markedProductIds.contains(product.product.id)
            }.toSet()
    }

    fun clear() {
        dispose()
        // Clearing the ids lets products that were already reported be reported again.
        markedProductIds.clear()
    }

    fun dispose() {
        // Replaces any pending set, so products not yet reported are dropped.
        productList.value = emptySet()
    }
}
