/*
 * Holds the publishing flag for the publish button; the setter copies each new value into
 * observablePublishing so bound views follow it.
 */
package com.lanrivel.izi.global.form.publish

import androidx.databinding.ObservableBoolean

/**
 * The publish button at the end of the add-product form; it shows progress while publishing.
 */
class PublishForm(publishing: Boolean = false) {
    val observablePublishing = ObservableBoolean(publishing)

    var publishing: Boolean = publishing
        set(value) {
            field = value
            observablePublishing.set(value)
        }
}
