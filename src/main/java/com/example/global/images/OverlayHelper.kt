/*
 * Inflates the photo viewer overlay once and holds its views. The public controls get no listeners
 * here; setPosition and setIsCover update the label and the badges as the shown photo changes.
 */
package com.example.global.images

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.global.R
import com.lanrivel.core_ui_ext.setVisibility

/**
 * The controls drawn over a photo in the ad's photo viewer: close, remove, rotate, "make a cover",
 * the cover badge and the "n of m" label.
 */
class OverlayHelper(private val context: Context) {

    /**
     * Inflated with no parent, so it isn't attached and the root's XML layout params are not
     * applied.
     */
    val layout: View = LayoutInflater.from(context).inflate(R.layout.view_add_product_gallery_overlay, null, false)

    val close: ImageView = layout.findViewById(R.id.close)
    val remove: ImageView = layout.findViewById(R.id.remove)
    val rotate: ImageView = layout.findViewById(R.id.rotate)
    val makeACover: TextView = layout.findViewById(R.id.makeACover)
    private val cover: TextView = layout.findViewById(R.id.cover)
    private val countLabel: TextView = layout.findViewById(R.id.countLabel)

    /**
     * Shows which photo of how many is on screen, counting from 1.
     */
    fun setPosition(position: Int, count: Int) {
        // Passes position and count to the photo_label format unchanged, so the caller must
        // already count from 1.
        countLabel.text = context.getString(R.string.photo_label, position, count)
    }

    /**
     * Shows the cover badge on the cover photo, and the button that makes one a cover on the others.
     */
    fun setIsCover(isCover: Boolean) {
        // Exactly one of the two shows at a time.
        cover.setVisibility(isCover)
        makeACover.setVisibility(!isCover)
    }
}
