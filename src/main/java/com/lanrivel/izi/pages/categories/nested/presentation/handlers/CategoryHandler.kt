/*
 * Callbacks for category rows. onCategoryBackClicked does nothing unless an implementer overrides
 * it.
 */
package com.lanrivel.izi.pages.categories.nested.presentation.handlers

import com.example.global.datarepository.models.category.Category

/**
 * Receives the taps on a category list: a category, or the header's way back.
 */
interface CategoryHandler {
    fun onCategoryClicked(category: Category)

    fun onCategoryBackClicked() {}
}
