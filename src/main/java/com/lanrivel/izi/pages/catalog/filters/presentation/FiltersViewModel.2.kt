package com.lanrivel.izi.pages.catalog.filters.presentation

/**
 * Delay in milliseconds, 100L meaning a tenth of a second.
 */
private const val FILTER_CHANGED_DELAY = 100L
const val CATEGORY_ID = "categoryId"
