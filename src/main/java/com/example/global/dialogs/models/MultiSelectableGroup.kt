/*
 * Tracks which items are selected and mirrors them into two observables: the selected items, and
 * their names joined by ", ", e.g. "A, C". Invoking with an item toggles it, and invoking with
 * another group adopts that group's list; both then refresh the observables.
 */
package com.example.global.dialogs.models

import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString
import java.io.Serializable

open class MultiSelectableGroup(items: List<SelectableItem>) : Serializable {

    var items: List<SelectableItem> = items

    var observableSelected = ObservableField(getSelected())
    var observableReadableSelected = ObservableString(getSelected().joinToString { it.name })

    fun getSelected(): List<SelectableItem> = items.filter { it.selected }

    private fun refresh() {
        val selected = getSelected()
        observableSelected.set(selected)
        observableReadableSelected.set(selected.joinToString { it.name })
    }

    operator fun invoke(item: SelectableItem) {
        item.selected = !item.selected
        refresh()
    }


    operator fun invoke(group: MultiSelectableGroup) {
        items = group.items
        refresh()
    }

    /**
     * Copies every item, so toggling the copy leaves these items untouched.
     */
    fun copy() = MultiSelectableGroup(items.map { it.copy() })

}
