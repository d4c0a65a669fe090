/*
 * onCreate hands the fragment to create, setupDialog styles the window and registers a slide
 * callback, getView wraps the layout with the handle strip, and onDestroy restores the status bar.
 * startColor links the slide callback to onDestroy.
 */
package com.lanrivel.core_components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.graphics.ColorUtils
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors

/**
 * A bottom sheet that opens expanded: its layout sits at the bottom of the screen under a drag
 * handle, on backgroundColor (the handle's strip on dragBtnBackgroundColorId). height is the
 * layout's height (-1 fills the screen). While the sheet is dragged, the status bar moves from the
 * screen's color to endColor, reached when the sheet is fully open, and gets the screen's color
 * back when the sheet closes.
 */
abstract class ExpandedBottomSheetDialogFragment(
    @LayoutRes layoutId: Int,
    @ColorInt private val backgroundColor: Int = Colors.BACKGROUND,
    @ColorInt private val dragBtnBackgroundColorId: Int = backgroundColor,
    @ColorInt finishColor: Int = Color.TRANSPARENT,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    @ColorInt private val windowBackgroundColor: Int = Color.TRANSPARENT,
    @ColorInt private val navigationBarColor: Int = backgroundColor
) : BaseBottomSheetDialogFragment(layoutId), ExpandedBottomSheetDialog {

    /**
     * Status bar color when the sheet is fully open; transparent keeps the screen's own.
     */
    open var endColor: Int = finishColor

    /**
     * Stays null until the first slide, so onDestroy leaves the status bar alone for a sheet that
     * never slid.
     */
    private var startColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        create(this)
    }

    override fun setupDialog(dialog: Dialog) {
        // The window background and navigation bar colors come from the constructor, defaulting to
        // transparent and to backgroundColor.
        dialog.window?.let { window ->
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(windowBackgroundColor))
            window.navigationBarColor = navigationBarColor
        }
        initDialog(dialog) { slideOffset ->
            val activity = activity ?: return@initDialog
            // Reads the activity's color once and keeps it, so later slides blend from the
            // original color and not from one that is already blended.
            val from = startColor ?: activity.window.statusBarColor.also { startColor = it }
            if (endColor != Color.TRANSPARENT) {
                // blendARGB gives from at ratio 0 and endColor at ratio 1; at 0.5, each channel is
                // halfway between the two.
                activity.setStatusBarColor(ColorUtils.blendARGB(from, endColor, slideOffset))
            }
        }
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View {
        val context = inflater.context
        // The sheet's height: inside the views' apply blocks below, a bare `height` is the view's own (0).
        val height = this.height
        // The sizes below are dp times density: at density 3 the handle is 108x12 px, the strip is
        // 60 px tall and the corners are 48 px.
        val density = context.resources.displayMetrics.density
        val content = inflater.inflate(layoutId, container, false).apply {
            // A layout that sets its own background keeps it.
            if (background == null) setBackgroundColor(backgroundColor)
        }
        val handle = View(context).apply {
            background = GradientDrawable().apply {
                cornerRadius = HANDLE_HEIGHT * density
                setColor(Colors.BORDER)
            }
        }
        val handleStrip = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                val radius = CORNER_RADIUS * density
                // The values are x and y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, so only the top corners are rounded.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                setColor(dragBtnBackgroundColorId)
            }
            addView(
                handle,
                FrameLayout.LayoutParams((HANDLE_WIDTH * density).toInt(), (HANDLE_HEIGHT * density).toInt(), Gravity.CENTER)
            )
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Bottom gravity keeps the handle and content at the bottom when the root is taller
            // than they are.
            gravity = Gravity.BOTTOM
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            addView(handleStrip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (HANDLE_STRIP * density).toInt()))
            addView(
                content,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (height == ViewGroup.LayoutParams.MATCH_PARENT) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (height == ViewGroup.LayoutParams.MATCH_PARENT) 1f else 0f
                )
            )
        }
    }

    override fun onDestroy() {
        startColor?.let { activity?.setStatusBarColor(it) }
        super.onDestroy()
    }

    /**
     * All sizes are in dp and are converted with the screen density in getView.
     */
    private companion object {
        const val HANDLE_WIDTH = 36
        const val HANDLE_HEIGHT = 4
        const val HANDLE_STRIP = 20
        const val CORNER_RADIUS = 16
    }
}
