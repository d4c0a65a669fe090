/*
 * Holds the saving flag for the save button; the setter copies each new value into
 * observablePublishing so bound views follow it.
 */
package com.lanrivel.izi.global.form.save

import androidx.databinding.ObservableBoolean

/**
 * The save button at the end of an edit form; it shows progress while saving.
 */
class SaveForm(publishing: Boolean = false) {
    val observablePublishing = ObservableBoolean(publishing)

    var publishing: Boolean = publishing
        set(value) {
            field = value
            observablePublishing.set(value)
        }
}
