/*
 * Checks that ThemeDataRepositoryImpl keeps the theme choice in the "theme" shared preferences and
 * turns it into AppCompatDelegate's default night mode, both when the choice is set and when a new
 * repository is built over the same preferences. Each new repository stands for a new app start,
 * so a value can only carry over through the preferences and not through an instance. The
 * onboarding flag is checked the same way: it is stopped on one instance and read back from
 * another.
 */
package com.lanrivel.izi.pages.theme

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import com.lanrivel.dark_theme_api.ThemeState
import com.lanrivel.izi.pages.theme.data.ThemeDataRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The theme choice: kept across starts, applied as the app's night mode, and the dark-theme
 * onboarding shown until the user has dealt with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeRulesTest {

    /**
     * Robolectric gives each test a fresh application, so this preferences file starts empty in
     * every test, which is why the first selection reads DEFAULT.
     */
    private fun preferences() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("theme", Context.MODE_PRIVATE)

    @Test
    fun chosenThemeIsKeptAndAppliedOnTheNextStart() {
        val repository = ThemeDataRepositoryImpl(preferences())
        assertEquals(ThemeState.DEFAULT, repository.getCurrentSelection())

        repository.set(ThemeState.DARK)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The global night mode is reset before the second repository is built, so the
        // MODE_NIGHT_YES asserted after it can only come from the new instance applying the stored
        // choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val nextStart = ThemeDataRepositoryImpl(preferences())
        assertEquals(ThemeState.DARK, nextStart.getCurrentSelection())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // DEFAULT maps to following the system, not to light mode.
        nextStart.set(ThemeState.DEFAULT)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun darkThemeOnboardingShowsUntilStopped() {
        val repository = ThemeDataRepositoryImpl(preferences())
        assertTrue(repository.canShowBoarding())

        repository.stopShowingBoarding()

        // A new instance reads the flag from the preferences, so stopping it is stored there and
        // not kept in memory.
        assertFalse(ThemeDataRepositoryImpl(preferences()).canShowBoarding())
    }
}
