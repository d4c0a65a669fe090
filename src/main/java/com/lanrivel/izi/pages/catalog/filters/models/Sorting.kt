/*
 * Holds the sort choices and keeps the selected flags of items in step with the shown value.
 * Setting items shows the selected choice, and setting value marks the matching choice.
 */
package com.lanrivel.izi.pages.catalog.filters.models

import com.example.global.datarepository.models.filters.DropdownFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.RadioButtonFilterItem
import com.example.global.dialogs.models.SelectableGroup
import com.example.global.dialogs.models.SelectableItem

/**
 * The catalog's sort order. The choices come with the catalog's first page; the selected one is
 * shown, and setting value to a choice's name selects it.
 */
class Sorting(items: List<RadioButtonFilterItem> = emptyList()) : DropdownFilter(ID, "", Int.MAX_VALUE) {

    var items: List<RadioButtonFilterItem> = items
        set(value) {
            field = value
            // With none selected, value becomes the empty string.
            super.value = value.firstOrNull { it.selected }?.name.orEmpty()
        }

    override var value: String
        get() = super.value
        set(value) {
            // Every item is rewritten, so at most the items named value stay selected. An unknown
            // name leaves none selected, but value is still set.
            items.forEach { it.selected = it.name == value }
            super.value = value
        }

    init {
        // The constructor's initial assignment bypasses the setter, so it is run here.
        this.items = items
    }

    /**
     * The choices as a group for the select dialog; picking one hands its item to onSelected.
     */
    fun toSelectableGroup(onSelected: (SelectableItem) -> Unit) = SelectableGroup(
        items.map { SelectableItem(it.value, it.name, it.selected) },
        title,
        onSelected,
    )

    /**
     * Built from each item's copy(), so the copy and the page's Sorting keep their own selection.
     */
    override fun copy(): Filter = Sorting(items.map { it.copy() })

    override fun clear() {
        // For example, for choices A, B and C this selects A and shows "A". With no choices,
        // nothing is selected and the value is empty.
        items.forEachIndexed { index, item -> item.selected = index == 0 }
        super.value = items.firstOrNull()?.name.orEmpty()
    }

    companion object {
        const val ID = "sorting"
    }
}
