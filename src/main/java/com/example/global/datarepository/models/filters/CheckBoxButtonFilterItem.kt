/*
 * One selectable value whose selected and enabled states live in ObservableBooleans, so bound
 * views update on change. The plain properties read and write through those observables.
 */
package com.example.global.datarepository.models.filters

import androidx.databinding.ObservableBoolean

/**
 * One value of a select filter; id is the value sent to the backend, groupId the value of the group
 * it belongs to.
 */
class CheckBoxButtonFilterItem(
    val name: String,
    val id: String,
    isSelected: Boolean,
    isActive: Boolean,
    val groupId: String,
) {
    val value: String get() = id

    val observableSelected = ObservableBoolean(isSelected)
    val observableEnabled = ObservableBoolean(isActive)

    var selected: Boolean
        get() = observableSelected.get()
        set(value) = observableSelected.set(value)

    val enabled: Boolean get() = observableEnabled.get()

    fun setObservableSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Copies the current state into new observables, so editing the copy leaves this item's views
     * untouched.
     */
    fun copy() = CheckBoxButtonFilterItem(name, id, selected, enabled, groupId)
}
