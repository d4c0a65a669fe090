/*
 * Success handler for a photo rotation: it stores the id the server returns, so later requests for
 * this photo use that id.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto
import com.example.iziapiclient.models.product.PhotoUploadResponse

internal class RotatePhotoSuccess(private val photo: ImportedPhoto) : (PhotoUploadResponse) -> Unit {
    override fun invoke(photoResponse: PhotoUploadResponse) {
        photo.id = photoResponse.id
    }
}
