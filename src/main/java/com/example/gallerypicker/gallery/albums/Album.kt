/*
 * Holds one gallery folder; count is worked out from the list on each read, so 12 photos give
 * "12".
 */
package com.example.gallerypicker.gallery.albums

import com.example.gallerypicker.gallery.models.Photo

/**
 * A folder of the gallery: its name, the picture shown for it and its photos.
 */
class Album(
    val name: String,
    val cover: String,
    val photos: List<Photo>,
) {
    val count: String get() = photos.size.toString()
}
