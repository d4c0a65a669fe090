/*
 * Marker item heading the gallery list, sharing Photo's observableBig flag.
 */
package com.example.gallerypicker.gallery.models

object CameraPreview {
    val observableBig = Photo.observableBig
}
