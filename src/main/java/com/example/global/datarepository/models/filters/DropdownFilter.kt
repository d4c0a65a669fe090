package com.example.global.datarepository.models.filters

/**
 * A filter whose value is picked in a dialog (category, region, sorting); the filter bar always
 * shows it.
 */
abstract class DropdownFilter(id: String, title: String, position: Int) : Filter(id, title, position)
