/*
 * A single shared Bundle with the data-changed flag set to true, built on first access.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation

import android.os.Bundle

const val DATA_CHANGED = "dataChanged"

val dataChangedBundle: Bundle by lazy {
    Bundle().apply {
        putBoolean(DATA_CHANGED, true)
    }
}
