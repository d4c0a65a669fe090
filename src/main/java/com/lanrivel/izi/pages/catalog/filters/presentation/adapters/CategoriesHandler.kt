/*
 * Callback contract for the categories unit: one call reports a click with a possibly null
 * category, the other reports a clear.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.example.global.datarepository.models.category.Category

interface CategoriesHandler {

    fun onCategoriesClicked(category: Category?)

    fun onCategoryCleared()

}
