/*
 * Contract for receiving the category a user picks on a category screen.
 */
package com.lanrivel.izi.pages.categories.presentation

import com.example.global.datarepository.models.category.Category

interface CategoryContainer {
    fun onCategorySelected(category: Category)

}
