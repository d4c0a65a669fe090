/*
 * An ImageView preset as a back-arrow button showing ic_arrow_back_black. All three constructors
 * run the same steps in the same order. They set the drawable. Outside the layout editor, they
 * mark the view clickable and, on API 23 and newer, use the theme's actionBarItemBackground as a
 * foreground touch highlight. Last, they apply equal padding on all sides.
 */
package com.example.views.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanrivel.core_ui_ext.getDp
import com.example.views.R

class BackButton : ImageView {
    /**
     * A property initializer runs before any secondary constructor body, so this value is ready
     * for setPadding; 16 goes through getDp and toInt truncates it to whole pixels.
     */
    private val defaultPadding = 16.getDp().toInt()

    constructor(context: Context) : super(context) {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_back_black
            )
        )
        if (!isInEditMode) {
            isClickable = true
            // View.foreground exists only from API 23, so older devices show the arrow with no
            // themed press highlight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.actionBarItemBackground)
                foreground = context.obtainStyledAttributes(attrs).getDrawable(0)
            }
        }
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_back_black
            )
        )
        if (!isInEditMode) {
            isClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.actionBarItemBackground)
                foreground = context.obtainStyledAttributes(attrs).getDrawable(0)
            }
        }
        // This runs after super has read attrs, so any padding given in XML is replaced by
        // defaultPadding on all four sides.
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_back_black
            )
        )
        if (!isInEditMode) {
            isClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.actionBarItemBackground)
                foreground = context.obtainStyledAttributes(attrs).getDrawable(0)
            }
        }
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }
}
