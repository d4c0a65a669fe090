/*
 * Shows the pagination error footer; its retry goes to the handler.
 */
package com.lanrivel.izi.pages.catalog.presentation.adapters

import com.lanrivel.core_components.pagination.PaginationFooter
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The row after a page that failed to load, with a retry button; across both columns.
 */
class ErrorCU(override val handler: ErrorHandler) : CompositeUnit {
    override val clazz: Class<*> = PaginationFooter.Companion.Error::class.java
    override val layoutId: Int = R.layout.item_catalog_error
    /**
     * Covers the whole width only in a two-column grid.
     */
    override val spanSize: Int = 2
}
