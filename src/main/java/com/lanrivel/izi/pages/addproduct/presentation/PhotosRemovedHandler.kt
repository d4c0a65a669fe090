/*
 * After a successful deletion, replaces the block's photos with the remaining list and posts
 * whether that list is now empty; the result value itself is unused.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.example.global.images.ImportedPhoto

internal class PhotosRemovedHandler(
    private val block: AddPhotoBlock,
    private val list: List<ImportedPhoto>,
    private val viewModel: AddProductViewModel
) : Function1<Any, Unit> {
    override fun invoke(ignored: Any) {
        block.photos = list
        viewModel.hasNoPhotosLiveData.postValue(list.isEmpty())
    }
}
