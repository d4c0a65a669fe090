/*
 * One choice of a single-choice list. Its selection lives in an ObservableBoolean for binding, and
 * copy takes a snapshot of it into a new, independent item.
 */
package com.example.global.datarepository.models.filters

import androidx.databinding.ObservableBoolean

/**
 * One sorting choice: name is the title shown, value the sorting the backend takes.
 */
class RadioButtonFilterItem(val name: String, val value: String, selected: Boolean) {
    val observableSelected = ObservableBoolean(selected)

    var selected: Boolean
        get() = observableSelected.get()
        set(value) = observableSelected.set(value)

    fun copy() = RadioButtonFilterItem(name, value, selected)
}
