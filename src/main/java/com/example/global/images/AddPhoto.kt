package com.example.global.images

import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * The "add photo" tile after the photos: how many there are and how many the block takes.
 */
class AddPhoto(count: Int, val size: String) {
    val observableCount = ObservableString(count.toString())
}
