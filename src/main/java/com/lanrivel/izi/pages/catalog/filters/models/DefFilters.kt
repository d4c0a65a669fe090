/*
 * Holds the shared defaults that the catalog's filters reset to.
 */
package com.lanrivel.izi.pages.catalog.filters.models

import com.example.global.datarepository.models.category.Category
import com.example.iziapiclient.models.regions.RegionLiteModel

/**
 * The values the catalog's filters start from and return to when cleared: the root category (id 1,
 * all categories) and all of Ukraine (region 194).
 */
object DefFilters {
    /**
     * Only the id is compared elsewhere, by CategoryFilter.
     */
    val category = Category(1, "Все категории", "Всі категорії", -1, -1, emptyList(), false)

    /**
     * RegionFilter and GetRequestFiltersUseCase compare only this id.
     */
    val region = RegionLiteModel(194, "Вся Украина")
}
