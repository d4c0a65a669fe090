/*
 * A checkbox filter with observable selected and enabled flags for binding. Its value is fixed to
 * the name, and active follows selected.
 */
package com.example.global.datarepository.models.filters

import androidx.databinding.ObservableBoolean

/**
 * One checkbox of a grouped filter; when checked the backend gets it as "<id>=true".
 */
class SingleCheckBoxFilter(
    id: String,
    name: String,
    position: Int,
    selected: Boolean,
    enabled: Boolean,
) : RemovableFilter(id, name, position) {

    val observableSelected = ObservableBoolean(selected)
    val observableEnabled = ObservableBoolean(enabled)

    var selected: Boolean
        get() = observableSelected.get()
        set(value) = observableSelected.set(value)

    override val active: Boolean get() = selected

    init {
        value = name
    }

    /**
     * Reads the enabled flag from the observable at copy time. The name is passed as title, which
     * is where the constructor stores it.
     */
    override fun copy(): Filter = SingleCheckBoxFilter(id, title, position, selected, observableEnabled.get())

    override fun clear() {
        selected = false
    }
}
