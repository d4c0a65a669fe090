/*
 * A filter holding several items that the filter list expands into separate checkboxes. copy
 * duplicates the items, and clear deselects them all while leaving value as it is.
 */
package com.example.global.datarepository.models.filters

/**
 * A group of single-value filters that the catalog shows as separate checkboxes (see getAll).
 */
class GroupedCheckboxFilter(
    val items: List<CheckBoxButtonFilterItem>,
    filterId: String,
    title: String,
    position: Int,
) : Filter(filterId, title, position) {

    override fun copy(): Filter = GroupedCheckboxFilter(items.map { it.copy() }, id, title, position)

    override fun clear() {
        items.forEach { it.selected = false }
    }
}
