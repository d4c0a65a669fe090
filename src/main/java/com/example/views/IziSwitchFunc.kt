package com.example.views

import android.content.Context
import android.util.AttributeSet

/**
 * The app's switch for a setting that is on or off.
 */
class IziSwitchFunc @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IziSwitch(context, attrs)
