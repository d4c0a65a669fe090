/*
 * Callback for a Header item's info click, implemented by the settings view model.
 */
package com.lanrivel.feature_notifications_impl.presentation.handlers

import com.lanrivel.feature_notifications_impl.presentation.models.Header

internal interface HeaderHandler {
    fun onInfoClicked(header: Header)
}
