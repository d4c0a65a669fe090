/*
 * Wraps content in a MaterialTheme whose colors, and optionally typography, are read from the
 * context's AppCompat theme through Accompanist. When nothing is read, it falls back to the
 * current Material colors and to the typography defined in Type.kt.
 */
package com.lanrivel.izi.core_compose

import android.content.Context
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.appcompattheme.createAppCompatTheme

@Composable
fun IziTheme(
    context: Context = LocalContext.current,
    readColors: Boolean = true,
    readTypography: Boolean = false,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) {
    val theme = context.theme
    // Keyed on the theme object, so the AppCompat attributes are read once and read again only
    // when the context's theme changes.
    val parameters = remember(theme) {
        context.createAppCompatTheme(
            readColors = readColors,
            readTypography = readTypography,
        )
    }

    // Without AppCompat colors, keep a copy of the current Material colors
    val colors = parameters.colors ?: androidx.compose.material.MaterialTheme.colors.copy()

    MaterialTheme(
        colors = colors,
        typography = parameters.typography ?: typography,
        shapes = shapes,
    ) {
        // Inside this MaterialTheme, colors resolves to the palette just provided, so the default
        // content color is that palette's onBackground.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colors.onBackground,
        ) {
            content()
        }
    }
}
