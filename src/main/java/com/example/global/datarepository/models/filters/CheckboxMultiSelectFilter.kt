/*
 * A multi-value filter that derives every shown value from its items' selected flags: refresh
 * recomputes isDefault, value and the catalog fields. Refresh runs at construction, on each
 * assignment to items and on clear. Toggling one item's selected flag does not refresh on its own,
 * so callers reassign items afterwards.
 */
package com.example.global.datarepository.models.filters

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * A select filter of several values, any number of which may be chosen. The filters page shows the
 * chosen names; the catalog's filter bar shows the first one and how many more there are.
 */
open class CheckboxMultiSelectFilter(
    items: List<CheckBoxButtonFilterItem>,
    filterId: String,
    title: String,
    position: Int,
    val showTitle: Boolean,
) : RemovableFilter(filterId, title, position) {

    /**
     * Setting the list (even to itself, after its items changed) refreshes what the views show.
     */
    var items: List<CheckBoxButtonFilterItem> = items
        set(value) {
            field = value
            refresh()
        }

    val catalogTitle: String get() = title
    val catalogValue = ObservableString("")
    val catalogShowAnd = ObservableBoolean(false)
    val catalogMoreCount = ObservableInt(0)

    /**
     * Rebuilt from items on every read.
     */
    val selectedItems: List<CheckBoxButtonFilterItem> get() = items.filter { it.selected }

    override val active: Boolean get() = items.any { it.selected }

    init {
        refresh()
    }

    private fun refresh() {
        val selected = selectedItems
        isDefault.set(selected.isEmpty())
        // joinToString's default separator joins names with a comma and a space, for example "A,
        // B". The value is empty when nothing is chosen.
        value = selected.joinToString { it.name }
        catalogValue.set(selected.firstOrNull()?.name.orEmpty())
        catalogShowAnd.set(selected.size > 1)
        // For chosen A, B and C this gives catalogValue A, catalogShowAnd true and
        // catalogMoreCount 2. With nothing chosen the count is 0 rather than -1.
        catalogMoreCount.set((selected.size - 1).coerceAtLeast(0))
    }

    override fun copy(): Filter = CheckboxMultiSelectFilter(items.map { it.copy() }, id, title, position, showTitle)

    override fun clear() {
        items.forEach { it.selected = false }
        refresh()
    }

    /**
     * One chosen value of the filter, as a filter of its own that clearing deselects.
     */
    open class OptionFilter(private val item: CheckBoxButtonFilterItem, position: Int) :
        RemovableFilter(item.id, item.name, position) {
        init {
            value = item.name
        }

        /**
         * Follows the wrapped item directly, so clearing this filter deselects that same item
         * object.
         */
        override val active: Boolean get() = item.selected

        override fun copy(): Filter = OptionFilter(item.copy(), position)

        override fun clear() {
            item.selected = false
        }
    }
}
