/*
 * Callback for a checkbox filter's toggle; it receives the filter and its new checked state.
 */
package com.example.global.datarepository.models.filters

/**
 * Receives a switched on/off filter.
 */
interface CheckboxHandler {
    fun onCheckboxSwitched(checkboxFilter: CheckboxFilter, checked: Boolean)
}
