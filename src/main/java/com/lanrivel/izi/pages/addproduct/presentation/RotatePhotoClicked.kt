/*
 * Turns the photo 90 degrees locally and fires the callback so the view redraws before the
 * request. It then sends the rotation with the photo block's session and hands the result to the
 * success or failure handler.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto
import com.example.result.ifError
import com.example.result.ifSuccess

internal suspend fun AddProductViewModel.rotatePhotoClicked(photo: ImportedPhoto, callback: () -> Unit) {
        // Wraps at 360, so 270 becomes 0.
        photo.rotation = (photo.rotation + 90) % 360
        callback.invoke()
        addProductDataRepository.rotatePhoto(photo.id, photoBlock.sessionId)
            .ifSuccess(RotatePhotoSuccess(photo))
            .ifError(RotatePhotoFailure(photo, this))

}
