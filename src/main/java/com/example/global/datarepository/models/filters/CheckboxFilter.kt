/*
 * An on/off filter whose shown value is always its title and whose active state is simply its
 * selected flag.
 */
package com.example.global.datarepository.models.filters

/**
 * A filter that is on or off; when on, the backend gets selectedId as its value.
 */
open class CheckboxFilter(
    filterId: String,
    title: String,
    position: Int,
    isActive: Boolean,
    isSelected: Boolean,
    val selectedId: String,
) : RemovableFilter(filterId, title, position) {

    /**
     * Fixed at construction; copy passes it on unchanged.
     */
    val enabled: Boolean = isActive

    var selected: Boolean = isSelected

    override val active: Boolean get() = selected

    init {
        value = title
    }

    override fun copy(): Filter = CheckboxFilter(id, title, position, enabled, selected, selectedId)

    override fun clear() {
        selected = false
    }
}
