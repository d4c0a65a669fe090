/*
 * A multi-select filter that differs only in copy, which returns a ProductStateFilter with copied
 * items so the copy can be edited separately.
 */
package com.example.global.datarepository.models.filters

/**
 * The product condition filter (new, used), chosen by tapping its values.
 */
class ProductStateFilter(
    items: List<CheckBoxButtonFilterItem>,
    filterId: String,
    title: String,
    position: Int,
    showTitle: Boolean,
) : CheckboxMultiSelectFilter(items, filterId, title, position, showTitle) {

    override fun copy(): Filter = ProductStateFilter(items.map { it.copy() }, id, title, position, showTitle)
}
