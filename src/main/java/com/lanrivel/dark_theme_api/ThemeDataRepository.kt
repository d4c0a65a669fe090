/*
 * Declares how the selected theme string is saved and read, and whether onboarding should still
 * appear.
 */
package com.lanrivel.dark_theme_api

interface ThemeDataRepository {
    fun set(theme: String)
    fun getCurrentSelection(): String
    fun canShowBoarding(): Boolean
    fun stopShowingBoarding()
}
