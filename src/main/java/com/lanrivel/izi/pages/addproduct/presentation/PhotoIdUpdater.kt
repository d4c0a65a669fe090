/*
 * Copies the id from a successful upload response onto the photo, which deletion later sends to
 * the repository.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto
import com.example.iziapiclient.models.product.PhotoUploadResponse

internal class PhotoIdUpdater(private val photo: ImportedPhoto) : Function1<PhotoUploadResponse, Unit> {
    override fun invoke(response: PhotoUploadResponse) {
        photo.id = response.id
    }
}
