/*
 * Unwraps the query result to its allCategories field, returning that nested object as it is,
 * without mapping.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.AllCategoriesQuery

internal object CategoriesMapper : (AllCategoriesQuery.Data) -> AllCategoriesQuery.AllCategories {
    override fun invoke(data: AllCategoriesQuery.Data): AllCategoriesQuery.AllCategories {
        return data.allCategories
    }
}
