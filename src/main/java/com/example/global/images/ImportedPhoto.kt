package com.example.global.images

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

/**
 * A photo of the add-product form: its server id (0 until the upload answers), where it is shown
 * from, how far the upload has come and how it is turned.
 */
class ImportedPhoto(
    var id: Int,
    var uri: String,
    loadingStatus: LoadingStatus,
) {
    enum class LoadingStatus { LOADING, LOADED, ERROR, DELETING }

    val loadingVisible = ObservableBoolean(loadingStatus == LoadingStatus.LOADING)
    val errorVisible = ObservableBoolean(loadingStatus == LoadingStatus.ERROR)
    val deletingVisible = ObservableBoolean(loadingStatus == LoadingStatus.DELETING)

    var loadingStatus: LoadingStatus = loadingStatus
        set(value) {
            field = value
            loadingVisible.set(value == LoadingStatus.LOADING)
            errorVisible.set(value == LoadingStatus.ERROR)
            deletingVisible.set(value == LoadingStatus.DELETING)
        }

    val observableRotation = ObservableFloat(0f)

    var rotation: Float = 0f
        set(value) {
            field = value
            observableRotation.set(value)
        }

    /**
     * The first photo of the block is the cover.
     */
    val isCover = ObservableBoolean(false)

    /**
     * What the error mark does when tapped (the view model sets a retry of the upload).
     */
    var onErrorAction: () -> Unit = {}

    fun uploadPhotoUrl(uri: String) {
        this.uri = uri
    }
}
