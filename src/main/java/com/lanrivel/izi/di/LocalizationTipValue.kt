/*
 * Adapts the settings flag for showing the localization tip to a Boolean Value. Reads and writes
 * go straight through to the preferences repository, and no copy is cached.
 */
package com.lanrivel.izi.di

import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.result.Value

internal class LocalizationTipValue(
    private val settings: PreferencesDataRepository,
) : Value<Boolean>() {
    override var value: Boolean
        get() = settings.canShowLocalizationTip
        set(value) {
            settings.canShowLocalizationTip = value
        }
}
