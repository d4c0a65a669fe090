/*
 * Converts the categories directory into its version paired with a Category list, keeping the
 * server order.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AllCategoriesQuery.AllCategories
import com.example.global.datarepository.models.category.Category
import com.example.global.extensions.notNullOrEmpty

/**
 * Создаёт [Pair] из версии справочника и [List] объектов [Category] из [AllCategories].
 */
internal object CategoriesMapper: (AllCategories) -> Pair<String, List<Category>> {
    override fun invoke(allCategories: AllCategories): Pair<String, List<Category>> {
        with(allCategories) {
            // A category with id 1 is never included in the result, even when the server returns
            // it.
            val categories = categories
                .notNullOrEmpty()
                .filter { it.id != 1 }
                .map { Category.fromCategoryResponse(it) }
            return version to categories
        }
    }
}
