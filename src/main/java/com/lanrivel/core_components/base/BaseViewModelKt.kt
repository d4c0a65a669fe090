/*
 * Holds one file-private snackbar delay constant.
 */
package com.lanrivel.core_components.base

private const val SNACKBAR_DELAY = 2750L
