/*
 * Maps the recommended categories of a query result into SimpleCategory items, keeping each id and
 * title.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.RecommendedCategoriesQuery
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.extensions.notNullOrEmpty

internal object CategoryRecommendationMapper :
    (RecommendedCategoriesQuery.Data) -> List<SimpleCategory> {
    /**
     * A category with no parentId gets -1 in its place.
     */
    override fun invoke(it: RecommendedCategoriesQuery.Data) =
        it.recommendedCategories.notNullOrEmpty().map { SimpleCategory(it.id, it.title, it.parentId ?: -1) }
}
