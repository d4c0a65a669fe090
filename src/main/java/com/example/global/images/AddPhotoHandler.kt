package com.example.global.images

/**
 * What the photo block, its tiles and the photo viewer ask of the form.
 */
interface AddPhotoHandler {
    fun onAddPhotoClicked(addPhoto: AddPhoto)
    fun onRemovePhotoClicked(photo: ImportedPhoto)
    fun onRotatePhotoClicked(photo: ImportedPhoto)
    fun onRotatePhotoClicked(photo: ImportedPhoto, callback: () -> Unit)

    /**
     * Moves the photo to the position (0 makes it the cover).
     */
    fun set(photo: ImportedPhoto, position: Int)
    fun onEditClicked()
}
