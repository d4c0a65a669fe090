package com.example.global.optiondialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanrivel.core_ui.Colors

/**
 * A choice shown with an icon before its name.
 */
class IconedSelectOption(
    identifier: String,
    @StringRes name: Int,
    @DrawableRes val icon: Int,
    color: Int = Colors.TEXT_DARK
) : SelectOption(identifier, name, color)
