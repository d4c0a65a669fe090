/*
 * Records a successful upload: the photo takes the server id, which one rotate handler requires to
 * be nonzero, and becomes LOADED, which saving requires.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto
import com.example.iziapiclient.models.product.PhotoUploadResponse

internal class UploadPhotoResultHandler(
    private val importedPhoto: ImportedPhoto,
) : (PhotoUploadResponse) -> Unit {

    override fun invoke(it: PhotoUploadResponse) {
        importedPhoto.id = it.id
        importedPhoto.loadingStatus = ImportedPhoto.LoadingStatus.LOADED
    }

}
