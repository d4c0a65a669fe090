/*
 * Holds private paging size and delay constants for the favorite search screen.
 */
package com.lanrivel.izi.pages.favorites.search

private const val PAGE_SIZE = 5
private const val REFRESH_DELAY = 50L
private const val PRODUCTS_LOAD_DELAY = 300L
