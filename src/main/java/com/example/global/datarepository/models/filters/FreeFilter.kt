/*
 * A checkbox filter whose only change is that copy returns a FreeFilter, so the copy keeps this
 * subtype.
 */
package com.example.global.datarepository.models.filters

/**
 * The free delivery switch.
 */
class FreeFilter(
    filterId: String,
    title: String,
    position: Int,
    isActive: Boolean,
    isSelected: Boolean,
    selectedId: String,
) : CheckboxFilter(filterId, title, position, isActive, isSelected, selectedId) {

    override fun copy(): Filter = FreeFilter(id, title, position, enabled, selected, selectedId)
}
