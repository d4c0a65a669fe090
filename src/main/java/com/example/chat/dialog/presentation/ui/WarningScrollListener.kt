/*
 * Keeps the warning frame in step with the list. On each scroll it checks whether any visible item
 * is a WarningBlock, animates the frame only when that answer changes, and sets the first visible
 * block's animate flag. The shared Ref keeps the last answer between calls, and the same Ref can
 * also be read or set by whoever created it.
 */
package com.example.chat.dialog.presentation.ui

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_ui_ext.animateVisible
import com.lanrivel.core_ui_ext.getDp
import com.example.chat.R
import com.example.chat.dialog.models.WarningBlock
import com.example.global.extensions.getVisibleItems

import kotlin.jvm.internal.Ref

class WarningScrollListener(
    private val warningVisible: Ref.ObjectRef<Boolean>,
    private val fragment: DialogFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItems = recyclerView.getVisibleItems()
        // This is true only when no visible item is a WarningBlock, so the frame is shown exactly
        // when the in-list block is off screen.
        val warningBlockIsVisible = visibleItems.none { it is WarningBlock }

        // A null element never equals a Boolean, so the first scroll with a null Ref always stores
        // the current state and animates the frame.
        if (warningVisible.element != warningBlockIsVisible) {
            warningVisible.element = warningBlockIsVisible
            fragment.view?.findViewById<FrameLayout>(R.id.warning)
                ?.animateVisible(warningVisible.element ?: false, false, 64.getDp().toInt())
        }

        // When a block is visible, this checks getVisibleItems(true) for a block as well. When no
        // block is visible, the reverse flag is simply true.
        val shouldAnimateReverse =
            if (!warningBlockIsVisible) recyclerView.getVisibleItems(true).any { it is WarningBlock }
            else true

        // Only the first visible WarningBlock gets the flag. If no block is visible, or its
        // animate is null, nothing is set.
        visibleItems.filterIsInstance<WarningBlock>().firstOrNull()?.animate?.set(shouldAnimateReverse)
    }

}
