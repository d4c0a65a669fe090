/*
 * Sets each pin cell's width so the cells and their gaps fill the view's width, logging any
 * failure.
 */
package com.example.auth

import com.chaos.view.PinView
import com.example.logger.Logger

fun PinView.normalizeWidth() {
    try {
        itemWidth = (width - itemSpacing * (itemCount - 1)) / itemCount
    }catch (e: Exception){
        Logger.throwable(e)
    }
}
