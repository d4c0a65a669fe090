/*
 * A multi-select filter that copy keeps as its own type. Its nested OptionFilter only renames the
 * parent's one, so a chosen selling option wraps its item the same way.
 */
package com.example.global.datarepository.models.filters

/**
 * The selling options group (sale, exchange, free), chosen by tapping its values.
 */
class SellingOptionFilter(
    items: List<CheckBoxButtonFilterItem>,
    filterId: String,
    title: String,
    position: Int,
    showTitle: Boolean,
) : CheckboxMultiSelectFilter(items, filterId, title, position, showTitle) {

    override fun copy(): Filter = SellingOptionFilter(items.map { it.copy() }, id, title, position, showTitle)

    class OptionFilter(item: CheckBoxButtonFilterItem, position: Int) : CheckboxMultiSelectFilter.OptionFilter(item, position)
}
