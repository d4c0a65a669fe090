/*
 * Both constructors mirror Material's, so the behavior can be set in code or from layout
 * attributes. from finds the instance on a view, and setNestedScrollingChildRef reaches Material's
 * private field through reflection.
 */
package com.lanrivel.core_components.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.lang.ref.WeakReference
import com.google.android.material.bottomsheet.BottomSheetBehavior as MaterialBottomSheetBehavior

/**
 * The bottom sheet behavior of the app's sheets (the string bottom_sheet_behavior names it, so
 * every sheet container gets it): Material's, plus a way to say which view inside the sheet
 * scrolls, for sheets whose scrolling list is not the first one Material finds.
 */
class BottomSheetBehavior<V : View> : MaterialBottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setNestedScrollingChildRef(view: View) {
        nestedScrollingChildRefField.set(this, WeakReference(view))
    }

    companion object {
        /**
         * Looked up once, when the companion loads; getDeclaredField throws if Material has no
         * field with that name.
         */
        private val nestedScrollingChildRefField =
            MaterialBottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef").apply { isAccessible = true }

        /**
         * Throws for a null view, a view outside a CoordinatorLayout, or a view with another
         * behavior, such as Material's own.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V?): BottomSheetBehavior<V> =
            (view?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not a sheet with the app's BottomSheetBehavior")
    }
}
