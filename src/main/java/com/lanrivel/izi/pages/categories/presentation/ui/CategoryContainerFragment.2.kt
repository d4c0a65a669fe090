package com.lanrivel.izi.pages.categories.presentation.ui

/**
 * Delay in milliseconds before the search bar is set up.
 */
private const val SEARCH_BAR_INIT_DELAY = 100L
