/*
 * Holds a single-choice selection over items, defaulting to the first flagged item or else
 * flagging the first one; an empty list throws. Assigning selected notifies onSelected, updates
 * the observable and moves the flag.
 */
package com.example.global.dialogs.models

import androidx.databinding.ObservableField

open class SelectableGroup(
    val items: List<SelectableItem>,
    val title: String,
    private val onSelected: (SelectableItem) -> Unit = {}
) {

    open var selected: SelectableItem = items.firstOrNull { it.selected } ?: items.first().also { it.selected = true }
        set(value) {
            field = value
            onSelected(value)
            observableSelected.set(field)
            items.forEach { it.selected = false }
            value.selected = true
        }

    open val observableSelected = ObservableField(selected)

}
