/*
 * Callbacks that the photo block's views call when photos are added, removed, rotated, reordered
 * or edited.
 */
package com.example.global.images

/**
 * What the photos block of an ad does when the user adds, removes, turns or moves photos.
 */
interface AddPhotoHandler {
    fun onAddPhotoClicked(addPhoto: AddPhoto)

    fun onRemovePhotoClicked(photo: ImportedPhoto)

    fun onRotatePhotoClicked(photo: ImportedPhoto)

    /**
     * Same as the overload above, with a callback; when it runs is up to the implementation.
     */
    fun onRotatePhotoClicked(photo: ImportedPhoto, callback: () -> Unit)

    /**
     * Moves the photo to position.
     */
    fun set(photo: ImportedPhoto, position: Int)

    /**
     * "Edit" on the photo row: the photos open in their grid.
     */
    fun onEditClicked()
}
