/*
 * A touch listener on the list view drives a ProductPreviewDialog while one is shown.
 * showPreviewDialog opens the dialog and keeps a reference to it. Moves are forwarded to the
 * dialog; a lift or cancel runs the picked action, dismisses the dialog and drops the reference.
 * The view is reached through a WeakReference and is not stored.
 */
package com.lanrivel.izi.pages.productpreview.presentation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lanrivel.izi.pages.productpreview.presentation.ui.ProductPreviewDialog
import com.lanrivel.productdbapi.Product
import java.lang.ref.WeakReference

/**
 * Shows a product's quick preview on a long press in a list. The finger stays down: moving it
 * over the preview's buttons picks one, lifting it runs the picked one and closes the preview.
 */
class ProductPreviewHelper(
    recyclerView: WeakReference<out View?>,
    private val fragmentManager: FragmentManager,
    private val onGoTo: (Product) -> Unit,
    private val onChat: (Product) -> Unit = {},
) {
    private var dialog: ProductPreviewDialog? = null

    init {
        setRecyclerView(recyclerView)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setRecyclerView(recyclerView: WeakReference<out View?>) {
        // With no preview open the listener returns false, so the list handles its own touches.
        // While a preview is open, every event is consumed.
        recyclerView.get()?.setOnTouchListener { _, event ->
            val dialog = dialog ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> dialog.onEventMove(event)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dialog.onEventUp()
                    // Allows state loss, so a lift after the fragment's state is saved still
                    // dismisses the dialog without throwing.
                    dialog.dismissAllowingStateLoss()
                    this.dialog = null
                }
            }
            true
        }
    }

    fun showPreviewDialog(product: Product) {
        // Showing a dialog after state is saved would throw, so the press is ignored then.
        if (fragmentManager.isStateSaved) return
        dialog = ProductPreviewDialog(product, { onGoTo(product) }, { onChat(product) }).also {
            it.show(fragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "ProductPreview"
    }
}
