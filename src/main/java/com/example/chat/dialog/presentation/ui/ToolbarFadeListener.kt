/*
 * Applies a fade progress value f to the toolbar. It blends the toolbar color between white and
 * the dark background, and it shrinks the noConnectionInput bar's height as f grows.
 */
package com.example.chat.dialog.presentation.ui

import android.widget.TextView

import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.izi.global.helpers.mixColors
import com.example.chat.R

import kotlin.math.max

internal class ToolbarFadeListener(private val fragment: DialogFragment) : (Float) -> Unit {

    override fun invoke(f: Float) {
        fragment.setToolbarColor(mixColors(Colors.WHITE, Colors.BACKGROUND_DARK, f))
        // The height is 56.getDp() scaled by (1 - f) and is never below 1. For example, if
        // 56.getDp() is 112, then f = 0.5 gives 56, and f = 1 gives max(1, 0) = 1.
        fragment.view?.findViewById<TextView>(R.id.noConnectionInput)
            ?.set_height(max(1, (56.getDp() * (1 - f)).toInt()))
    }

}
