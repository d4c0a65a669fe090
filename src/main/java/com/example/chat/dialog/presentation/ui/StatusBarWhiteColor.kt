/*
 * A stateless supplier that always returns Colors.WHITE for the status bar color.
 */
package com.example.chat.dialog.presentation.ui

import com.lanrivel.core_ui.Colors

internal object StatusBarWhiteColor : () -> Int {

    override fun invoke(): Int = Colors.WHITE

}
