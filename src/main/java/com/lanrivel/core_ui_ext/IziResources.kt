package com.lanrivel.core_ui_ext

import android.content.res.Resources

/**
 * The resources that conversions with no context at hand (dp) read the screen's density from:
 * the system's until the app sets its own.
 */
object IziResources {
    var resources: Resources? = Resources.getSystem()
}
