/*
 * Callback contract for the view shown under a just added product; neither method takes arguments.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.handlers

/**
 * The links under a just added product: add another one, or look at this one.
 */
interface ProductAddedHandler {
    fun onAddMoreClicked()
    fun onWatchProductClicked()
}
