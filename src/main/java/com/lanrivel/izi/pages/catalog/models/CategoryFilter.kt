/*
 * Holds the catalog's category as a dropdown filter. Each change recomputes the shown text and the
 * default flag. A null category and the root category both count as the default.
 */
package com.lanrivel.izi.pages.catalog.models

import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.DropdownFilter
import com.example.global.datarepository.models.filters.Filter

/**
 * The category the catalog is narrowed to; it shows the category's name, or the title while it is
 * the default (all categories).
 */
class CategoryFilter(
    title: String,
    category: Category?,
) : DropdownFilter(ID, title, 0) {

    /**
     * Nullable, unlike clear's value; both cases show the title.
     */
    var category: Category? = category
        set(value) {
            field = value
            refresh()
        }

    init {
        // The constructor's assignment bypasses the setter, so refresh runs here.
        refresh()
    }

    private fun refresh() {
        val category = category
        isDefault.set(category == null || category.id == DefFilters.category.id)
        value = if (category == null || category.id == DefFilters.category.id) title else category.localizedName
    }

    /**
     * The copy shares the same Category object.
     */
    override fun copy(): Filter = CategoryFilter(title, category)

    override fun clear() {
        category = DefFilters.category
    }

    companion object {
        const val ID = "category"
    }
}
