/*
 * Undoes a rotation after a failed rotate request by stepping the photo back 90 degrees. It then
 * invokes the callback and shows the error, unless the error is a bad request.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto
import evo.company.errors.api.BadRequestException

internal class PhotoRotateErrorHandler(
    private val photo: ImportedPhoto,
    private val callback: () -> Unit,
    private val viewModel: AddProductViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Turn back by 90 degrees, wrapping 0 to 270
        photo.rotation = if (photo.rotation == 0f) 270f else photo.rotation - 90
        callback()
        when (error) {
            is BadRequestException -> return
            else -> viewModel.showError(viewModel.getErrorMessage(error))
        }
    }
}
