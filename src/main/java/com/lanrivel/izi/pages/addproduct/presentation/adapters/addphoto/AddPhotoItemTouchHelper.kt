/*
 * An ItemTouchHelper callback that allows horizontal long-press drags, but only for rows whose
 * item is an ImportedPhoto; swiping is disabled. Each drag step is passed to onMove as two adapter
 * positions. The callback always returns true, so the helper treats every step as done.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.global.images.ImportedPhoto

/**
 * Lets the photos of the block be dragged along the row; onMove gets the dragged position and the
 * one it was dropped on. Only photos can be picked up.
 */
class AddPhotoItemTouchHelper(
    private val onMove: (from: Int, to: Int) -> Unit,
    private val itemAt: (Int) -> Any,
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        // A row with no current adapter position, or one holding any item other than a photo, gets
        // 0 and cannot be picked up.
        if (position == RecyclerView.NO_POSITION || itemAt(position) !is ImportedPhoto) return 0
        return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = true
}
