/*
 * Serializable model of one dialog choice, so the OptionBlock that holds a list of them can be
 * serialized with it.
 */
package com.example.global.optiondialog

import androidx.annotation.StringRes
import com.lanrivel.core_ui.Colors
import java.io.Serializable

/**
 * One choice of an options dialog: identifier is what the dialog reports when it is picked, name
 * the text shown, in color.
 */
open class SelectOption(
    val identifier: String,
    @StringRes name: Int,
    val color: Int = Colors.TEXT_DARK
) : Serializable {
    @StringRes
    val nameResId: Int = name
}
