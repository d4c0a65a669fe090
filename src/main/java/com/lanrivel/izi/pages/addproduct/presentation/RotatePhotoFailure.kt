/*
 * Failure handler for a photo rotation: it reverts the local quarter turn and shows the model's
 * error message for the exception.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto

internal class RotatePhotoFailure(private val photo: ImportedPhoto, private val model: AddProductViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        // Undo the rotation applied before the request was sent
        photo.rotation  = if (photo.rotation == 0f) 360f - 90f else photo.rotation - 90
        model.showError(model.getErrorMessage(exception))
    }
}
