/*
 * Loads every gallery photo on a background dispatcher when created, wraps each in Photo and posts
 * the list with the CameraPreview marker first. Clicks arriving through PhotoFromGalleryHandler
 * toggle a photo in selectedPhotos, capped at max minus offset. After each toggle the selected
 * photos are renumbered from offset plus one, and the count is posted. observableBig is the one
 * flag shared by every Photo, and it is reset to false when the view model is cleared.
 */
package com.example.gallerypicker.gallery.dialogs.pickImage.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanrivel.core_components.SingleLiveEvent
import com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler
import com.example.gallerypicker.gallery.models.CameraPreview
import com.example.gallerypicker.gallery.models.Photo
import com.example.imagehelper.ImageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PickImageViewModel(private val imageManager: ImageManager, private val offset: Int, private val max: Int, private val messageSender: (String) -> Unit) : ViewModel(),
    CoroutineScope,
    PhotoFromGalleryHandler {
    private val job = SupervisorJob()
    /**
     * Work runs off the main thread, so results are published with postValue.
     */
    override val coroutineContext = Dispatchers.Default + job
    val photosLiveData = MutableLiveData<List<Any>>()
    val selectedPhotosCountLiveData = MutableLiveData<Int>()
    val centerItem = SingleLiveEvent<Int>()
    val selectedPhotos: MutableList<Photo> = ArrayList()
    val observableBig = Photo.observableBig

    init {
        launch {
            val photos = imageManager.getAllGalleryPhotos().map { Photo(it) }
            photosLiveData.postValue(listOf(CameraPreview, *photos.toTypedArray()))
        }
    }

    override fun onPhotoClicked(photo: Photo) {
        selectedPhotos(photo)
    }

    /**
     * Toggles the photo in the list. With offset 2 and max 5 at most three fit, numbered 3, 4, 5;
     * removing one zeroes its position and shifts the rest down.
     */
    private operator fun MutableList<Photo>.invoke(photo: Photo) {
        if (contains(photo)) {
            photo.position = 0
            remove(photo)
        } else {
            if (size < max - offset)
                add(photo)
            else messageSender("Можно выбрать до $max фотографий")
        }
        forEachIndexed { index, photo -> photo.position = offset + index + 1 }
        selectedPhotosCountLiveData.postValue(size)
    }

    override fun onCleared() {
        super.onCleared()
        Photo.observableBig.set(false)
    }

    class Factory(val imageManager: ImageManager, val offset: Int, val max: Int, private val messageSender: (String) -> Unit) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = PickImageViewModel(imageManager, offset, max, messageSender) as T
    }
}
