/*
 * Callback for choosing a category; the Category overload does nothing unless overridden.
 */
package com.lanrivel.izi.pages.categories.presentation.ui

import com.example.global.datarepository.models.category.Category

interface CategoryResultHandler {
    fun setCategory(id: Int)

    fun setCategory(category: Category) {}
}
