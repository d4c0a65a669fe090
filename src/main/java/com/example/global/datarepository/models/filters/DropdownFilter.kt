package com.example.global.datarepository.models.filters

import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * A filter whose value is picked in a dialog (category, region, sorting); the filter bar always
 * shows it.
 */
abstract class DropdownFilter(id: String, title: String, position: Int) : Filter(id, title, position) {
    val observableValue = ObservableString("")

    override var value: String
        get() = observableValue.get().orEmpty()
        set(value) = observableValue.set(value)
}
