package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame the app's photo cells are built on.
 */
class MyFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
