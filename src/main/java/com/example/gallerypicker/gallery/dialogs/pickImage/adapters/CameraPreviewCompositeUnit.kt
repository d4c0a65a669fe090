/*
 * Pairs CameraPreview items with the camera tile layout. A tap opens the camera through EasyImage
 * for the given fragment, so the photo result is delivered to that fragment.
 */
package com.example.gallerypicker.gallery.dialogs.pickImage.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.gallerypicker.R
import com.example.gallerypicker.gallery.models.CameraPreview
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * The first tile of the picker's row: a tap takes a photo with the camera (the result comes back
 * to the fragment).
 */
class CameraPreviewCompositeUnit(
    private val fragment: Fragment
) : CompositeUnit {
    override val clazz: Class<*> = CameraPreview::class.java
    override val layoutId: Int = R.layout.item_photo_camera
    /**
     * This is an identity check: only the very same CameraPreview object counts as unchanged.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f === s }
    override val createAction: (View) -> Unit = {
        it.onClick { EasyImage.openCameraForImage(fragment, 0) }
    }
}
