/*
 * Callbacks for a multi-select filter row. onClearClicked defaults to clearing the filter in
 * place, which also refreshes its shown values.
 */
package com.example.global.datarepository.models.filters

/**
 * Receives taps on a select filter: opening its choices, or clearing it.
 */
interface CheckboxMultiSelectHandler {
    fun onSelectClicked(checkboxFilter: CheckboxMultiSelectFilter)

    fun onClearClicked(checkboxFilter: CheckboxMultiSelectFilter) {
        checkboxFilter.clear()
    }
}
