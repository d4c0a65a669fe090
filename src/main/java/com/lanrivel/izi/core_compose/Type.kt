/*
 * Defines the app's font families and the Material Typography that IziTheme falls back to when the
 * AppCompat theme supplies no typography.
 */
package com.lanrivel.izi.core_compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val iziFont = FontFamily(
    Font(R.font.izi_font),
)

/**
 * Normal, Bold and Medium files are registered so the Bold and Medium weights used below map to
 * real font files.
 */
val roboto = FontFamily(
    Font(R.font.roboto),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_medium, FontWeight.Medium),
)

/**
 * As a top-level val it is built once, so Colors.textDark is read a single time. Styles not listed
 * here keep Material's defaults, with roboto as their font family.
 */
val typography = Typography(
    defaultFontFamily = roboto,
    h1 = TextStyle(
        color = Colors.textDark,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
    ),
    h2 = TextStyle(
        color = Colors.textDark,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
    ),
    h3 = TextStyle(
        color = Colors.textDark,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
    ),
    h4 = TextStyle(
        color = Colors.textDark,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
    ),
    subtitle1 = TextStyle(
        color = Colors.textDark,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    ),
    subtitle2 = TextStyle(
        color = Colors.textDark,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
    ),
    body1 = TextStyle(
        color = Colors.textDark,
        fontSize = 14.sp,
    ),
    body2 = TextStyle(
        color = Colors.textDark,
        fontSize = 12.sp,
    ),
)
