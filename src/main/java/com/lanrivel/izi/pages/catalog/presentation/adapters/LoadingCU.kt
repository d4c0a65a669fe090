/*
 * Maps the pagination footer's Loading marker to the catalog loading layout. The catalog registers
 * this unit in the adapter of its paged product grid.
 */
package com.lanrivel.izi.pages.catalog.presentation.adapters

import com.lanrivel.core_components.pagination.PaginationFooter
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The row shown while the next page loads; across both columns.
 */
class LoadingCU : CompositeUnit {
    override val clazz: Class<*> = PaginationFooter.Companion.Loading::class.java
    override val layoutId: Int = R.layout.item_catalog_loading
    override val spanSize: Int = 2
}
