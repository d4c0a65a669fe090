/*
 * State of one added photo for its bound row: the status and rotation setters push their values
 * into the observables the layout reads.
 */
package com.example.global.images

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

/**
 * A photo the user added to an ad: id is the server's (0 until it is uploaded), uri where it is
 * read from, rotation the angle the user turned it by. Its row shows loading, error and deleting
 * states from loadingStatus; onErrorAction retries what failed.
 */
class ImportedPhoto(
    var id: Int,
    var uri: String,
    loadingStatus: LoadingStatus = LoadingStatus.LOADED
) {
    /**
     * Each status shows at most one overlay; LOADED hides all three.
     */
    enum class LoadingStatus { LOADING, ERROR, LOADED, DELETING }

    val loadingVisible = ObservableBoolean()
    val errorVisible = ObservableBoolean()
    val deletingVisible = ObservableBoolean()
    /**
     * Set from outside; nothing in this class changes it.
     */
    val isCover = ObservableBoolean()
    val observableRotation = ObservableFloat()

    var onErrorAction: (() -> Unit)? = null

    var loadingStatus: LoadingStatus = loadingStatus
        set(value) {
            field = value
            showStatus()
        }

    var rotation: Float = 0f
        set(value) {
            field = value
            observableRotation.set(value)
        }

    /**
     * The status passed to the constructor doesn't go through the setter, so the flags are set
     * here once.
     */
    init {
        showStatus()
    }

    private fun showStatus() {
        loadingVisible.set(loadingStatus == LoadingStatus.LOADING)
        errorVisible.set(loadingStatus == LoadingStatus.ERROR)
        deletingVisible.set(loadingStatus == LoadingStatus.DELETING)
    }
}
