/*
 * Pairs a category with a price string, and yields null whenever no category is selected.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.datarepository.models.category.Category

internal class CategoryNameCombiner {
    suspend operator fun invoke(category: Category?, s: String): Pair<Category, String>? =
        if (category == null) null else Pair(category, s)
}
