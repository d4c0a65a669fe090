package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.CatalogCategoriesCountQuery.Data

/**
 * Создаёт [List] объектов [Pair] из [Int] и [Int] из [Data].
 */
internal object CatalogCategoriesCountMapper: (Data) -> List<Pair<Int, Int>> {
    override fun invoke(data: Data): List<Pair<Int, Int>> =
        data.catalogFilters.categoryProductsCount.map {
            // Пара составлена как идентификатор категории и число товаров в ней.
            it.categoryId to it.productCount
        }
}
