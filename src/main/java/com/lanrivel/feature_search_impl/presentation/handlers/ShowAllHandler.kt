/*
 * Single no-argument callback named for a show-all click.
 */
package com.lanrivel.feature_search_impl.presentation.handlers

interface ShowAllHandler {
    fun onShowAllClicked()
}
