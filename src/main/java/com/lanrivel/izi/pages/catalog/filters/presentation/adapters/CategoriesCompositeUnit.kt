/*
 * Pairs CategoryFilter items with the selectable-category layout and a CategoriesHandler, giving
 * the unit type, layout and comparison for that item type.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.models.CategoryFilter

internal class CategoriesCompositeUnit(
    override val handler: CategoriesHandler
) : CompositeUnit {

    override val clazz: Class<*> = CategoryFilter::class.java

    override val layoutId: Int = R.layout.item_filter_selectable_category

    /**
     * Returns true for any two CategoryFilter instances whatever their contents, and false when
     * either value is another type, so two category filters always match each other.
     */
    override val compare: (old: Any, new: Any) -> Boolean =
        { old, new ->
            (old as? CategoryFilter) != null && (new as? CategoryFilter) != null
        }

}
