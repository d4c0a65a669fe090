/*
 * Each subclass derives active from its own state instead of storing it.
 */
package com.example.global.datarepository.models.filters

/**
 * A filter the filter bar shows only while it is active; tapping it there clears it.
 */
abstract class RemovableFilter(id: String, title: String, position: Int) : Filter(id, title, position) {
    abstract val active: Boolean
}
