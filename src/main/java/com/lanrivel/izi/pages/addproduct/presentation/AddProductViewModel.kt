package com.lanrivel.izi.pages.addproduct.presentation

/**
 * Delay in milliseconds before initialization.
 */
private const val INIT_DELAY = 20L

/**
 * Rotation steps by 90 degrees; 270 is the last step before wrapping to 0.
 */
private const val MAX_ROTATION = 270f
private const val FULL_CIRCLE = 360
private const val ROTATION = 90

private const val NAME_MIN_LENGTH = 3
