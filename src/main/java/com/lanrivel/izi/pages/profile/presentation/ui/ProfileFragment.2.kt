package com.lanrivel.izi.pages.profile.presentation.ui

/**
 * Unitless factor; 1.2 makes whatever it multiplies 20 percent larger.
 */
private const val HEADER_OFFSET_MULTIPLIER = 1.2
