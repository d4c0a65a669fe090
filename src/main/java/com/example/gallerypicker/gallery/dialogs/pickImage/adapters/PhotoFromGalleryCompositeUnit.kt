/*
 * Pairs gallery photos with the rounded-corner item layout. The photoSizeBig binding attribute
 * switches an item between a small and a big square.
 */
package com.example.gallerypicker.gallery.dialogs.pickImage.adapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.gallerypicker.R
import com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler
import com.example.gallerypicker.gallery.models.Photo

private const val SMALL_SIZE = 96
private const val BIG_SIZE = 160

/**
 * A photo of the gallery in the picker's row; a tap selects it (its number shows) or unselects it.
 */
class PhotoFromGalleryCompositeUnit(
    override val handler: PhotoFromGalleryHandler
) : CompositeUnit {
    override val clazz: Class<*> = Photo::class.java
    override val layoutId: Int = R.layout.item_photo_from_gallery_rounded_corners
    /**
     * Items match by path alone, so two Photo objects for the same file are treated as one item.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f is Photo && s is Photo && f.path == s.path }
}

/**
 * The picker's row grows when it is pulled up (big).
 */
@BindingAdapter("photoSizeBig")
fun View.setPhotoSizeBig(big: Boolean) {
    // The 96 and 160 are passed through dp before use as the pixel width and height, and both
    // sides get the same value.
    val size = (if (big) BIG_SIZE else SMALL_SIZE).dp.toInt()
    // A view that has no layout params yet is left unchanged.
    val params = layoutParams ?: return
    // Skips reassigning layoutParams when the size already matches, which avoids a layout request
    // on every rebind.
    if (params.width == size && params.height == size) return
    params.width = size
    params.height = size
    layoutParams = params
}
