/*
 * Callback contract for a click on a top product item.
 */
package com.lanrivel.banners_api.handlers

interface TopProductHandler {
    fun onTopProductClicked()
}
