/*
 * Handles a failed photo deletion by moving the photo from deleting back to loaded status and
 * showing the error message.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto

internal class PhotoRemoveErrorHandler(
    private val photo: ImportedPhoto,
    private val viewModel: AddProductViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        photo.loadingStatus = ImportedPhoto.LoadingStatus.LOADED
        viewModel.showError(viewModel.getErrorMessage(error))
    }
}
