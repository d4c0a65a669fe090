/*
 * Declares the settings button's tap callback.
 */
package com.lanrivel.izi.pages.catalog.models

interface FilterSettingsHandler {
    fun onSettingsClicked()
}
