/*
 * A stateless singleton filter standing for the settings button.
 */
package com.lanrivel.izi.pages.catalog.models

import com.example.global.datarepository.models.filters.Filter

/**
 * The button at the head of the catalog's filter bar that opens the filters page.
 */
object FilterSettings : Filter("settings", "", 0) {
    /**
     * Having no state, it is its own copy and clear does nothing.
     */
    override fun copy(): Filter = this

    override fun clear() {}
}
