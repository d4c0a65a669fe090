package com.example.global.datarepository.models.filters

import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * A filter the filter bar shows only while it is active; tapping it there clears it.
 */
abstract class RemovableFilter(id: String, title: String, position: Int) : Filter(id, title, position) {
    abstract val active: Boolean

    val observableValue = ObservableString("")

    override var value: String
        get() = observableValue.get().orEmpty()
        set(value) = observableValue.set(value)
}
