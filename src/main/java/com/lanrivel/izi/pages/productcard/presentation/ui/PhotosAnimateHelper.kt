/*
 * Animates the photos view's height between two fixed sizes. expand and collapse switch the
 * expanded flag and the back view at once, then start a 250 ms ValueAnimator. On every frame the
 * animator sets the height, asks the collapsing toolbar to lay out again, and reports progress.
 */
package com.lanrivel.izi.pages.productcard.presentation.ui

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.show

/**
 * Opens the product card's photos to full height and back. While the photos are open the back
 * button over them shows; progress runs from 0 (as in the card) to 1 (open) and is reported on
 * every frame.
 */
class PhotosAnimateHelper(
    private val photos: View,
    private val back: View,
    private val collapsedHeight: Int,
    private val expandedHeight: Int,
    private val collapsing: CollapsingToolbarLayout,
    private val onProgress: (Float) -> Unit,
) {
    private var expanded = false

    fun expand() {
        // A repeated call in the same state does nothing.
        if (expanded) return
        expanded = true
        back.show()
        animate(0f, 1f)
    }

    /**
     * Returns whether there was anything to close.
     */
    fun collapse(): Boolean {
        if (!expanded) return false
        expanded = false
        back.hide()
        animate(1f, 0f)
        return true
    }

    private fun animate(from: Float, to: Float) {
        ValueAnimator.ofFloat(from, to).apply {
            duration = DURATION
            addUpdateListener {
                val progress = it.animatedValue as Float
                // The height is linear between the two sizes. With 600 and 1800 px, progress 0.25
                // gives 600 + 1200 × 0.25 = 900.
                photos.set_height((collapsedHeight + (expandedHeight - collapsedHeight) * progress).toInt())
                // The toolbar is asked to lay out again so it follows the photos' new height.
                collapsing.requestLayout()
                onProgress(progress)
            }
            start()
        }
    }

    private companion object {
        const val DURATION = 250L
    }
}
