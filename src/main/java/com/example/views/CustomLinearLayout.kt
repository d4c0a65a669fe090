package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A linear layout the app's screens use as a plain container.
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
