/*
 * Keeps the theme choice and the dark-theme onboarding flag in SharedPreferences. set and init
 * both map DARK, LIGHT and DEFAULT to the matching AppCompat night mode, so a stored choice is
 * applied as soon as the repository is created.
 */
package com.lanrivel.izi.pages.theme.data

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.lanrivel.core_components.delegates.sharedprefs.NotNullSharedPreferencesDelegate
import com.lanrivel.core_components.delegates.sharedprefs.SharedPreferencesDelegate
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.dark_theme_api.ThemeState

internal class ThemeDataRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : ThemeDataRepository {

    private var theme by SharedPreferencesDelegate<String>(sharedPreferences)
    /**
     * Defaults to true under "show_dark_theme_boarding". Once stopShowingBoarding writes false, it
     * stays false.
     */
    private var canShowBoarding by NotNullSharedPreferencesDelegate(
        sharedPreferences,
        true,
        "show_dark_theme_boarding"
    )

    /**
     * With nothing stored, this reports DEFAULT, while init leaves the night mode unchanged.
     */
    @Suppress("DEPRECATION")
    override fun getCurrentSelection(): String = theme ?: ThemeState.DEFAULT

    override fun set(theme: String) {
        this.theme = theme

        // A string that matches none of the three states is still saved, but the night mode is
        // left unchanged.
        @Suppress("DEPRECATION")
        if (theme == ThemeState.DARK) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (theme == ThemeState.LIGHT) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (theme == ThemeState.DEFAULT) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    override fun canShowBoarding(): Boolean = canShowBoarding

    override fun stopShowingBoarding() {
        canShowBoarding = false
    }

    init {
        // Reads the preference once into a local so that all three comparisons use the same value.
        val theme = theme
        // Apply the stored theme when the repository is created
        @Suppress("DEPRECATION")
        if (theme == ThemeState.DARK) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (theme == ThemeState.LIGHT) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (theme == ThemeState.DEFAULT) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
