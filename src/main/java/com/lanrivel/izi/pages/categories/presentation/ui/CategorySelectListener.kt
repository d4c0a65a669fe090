/*
 * Receives the Category that CategorySelectDialog passes to its parent fragment.
 */
package com.lanrivel.izi.pages.categories.presentation.ui

import com.example.global.datarepository.models.category.Category

interface CategorySelectListener {
    fun onCategorySelected(category: Category)
}
