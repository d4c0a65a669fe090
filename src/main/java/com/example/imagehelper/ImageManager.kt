/*
 * Every public call runs query again. query reads the id and bucket name of each image from
 * MediaStore, newest first, and builds a content uri for each. The other methods then map, filter
 * or group that list.
 */
package com.example.imagehelper

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The pictures of the device's gallery (MediaStore), newest first, with the folder each one is in.
 */
class ImageManager(private val context: Context) {

    /**
     * One picture: its content uri and the folder (bucket) it is in.
     */
    class Image(val uri: Uri, val directory: String)

    /**
     * Every picture, as the string of its uri.
     */
    fun getAllGalleryPhotos(): List<String> = query().map { it.uri.toString() }

    /**
     * The pictures of the camera folder.
     */
    fun getCameraImages(): List<Image> = query().filter { it.directory.equals(CAMERA_FOLDER, ignoreCase = true) }

    /**
     * The pictures by folder, folders in the order of their newest picture.
     */
    fun getAll(): Map<String, List<Image>> = query().groupBy { it.directory }

    private fun query(): List<Image> {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // If the app may not read images, the query throws SecurityException. That case, like a
        // null cursor, yields an empty list.
        val cursor = try {
            context.contentResolver.query(collection, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()
        // use closes the cursor even when getColumnIndexOrThrow throws for a missing column.
        return cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val images = ArrayList<Image>(it.count)
            while (it.moveToNext()) {
                // A missing bucket name becomes an empty directory instead of null.
                images += Image(
                    ContentUris.withAppendedId(collection, it.getLong(idColumn)),
                    it.getString(bucketColumn).orEmpty()
                )
            }
            images
        }
    }

    companion object {
        /**
         * The folder name is compared ignoring case, so camera and CAMERA match too.
         */
        private const val CAMERA_FOLDER = "Camera"

        fun getDirectory(image: Image): String = image.directory
    }
}
