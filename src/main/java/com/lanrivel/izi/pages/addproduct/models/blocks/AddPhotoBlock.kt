/*
 * Keeps the photo list, its count and a LiveData copy in step. Each list assigned to photos is
 * marked so that only its first photo is the cover, then the count and the LiveData are updated.
 * init marks the starting list because a property initializer does not run the setter.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.Config
import com.example.global.images.ImportedPhoto

/**
 * The product's photos in their order (the first is the cover) and the upload session they
 * belong to; size is how many the product may have.
 */
class AddPhotoBlock(
    photos: List<ImportedPhoto>,
    var sessionId: String,
    val size: Int = Config.MAX_PHOTO_COUNT,
) {
    val count = ObservableInt(photos.size)

    val photosLiveData = MutableLiveData<List<ImportedPhoto>>(photos)

    var photos: List<ImportedPhoto> = photos
        set(value) {
            field = value
            markCover(value)
            count.set(value.size)
            photosLiveData.postValue(value)
        }

    init {
        markCover(photos)
    }

    private fun markCover(photos: List<ImportedPhoto>) =
        photos.forEachIndexed { index, photo -> photo.isCover.set(index == 0) }

    fun isDefault(): Boolean = photos.isEmpty()
}
