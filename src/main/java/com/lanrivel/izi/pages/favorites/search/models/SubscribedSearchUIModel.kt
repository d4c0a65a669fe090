/*
 * Holds one subscribed search row for data binding. Setting productPhotos or count pushes new
 * values into the matching observable fields, so views bound to them refresh. The filters are
 * joined once, at construction, into a single display string.
 */
package com.lanrivel.izi.pages.favorites.search.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString

private const val PHOTO_COUNT = 4

internal class SubscribedSearchUIModel(
    val id: Int,
    val name: String,
    val status: String,
    filters: List<String>,
) {
    var productPhotos: List<String> = emptyList()
        set(value) {
            field = value
            observableProductPhotos.set(getPhotoList(value))
        }
    /**
     * Built from the initial empty list, so it starts as four empty entries.
     */
    val observableProductPhotos = ObservableField(getPhotoList(productPhotos))

    var count: Int = 0
        set(value) {
            field = value
            // For example, a count of 3 shows "+3" and sets the flag to true, while 0 hides the
            // label.
            observableCount.set("+$value")
            observableShowCount.set(value != 0)
        }

    /**
     * These start as "+0" with the label hidden, matching the default count of 0.
     */
    val observableCount = ObservableString("+$count")
    val observableShowCount = ObservableBoolean(count != 0)

    /**
     * For example, ["Red", "XL"] becomes "Red • XL".
     */
    val filters: String = filters.joinToString(" • ")

    // Pads shorter lists with empty entries up to PHOTO_COUNT
    private fun getPhotoList(photos: List<String>): List<String> {
        // Lists of four or more photos are returned unchanged and are not cut down to four.
        if (photos.size >= PHOTO_COUNT) return photos

        return (0 until PHOTO_COUNT).map {
            photos.getOrNull(it) ?: ""
        }
    }
}
