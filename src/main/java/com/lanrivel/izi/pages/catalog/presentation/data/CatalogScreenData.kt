package com.lanrivel.izi.pages.catalog.presentation.data

import java.io.Serializable

/**
 * What a catalog screen lists: a category (1 is all categories), a search query, a smart category,
 * or a saved search (subscriptionId), and whether top products lead the list.
 */
data class CatalogScreenData(
    val categoryId: Int = 1,
    val query: String = "",
    val smartCatId: Int? = null,
    val subscriptionId: Int? = null,
    val showTopProducts: Boolean = true,
) : Serializable
