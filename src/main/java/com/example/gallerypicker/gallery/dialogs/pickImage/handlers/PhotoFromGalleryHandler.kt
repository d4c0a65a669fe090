/*
 * Declares a callback that receives the Photo the user clicked.
 */
package com.example.gallerypicker.gallery.dialogs.pickImage.handlers

import com.example.gallerypicker.gallery.models.Photo

interface PhotoFromGalleryHandler {
  fun onPhotoClicked(photo: Photo)
}
