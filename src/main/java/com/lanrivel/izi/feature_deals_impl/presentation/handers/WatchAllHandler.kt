/*
 * Declares one no-argument callback for a watch-all tap.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

interface WatchAllHandler {
    fun onWatchAllClicked()
}
