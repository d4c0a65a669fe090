/*
 * A selectable option whose selected and enabled flags are mirrored into observable booleans on
 * every assignment; copy snapshots the current flags into a new item with its own observables.
 */
package com.example.global.dialogs.models

import androidx.databinding.ObservableBoolean
import java.io.Serializable

class SelectableItem(
    val value: String,
    val name: String,
    selected: Boolean,
    enabled: Boolean = true,
) : Serializable {
    var enabled: Boolean = enabled
        set(value) {
            field = value
            observableEnabled.set(value)
        }

    var selected: Boolean = selected
        set(value) {
            field = value
            observableSelected.set(value)
        }

    val observableSelected = ObservableBoolean(selected)
    val observableEnabled = ObservableBoolean(enabled)

    fun copy(): SelectableItem = SelectableItem(value, name, selected, enabled)
}
