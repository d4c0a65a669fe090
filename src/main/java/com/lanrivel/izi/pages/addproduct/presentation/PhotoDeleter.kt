/*
 * Deletes one imported photo through the repository and marks it as deleting first. On success,
 * the block's photo list is replaced by the given list; on failure, the photo goes back to loaded
 * and an error is shown.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.example.global.images.ImportedPhoto
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.CoroutineScope

internal class PhotoDeleter(
    private val photo: ImportedPhoto,
    private val viewModel: AddProductViewModel,
    private val block: AddPhotoBlock,
    private val list: List<ImportedPhoto>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        photo.loadingStatus = ImportedPhoto.LoadingStatus.DELETING
        val result = viewModel.addProductDataRepository.deletePhotos(listOf(photo.id), block.sessionId)
        result.ifSuccess(PhotosRemovedHandler(block, list, viewModel)).ifError(
            PhotoRemoveErrorHandler(photo, viewModel)
        )
    }
}
