/*
 * Model for the add-photos tile, with its count held as bindable text.
 */
package com.example.global.images

import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * The tile that adds photos, showing how many of size are there.
 */
class AddPhoto(count: Int, val size: String) {
    val observableCount = ObservableString(count.toString())
}
