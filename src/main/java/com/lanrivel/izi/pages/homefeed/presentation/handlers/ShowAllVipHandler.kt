/*
 * A single callback for the VIP show-all button, given an integer id.
 */
package com.lanrivel.izi.pages.homefeed.presentation.handlers

interface ShowAllVipHandler {
    fun onShowAllClicked(id: Int)
}
