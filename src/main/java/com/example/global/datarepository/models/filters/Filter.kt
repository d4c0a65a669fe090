/*
 * Base of all catalog filters. The readable value lives in an ObservableString, so views bound to
 * observableValue update whenever value is set. isDefault is a separate observable that subclasses
 * keep current.
 */
package com.example.global.datarepository.models.filters

import androidx.databinding.ObservableBoolean
import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * One catalog filter as the filters page and the catalog's filter bar show it. The id is the name
 * the backend knows the filter by; value is its readable value, which FiltersDataRepository.change
 * sets by id.
 */
abstract class Filter(val id: String, val title: String, val position: Int) {
    val observableValue = ObservableString("")

    /**
     * Reads back as empty text while the observable holds null.
     */
    open var value: String
        get() = observableValue.get().orEmpty()
        set(value) = observableValue.set(value)

    /**
     * Whether the filter stands at its default; the filter rows show a reset mark while it does not.
     */
    val isDefault = ObservableBoolean(true)

    /**
     * A copy with its own selection, so the filters page edits a copy until it applies it.
     */
    abstract fun copy(): Filter

    /**
     * Takes the filter back to its unselected state.
     */
    abstract fun clear()
}

/**
 * Every filter of the list one by one: a grouped checkbox filter stands for its single checkboxes,
 * as the catalog filters mapper expands them.
 */
fun List<Filter>.getAll(): List<Filter> = flatMap { filter ->
    if (filter is GroupedCheckboxFilter) {
        // Expansion builds new SingleCheckBoxFilter objects that carry the group's position.
        // Toggling them does not change the group's items.
        filter.items.map { SingleCheckBoxFilter(it.id, it.name, filter.position, it.selected, it.enabled) }
    } else listOf(filter)
}
