/*
 * Stores the given path as the photo's uri; sendPhoto passes the resolved file path.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto

internal class UploadPhotoUriSetter(
    private val importedPhoto: ImportedPhoto,
) : (String) -> Unit {

    override fun invoke(it: String) {
        importedPhoto.uri = it
    }

}
