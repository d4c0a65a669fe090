package com.lanrivel.core_ui_ext

import android.content.res.Resources

/**
 * The app's resources, for conversions that have no context at hand (dp); the app sets them when
 * it starts.
 */
object IziResources {
    var resources: Resources? = null
}
