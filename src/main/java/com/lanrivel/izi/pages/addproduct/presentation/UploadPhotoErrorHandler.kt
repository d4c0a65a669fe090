/*
 * Handles a failed photo upload: it marks the photo ERROR, sets a retry action that re-runs
 * uploadPhoto, and reports the error through the view model.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.example.global.images.ImportedPhoto
import evo.company.errors.api.ApiException
import evo.company.errors.api.FormValidationException
import kotlinx.coroutines.launch

internal class UploadPhotoErrorHandler(
    private val importedPhoto: ImportedPhoto,
    private val viewModel: AddProductViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        importedPhoto.onErrorAction = { viewModel.uploadPhoto(importedPhoto) }
        importedPhoto.loadingStatus = ImportedPhoto.LoadingStatus.ERROR
        if (throwable is ApiException) {
            // A session id validation error also clears the stored image UUID. API errors show
            // only their global message, if any, and any other throwable is shown through
            // getErrorMessage.
            if (throwable is FormValidationException
                && throwable.addProductException.sessionIdError != null
            ) {
                viewModel.launch {
                    viewModel.addProductDataRepository.clearImageUUID()
                }
            }
            throwable.globalError?.let {
                viewModel.showError(it)
            }
        } else {
            viewModel.showError(viewModel.getErrorMessage(throwable))
        }
    }

}
